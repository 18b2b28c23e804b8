/*
 * Loads a Spine skeleton from the internal files "test/<id>.atlas" and "test/<id>.json" and plays
 * its "walk" animation in a loop at the actor's position. Any region the atlas lacks is served by
 * a 32x32 white region built in the constructor. The position and rotation setters forward their
 * values to the skeleton. Each draw advances the animation, renders the skeleton between the base
 * class's effect and message, and dispose releases both the atlas and the white texture.
 */
package com.telsadex.dididododefense.planet.special;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.telsadex.dididododefense.planet.BaseDiDo;

public class StaticSkeletonObject extends BaseDiDo implements Disposable {
	public float speed = 1f;
	Array<Event> events = new Array<Event>();
	SkeletonRenderer renderer = new SkeletonRenderer();

	/**
	 * Neither count nor runIndex is read anywhere in this class.
	 */
	private float count;
	public int runIndex;
	public Stage stage;
	public TextureAtlas atlas;
	Texture fakeTexture;

	SkeletonData skeletonRightData;
	Animation animationRight;
	Skeleton skeletonRight;

	public StaticSkeletonObject(String id, float x, float y) {
		String assetName = "test/" +id;
		Pixmap pixmap = new Pixmap(32, 32, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		fakeTexture = new Texture(pixmap);
		final TextureAtlas.AtlasRegion fake = new TextureAtlas.AtlasRegion(fakeTexture, 0, 0, 32, 32);
		FileHandle atlasFile = Gdx.files.internal(assetName + ".atlas");
		// When the atlas file does not exist, null is handed to the TextureAtlas constructor.
		TextureAtlas.TextureAtlasData data = !atlasFile.exists() ? null : new TextureAtlas.TextureAtlasData(atlasFile, atlasFile.parent(), false);
		atlas = new TextureAtlas(data) {
			public AtlasRegion findRegion (String name) {
				// fall back to a white box region if missing
				AtlasRegion region = super.findRegion(name);
				// This region wraps fakeTexture, so the texture must stay alive as long as the
				// atlas is in use; both are released together in dispose.
				if (region == null) region = fake;
				return region;
			}
		};

		System.out.println("JSON");
		skeletonRightData = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal(assetName + ".json"));
		// The animation named "walk" is the only one this object ever applies.
		animationRight = skeletonRightData.findAnimation("walk");
		skeletonRight = new Skeleton(skeletonRightData);
		skeletonRight.setToSetupPose();
		// The posed skeleton is replaced by a copy of itself built from it.
		skeletonRight = new Skeleton(skeletonRight);
		skeletonRight.updateWorldTransform();
		
		pixmap.dispose();
		setPosition(x, y);
	}

	@Override
	public void setRotation(float rotation) {
		super.setRotation(rotation);
		// The rotation is written into the root bone's setup data, which the skeleton data owns,
		// and then the bone is reset to its setup pose so the new value takes effect at once.
		skeletonRight.getRootBone().getData().setRotation(rotation);
		skeletonRight.getRootBone().setToSetupPose();
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		skeletonRight.setX(x);
		skeletonRight.setY(y);
	}
	
	float time;

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (effect != null) {
			effect.draw(batch, parentAlpha);
		}
		
		// Applying the window from lastTime to time reports each key event once. For example, a
		// step from 0.98 to 1.01 reports an event keyed at 1.0 exactly once, and the loop flag
		// wraps time past the animation's end.
		float lastTime = time;
		time += Gdx.graphics.getDeltaTime();

		// The list is cleared first so that it only ever holds this frame's events.
		events.clear();
		animationRight.apply(skeletonRight, lastTime, time, true, events);

		if (events.size > 0) {
			System.out.println(events);
		}
		
		skeletonRight.updateWorldTransform();

		// The frame delta is read a second time here to advance the skeleton's own clock.
		skeletonRight.update(Gdx.graphics.getDeltaTime());
		renderer.draw(batch, skeletonRight);
		
		if (message != null) {
			message.draw(batch, parentAlpha);
		}
	}

	@Override
	public void dispose() {
		atlas.dispose();
		fakeTexture.dispose();
	}

}
