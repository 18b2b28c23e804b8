// Stand-in for the Spine runtime: bones, slots and animations read by SkeletonJson.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class SkeletonData {
	final Array<BoneData> bones = new Array<BoneData>();
	final Array<Slot> slots = new Array<Slot>();
	final Array<Animation> animations = new Array<Animation>();

	/** A slot with its region attachment: a quad of width by height centred at x, y of the bone. */
	static class Slot {
		int bone;
		TextureRegion region;
		float x, y, width, height;
	}

	BoneData findBone (String name) {
		for (int i = 0; i < bones.size; i++)
			if (bones.get(i).name.equals(name)) return bones.get(i);
		return null;
	}

	public Animation findAnimation (String name) {
		for (int i = 0; i < animations.size; i++)
			if (animations.get(i).name.equals(name)) return animations.get(i);
		return null;
	}
}
