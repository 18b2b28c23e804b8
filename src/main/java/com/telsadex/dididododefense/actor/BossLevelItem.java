/*
 * Draws one boss level entry: a stage info background, the entry's own image region, the level
 * number built from digit sprites, and a lock sprite when the entry is locked. The constructor
 * stores the level, lock flag, rotation and background region. draw calls the helper draws in a
 * fixed back-to-front order, and when locked it dims each piece by tinting the batch or the actor.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;

public class BossLevelItem extends Image{
	static final String TAG = BossLevelItem.class.getSimpleName();
	TextureRegion stageInfo;
	
	public boolean isLocked;
	
	private int level;
	
	final int SMALL_BACK_X = 48;
	final int SMALL_BACK_Y = 264;

	final int CLEAR_X_OFFSET = 190;

	final int TOWER_X_OFFSET = 33;
	final int TOWER_X_INTERVAL = 48;
	final int TOWER_Y = 132;
	
	final int SMALL_ICON_Y = 342;
	
	final int SCORE_X_OFFSET = 130;
	
	final int LEVEL_X_OFFSET = 243;
	final int LEVEL_Y = 29;
	
	final int LOCK_OFF_X = 74;
	final int LOCK_Y = 172;

	
	public BossLevelItem (int levelBoss,boolean locked,
			float mRotation,TextureRegion region,TextureRegion stageInfo ) {
		super(region);
		this.level = levelBoss;
		setRotation(mRotation);
		isLocked = locked;
		this.stageInfo = stageInfo;

	}

	
	/**
	 * Order sets the stacking: background first, then the image over it, then the level digits and
	 * lock on top; the batch is returned to white at the end so later draws sharing the batch are
	 * not left grey.
	 */
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		
		// Draw boss level details, dimmed when locked
		if(isLocked)
			batch.setColor(0.2f, 0.2f, 0.2f, 1f);
		drawSmallBack(batch);

		// Image.draw takes its tint from the actor's own color, so dimming the image has to be set
		// on the actor, not on the batch.
		if(isLocked)
			setColor(0.3f, 0.3f, 0.3f, 1f);
		
		super.draw(batch, parentAlpha);
		
		// The batch color after super.draw comes from the actor's tint, so the grey is applied
		// again before the digits.
		if(isLocked)
			batch.setColor(0.2f, 0.2f, 0.2f, 1f);
		drawLevel(batch);

		if(isLocked)
			batch.setColor(0.2f, 0.2f, 0.2f, 1f);
		
		if(isLocked)
		{
			
			batch.setColor(0.2f, 0.2f, 0.2f, 1f);
			
			if(AssetB.lock != null)
				batch.draw(AssetB.lock, LOCK_OFF_X+54 +getX(), LOCK_Y-61.5f+getY());
		}
		
		if(isLocked)
			batch.setColor(1f, 1f, 1f, 1f);
	}
	
	
	/**
	 * Levels 1 to 9 draw one sprite at the level position; 10 to 12 draw a sprite there plus
	 * Assets.b1 to its left, e.g. level 12 draws Assets.b2 at x+243 and Assets.b1 just before it.
	 * Any other level draws nothing.
	 */
	void drawLevel(SpriteBatch batch) {

			switch (level) {
			case 1:
				drawLevel(batch, Assets.b1);
				break;
			case 2:
				drawLevel(batch, Assets.b2);
				break;
			case 3:
				drawLevel(batch, Assets.b3);
				break;
			case 4:
				drawLevel(batch, Assets.b4);
				break;
			case 5:
				drawLevel(batch, Assets.b5);
				break;
			case 6:
				drawLevel(batch, Assets.b6);
				break;
			case 7:
				drawLevel(batch, Assets.b7);
				break;
			case 8:
				drawLevel(batch, Assets.b8);
				break;
			case 9:
				drawLevel(batch, Assets.b9);
				break;
			case 10:
				drawLevel(batch, Assets.b0);
				drawLevelAtLeft(batch, Assets.b1);
				break;
			case 11:
				drawLevel(batch, Assets.b1);
				drawLevelAtLeft(batch, Assets.b1);
				break;
			case 12:
				drawLevel(batch, Assets.b2);
				drawLevelAtLeft(batch, Assets.b1);
				break;

			
			}

	}


	void drawLevel(SpriteBatch batch, TextureRegion region) {

		batch.draw(region, LEVEL_X_OFFSET+getX(), LEVEL_Y+getY());
	}



	void drawLevelAtLeft(SpriteBatch batch, TextureRegion region) {
		// The left sprite's right edge ends one pixel before the LEVEL_X_OFFSET position, however
		// wide the region is.
		batch.draw(region, LEVEL_X_OFFSET+getX()
				- region.getRegionWidth() - 1, LEVEL_Y+getY());
	}

	void drawSmallBack(SpriteBatch batch) {
		// The background sits at (48, 88) relative to the actor.
		batch.draw(stageInfo, SMALL_BACK_X+getX(), 88+getY());
		
	}


	/**
	 * Unlike the other helpers, the coordinates are used as given and are not offset by the
	 * actor's position.
	 */
	void drawTower(SpriteBatch batch, TextureRegion region, int x, int y) {
		batch.draw(region, x, y);
	}



}
