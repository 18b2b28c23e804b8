/*
 * Sells one pet egg in Mode3Screen's store. A click while the store is shown and the item visible
 * calls buy, which buys the egg only if that pet's level in GameStatusData.petInfo is still 0 and
 * there is enough gold. A purchase closes the store, brightens the screen, sets the pet level to
 * 1, creates the Pet in the screen's matching slot and takes the gold. Otherwise it switches to
 * the gold store. draw marks eggs already owned with a claw overlay.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.SoundEffect;
import com.telsadex.dididododefense.screen.old.Mode3Screen;

public class EggItem extends StoreItem {
	/**
	 * This form leaves eggType at 0 and screen and goldIcon null, while buy and draw index
	 * petInfo[eggType - 1] and use screen and goldIcon, so working items come from the
	 * four-argument constructor.
	 */
	public EggItem(TextureRegion icon, int price) {
		super(icon, price);
	}


	int eggType;
	public EggItem(final Mode3Screen mode3Screen, TextureRegion icon, int eggType, int price) {
		super(icon,price);

		this.eggType = eggType;
		goldIcon = Assets.storeSmallGold;

		screen = mode3Screen;

		iconDIffX = 29;
		iconDiffY = 45;

		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (Mode3Screen.isStoreShow&&isVisible()) {
					buy();
					// The sound plays after buy whether the purchase succeeded or the gold store
					// was opened.
					SoundEffect.getSoundEffectInstance().playButtonSound();
				}
			}
		});
	}

	/**
	 * eggTypes 1 to 8 each build a Pet with fixed arguments into screen.pet1 to pet8; the y
	 * argument is a base minus 53, e.g. type 1 gets 161. Any other type creates nothing.
	 */
	void addAPet() {
		switch (eggType) {
			case 1:
				screen.pet1 = new Pet(1, 400, 214 - 53, 170,350, 22, 6,
						screen);
				break;
			case 2:
				screen.pet2 = new Pet(2, 300, 234 - 53, 360,620, 22, 6,
						screen);
				break;
			case 3:
				screen.pet3 = new Pet(3, 220, 254 - 53, 160,300, 22, 6,
						screen);
				break;
			case 4:
				screen.pet4 = new Pet(4, 510, 263 - 53, 400,620, 22, 6,
						screen);
				break;
			case 5:
				screen.pet5 = new Pet(5, 350, 308 - 53, 220,380, 23, 6,
						screen);
				break;
			case 6:
				screen.pet6 = new Pet(6, 432, 365- 53, 400,600, 23,6,
						screen);
				break;
			case 7:
				screen.pet7 = new Pet(7, 268, 375 - 53, 380,600, 23, 6,
						screen);
				break;
			case 8:
				screen.pet8 = new Pet(8, 420, 385 - 53, 190,365, 23,6,
						screen);
				break;

			}
	}


	public void buy() {
		// Both must hold: the pet is not yet owned and gold covers the price; with price 300 and
		// 250 gold the else branch runs.
		if (GameStatusData.petInfo[eggType - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] == 0 && GameStatusData.goldNumber >= price) {
			Mode3Screen.isStoreShow = false;
			screen.storeBack.setVisible(false);
			screen.setGameBright();
			// The pet level is set before addAPet and before the gold is taken, and the store is
			// hidden first.
			GameStatusData.petInfo[eggType - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] = 1;
			addAPet();
			GameStatusData.goldNumber -= price;
		} else {
			setScale(1);

			// The egg and food stores are closed so that only the gold store is left open.
			screen.closeStoreEgg();
			screen.closeStoreFood();
			screen.openStoreGold();
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(Assets.storeInframe, getX(), getY());

		batch.draw(icon, getX()+iconDIffX, getY()+iconDiffY);

		// price,gold icon
		drawPrice(batch);

		batch.draw(goldIcon, 15+getX(), 16+getY());
		
		// Any nonzero pet level draws the claw 5 pixels in from the icon's corner.
		if (GameStatusData.petInfo[eggType - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) {
			batch.draw(Assets.storeClaw, getX()+5+iconDIffX, getY()+5+iconDiffY);
		}
		

	}

}
