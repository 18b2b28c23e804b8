// Stand-in for the Spine runtime: reads bones, slots with region attachments of the default skin,
// and animation names from a skeleton JSON file.
package com.esotericsoftware.spine;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads bone x and y but no rotation or scale, attachment offset and size but no rotation or
 * scale, and only animation names, unlike Spine's SkeletonJson.
 */
public class SkeletonJson {
	private final TextureAtlas atlas;
	private float scale = 1;

	public SkeletonJson (TextureAtlas atlas) {
		this.atlas = atlas;
	}

	public float getScale () {
		return scale;
	}

	public void setScale (float scale) {
		this.scale = scale;
	}

	public SkeletonData readSkeletonData (FileHandle file) {
		SkeletonData data = new SkeletonData();
		JsonValue root = new JsonReader().parse(file);
		for (JsonValue map : root.get("bones")) {
			BoneData bone = new BoneData(map.getString("name"), data.findBone(map.getString("parent", null)));
			bone.x = map.getFloat("x", 0) * scale;
			bone.y = map.getFloat("y", 0) * scale;
			data.bones.add(bone);
		}
		JsonValue skin = root.get("skins").get("default");
		for (JsonValue map : root.get("slots")) {
			String name = map.getString("attachment");
			JsonValue attachment = skin.get(map.getString("name")).get(name);
			SkeletonData.Slot slot = new SkeletonData.Slot();
			slot.bone = data.bones.indexOf(data.findBone(map.getString("bone")), true);
			slot.region = atlas.findRegion(name);
			slot.x = attachment.getFloat("x", 0) * scale;
			slot.y = attachment.getFloat("y", 0) * scale;
			slot.width = attachment.getFloat("width") * scale;
			slot.height = attachment.getFloat("height") * scale;
			data.slots.add(slot);
		}
		for (JsonValue map : root.get("animations"))
			data.animations.add(new Animation(map.name));
		return data;
	}
}
