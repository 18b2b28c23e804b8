// Stand-in for the Spine runtime: a bone's pose and its world transform.
package com.esotericsoftware.spine;

import com.badlogic.gdx.math.MathUtils;

/**
 * The world transform uses only position and rotation, with no bone scale or vertical flip as in
 * Spine's Bone.
 */
public class Bone {
	final BoneData data;
	final Bone parent;
	float x, y, rotation;
	float m00, m01, m10, m11, worldX, worldY, worldRotation;

	Bone (BoneData data, Bone parent) {
		this.data = data;
		this.parent = parent;
		setToSetupPose();
	}

	Bone (Bone bone, Bone parent) {
		data = bone.data;
		this.parent = parent;
		x = bone.x;
		y = bone.y;
		rotation = bone.rotation;
	}

	public BoneData getData () {
		return data;
	}

	public void setToSetupPose () {
		x = data.x;
		y = data.y;
		rotation = data.rotation;
	}

	void updateWorldTransform (boolean flipX) {
		if (parent == null) {
			worldX = flipX ? -x : x;
			worldY = y;
			worldRotation = rotation;
		} else {
			worldX = x * parent.m00 + y * parent.m01 + parent.worldX;
			worldY = x * parent.m10 + y * parent.m11 + parent.worldY;
			worldRotation = parent.worldRotation + rotation;
		}
		float cos = MathUtils.cosDeg(worldRotation), sin = MathUtils.sinDeg(worldRotation);
		m00 = flipX ? -cos : cos;
		m01 = flipX ? sin : -sin;
		m10 = sin;
		m11 = cos;
	}
}
