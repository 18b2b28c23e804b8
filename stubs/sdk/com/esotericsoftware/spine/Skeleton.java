// Stand-in for the Spine runtime: the posed bones of one skeleton instance.
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

/**
 * Holds only bones, position, time and a horizontal flip, with no slots, skin, colour or vertical
 * flip as in Spine's Skeleton.
 */
public class Skeleton {
	final SkeletonData data;
	final Array<Bone> bones = new Array<Bone>();
	float x, y, time;
	boolean flipX;

	public Skeleton (SkeletonData data) {
		this.data = data;
		for (int i = 0; i < data.bones.size; i++) {
			BoneData bone = data.bones.get(i);
			bones.add(new Bone(bone, bone.parent == null ? null : bones.get(data.bones.indexOf(bone.parent, true))));
		}
	}

	public Skeleton (Skeleton skeleton) {
		data = skeleton.data;
		for (int i = 0; i < skeleton.bones.size; i++) {
			Bone bone = skeleton.bones.get(i);
			bones.add(new Bone(bone, bone.parent == null ? null : bones.get(skeleton.bones.indexOf(bone.parent, true))));
		}
		x = skeleton.x;
		y = skeleton.y;
		time = skeleton.time;
		flipX = skeleton.flipX;
	}

	public void setToSetupPose () {
		for (int i = 0; i < bones.size; i++)
			bones.get(i).setToSetupPose();
	}

	public void updateWorldTransform () {
		for (int i = 0; i < bones.size; i++)
			bones.get(i).updateWorldTransform(flipX);
	}

	public void update (float delta) {
		time += delta;
	}

	public Bone getRootBone () {
		return bones.first();
	}

	public void setX (float x) {
		this.x = x;
	}

	public void setY (float y) {
		this.y = y;
	}

	public void setFlipX (boolean flipX) {
		this.flipX = flipX;
	}
}
