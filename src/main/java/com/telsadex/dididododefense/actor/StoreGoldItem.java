/*
 * Gold store tile: its touch listener calls buy only while the store is shown and the tile
 * visible, and returns true to claim the touch. Its draw override shows only the frame and the
 * icon, with no price and no gold icon.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.SoundEffect;
import com.telsadex.dididododefense.screen.old.Mode3Screen;

public class StoreGoldItem extends StoreItem {
	int number;

	public StoreGoldItem(TextureRegion icon, int price) {
		super(icon, price);
		// This form leaves the icon offsets at 0 and plays no button sound.
		addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (Mode3Screen.isStoreShow&&isVisible()) {
					buy();
					return true;
				}

				return false;
			}
		});
	}

	int index;
	public StoreGoldItem(TextureRegion icon, int price, int number, int inde
			) {
		super(icon, price);
		this.number = number;
		
		// Places the icon 14 right and 45 up inside the frame.
		iconDIffX = 14f;
		iconDiffY =45f;
		this.index = inde;

		addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (Mode3Screen.isStoreShow&&isVisible()) {
					buy();
					SoundEffect.getSoundEffectInstance().playButtonSound();
					// The sound plays after buy; returning true keeps later events of this touch
					// with the listener.
					return true;
				}

				return false;
			}
		});
	}

	public void buy() {
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		
		// Unlike StoreItem.draw, the frame is drawn without the actor's scale.
		batch.draw(Assets.storeInframe, getX(),  getY());

		batch.draw(icon, getX()+iconDIffX, getY()+iconDiffY);

	}

}
