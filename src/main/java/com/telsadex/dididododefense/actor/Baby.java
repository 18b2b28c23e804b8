/*
 * Builds a 60x60 skeleton actor whose speed is read once, at construction, from
 * GameStatusData.getBossSpeed for the current static GameStatusData.bossIndex. update runs the
 * actor's scene2d actions and adds the frame time to stateTime, and render draws it at full alpha.
 * getBabyAtlas chooses a texture atlas from AssetB.manager by index.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetD;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.GameStatusData;

public class Baby extends SkeletonActor {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static String mName;
	static final String MONSTER_1_1 = "mon1";

	public int position = RIGHT;

	public int speed = 1;
	public float stateTime = 0;

	public Baby () {
		super(1);
		createBaby( GameStatusData.bossIndex);
		setWidth(60);
		setHeight(60);
		// Speed is copied when the object is built, so a later change to bossIndex leaves existing
		// instances at their old speed.
		speed = GameStatusData.getBossSpeed(GameStatusData.bossIndex);
	}

	void createBaby(int bossIndex) {
			setWidth(60);
			setHeight(60);

	}

	public void dispose() {
	}

	/** @return TextureAtlas according to the parameter babyIndex*/
	TextureAtlas getBabyAtlas(int babyIndex) {
		// Indexes 1 to 3 map to fixed pack names; any other value, including 0 or negatives, falls
		// through to the atlas named by AssetD.getBossAtlasName(), so index 4 loads that atlas.
		return babyIndex == 1 ? AssetB.manager.get("baby1pack", TextureAtlas.class) :
							babyIndex == 2 ? AssetB.manager.get("baby2pack", TextureAtlas.class) :
							babyIndex == 3 ? AssetB.manager.get("baby3pack", TextureAtlas.class) :

							AssetB.manager.get(AssetD.getBossAtlasName(),
								TextureAtlas.class);
	}


	public void render(SpriteBatch batch) {
		draw(batch, 1);
	}


	public void update(float delta) {
		// stateTime only grows here and is never reset by this class.
		act(delta);
		stateTime += delta;
	}


}
