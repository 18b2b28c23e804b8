// Stand-in for the Spine runtime: draws each slot's region at its bone, at the skeleton's position.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Colours every quad with the batch's current colour, where Spine's SkeletonRenderer uses skeleton
 * and slot colours, and applies no attachment rotation.
 */
public class SkeletonRenderer {
	private final float[] vertices = new float[20];

	public void draw (SpriteBatch batch, Skeleton skeleton) {
		float color = batch.getColor().toFloatBits();
		for (int i = 0; i < skeleton.data.slots.size; i++) {
			SkeletonData.Slot slot = skeleton.data.slots.get(i);
			Bone bone = skeleton.bones.get(slot.bone);
			TextureRegion r = slot.region;
			float x = skeleton.x + bone.worldX, y = skeleton.y + bone.worldY;
			float left = slot.x - slot.width / 2, right = left + slot.width;
			float bottom = slot.y - slot.height / 2, top = bottom + slot.height;
			corner(0, bone, x, y, left, bottom, color, r.getU(), r.getV2());
			corner(5, bone, x, y, left, top, color, r.getU(), r.getV());
			corner(10, bone, x, y, right, top, color, r.getU2(), r.getV());
			corner(15, bone, x, y, right, bottom, color, r.getU2(), r.getV2());
			batch.draw(r.getTexture(), vertices, 0, 20);
		}
	}

	private void corner (int i, Bone bone, float x, float y, float lx, float ly, float color, float u, float v) {
		vertices[i] = x + lx * bone.m00 + ly * bone.m01;
		vertices[i + 1] = y + lx * bone.m10 + ly * bone.m11;
		vertices[i + 2] = color;
		vertices[i + 3] = u;
		vertices[i + 4] = v;
	}
}
