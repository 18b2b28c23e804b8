/*
 * Shows Assets.storeDown fixed at (386, 112), drawing it only while the public isBright flag is
 * true; the flag starts false.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.Assets;

public class StoreDown extends Image {

	public StoreDown() {
		super(Assets.storeDown);
		setPosition(386, 112);
		isBright = false;
	}

	public boolean isBright;
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (isBright)
			super.draw(batch, parentAlpha);
	}

}
