// Stand-in for the Spine runtime: the setup pose of a bone.
package com.esotericsoftware.spine;

public class BoneData {
	final String name;
	final BoneData parent;
	float x, y, rotation;

	BoneData (String name, BoneData parent) {
		this.name = name;
		this.parent = parent;
	}

	public void setRotation (float rotation) {
		this.rotation = rotation;
	}
}
