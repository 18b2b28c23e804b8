/*
 * Food store tile at (221, 246) that buys one meat. A touch while the store is shown and the tile
 * visible scales it to 1.1, plays the button sound and calls buy, and the release scales it back.
 * buy takes the price from the gold and adds one meat, or, when gold is short, resets the scale
 * and swaps the egg and food stores for the gold store.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.SoundEffect;
import com.telsadex.dididododefense.screen.old.Mode3Screen;

public class StoreMeatItem extends StoreItem {

	public StoreMeatItem(TextureRegion icon, int price, Mode3Screen mode3Screen) {
		super(icon, price);
		// 320 - 99 = 221 and 480 - 234 = 246; the water tile sits 121 to the right on the same
		// row.
		setPosition(320 - 99, 480 - 234);
		goldIcon = Assets.storeSmallGold;

		iconDIffX = 28;
		iconDiffY = 44;

		screen = mode3Screen;
		addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (Mode3Screen.isStoreShow&&isVisible()) {
					setScale(1.1f);
					SoundEffect.getSoundEffectInstance().playButtonSound();
					buy();
					return true;
				}

				return false;
			}

			// touchUp only reaches a listener whose touchDown returned true for that touch.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (Mode3Screen.isStoreShow&&isVisible()) {
					setScale(1f);
				}
			}
		});
	}

	@Override
	public void buy() {
		// Gold equal to the price is enough: 30 gold buying at 30 leaves 0 gold and one more meat.
		if (GameStatusData.goldNumber >= price) {
			GameStatusData.goldNumber -= price;
			GameStatusData.meatNumber++;
		} else {

			// Resets the 1.1 touch scale before the store switches.
			setScale(1);

			screen.closeStoreEgg();
			screen.closeStoreFood();
			screen.openStoreGold();
		}
	}



}
