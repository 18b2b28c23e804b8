package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.screen.old.Mode3Screen;

/**
 * A pet of the old pet screen: walks between minX and maxX at speed px/s, every changeTime
 * seconds picks walking or standing, and one standing pet at a time talks.
 */
public class Pet {
	public enum BodyState { walk, stand }

	public static int talkNumber;

	public int type;
	public String petName = "";
	public boolean isTouched;
	public BodyState bodyState = BodyState.walk;

	float x, y, minX, maxX, stateTime;
	int speed, direction = 1;
	long changeTime;
	boolean isTalking;
	TextureRegion[] regions;
	Mode3Screen screen;

	public Pet(int type, float x, float y, float minX, float maxX, int speed, long changeTime, Mode3Screen screen) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.minX = minX;
		this.maxX = maxX;
		this.speed = speed;
		this.changeTime = changeTime;
		this.screen = screen;
		TextureRegion[][] all = {
				{Assets.smallpet1, Assets.middlepet1, Assets.bigpet1}, {Assets.smallpet2, Assets.middlepet2, Assets.bigpet2},
				{Assets.smallpet3, Assets.middlepet3, Assets.bigpet3}, {Assets.smallpet4, Assets.middlepet4, Assets.bigpet4},
				{Assets.smallpet5, Assets.middlepet5, Assets.bigpet5}, {Assets.smallpet6, Assets.middlepet6, Assets.bigpet6},
				{Assets.smallpet7, Assets.middlepet7, Assets.bigpet7}, {Assets.smallpet8, Assets.middlepet8, Assets.bigpet8}};
		regions = all[type - 1];
	}

	/** The region of the pet's level, petInfo[type - 1][0] from 1 to 3. */
	TextureRegion region() {
		return regions[GameStatusData.petInfo[type - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] - 1];
	}

	void update(float delta) {
		stateTime += delta;
		if (bodyState == BodyState.walk) {
			if (x >= maxX) direction = -1;
			else if (x <= minX) direction = 1;
			x += direction * speed * delta;
		}
		// A selected pet keeps the state the screen gave it.
		if (stateTime >= changeTime && !isTouched) {
			stateTime = 0;
			if (isTalking) {
				isTalking = false;
				talkNumber--;
			}
			bodyState = MathUtils.randomBoolean() ? BodyState.walk : BodyState.stand;
			if (bodyState == BodyState.stand && talkNumber == 0) {
				isTalking = true;
				talkNumber++;
			}
		}
	}

	/** Drawn centred on x, facing its way; a walking pet hops. */
	public void render(SpriteBatch batch) {
		update(Gdx.graphics.getDeltaTime());
		TextureRegion r = region();
		float w = r.getRegionWidth(), h = r.getRegionHeight();
		float hop = bodyState == BodyState.walk ? Math.abs(MathUtils.sin(stateTime * 8)) * 4 : 0;
		batch.draw(r, x - w / 2, y + hop, w / 2, 0, w, h, direction, 1, 0);
		if (isTalking) batch.draw(Assets.talk, x + w / 4, y + h);
	}

	public void renderPetFrame(SpriteBatch batch) {
		TextureRegion r = region();
		batch.draw(AssetB.petFrame, x - AssetB.petFrame.getRegionWidth() / 2,
				y + (r.getRegionHeight() - AssetB.petFrame.getRegionHeight()) / 2);
	}

	public boolean isTouched(float touchX, float touchY) {
		TextureRegion r = region();
		return Math.abs(touchX - x) <= r.getRegionWidth() / 2 && touchY >= y && touchY <= y + r.getRegionHeight();
	}

	/** A touch on the selected pet opens its info board. */
	public boolean checkTouchStatus(float touchX, float touchY) {
		if (!isTouched(touchX, touchY)) return false;
		screen.petToName = this;
		screen.tempName = petName;
		screen.isPetInfoShow = true;
		screen.setPetIconShow(type);
		screen.setGameGray();
		return true;
	}
}
