/*
 * Abstract base for 115x116 store tiles, holding the icon, gold icon, icon offsets, price and
 * owning Mode3Screen. The default draw paints the frame scaled about its centre, the icon at its
 * offset, the price as digit sprites and the gold icon. Subclasses set the offsets, goldIcon and
 * screen and supply buy, which their touch listeners call.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.screen.old.Mode3Screen;

public abstract class StoreItem extends Actor {
	final static String TAG = "StoreItem";

	TextureRegion icon;
	TextureRegion goldIcon;
	float iconDIffX, iconDiffY;

	int price;

	Mode3Screen screen;

	public StoreItem(TextureRegion icon , int price) {
		this.icon = icon;
		this.price = price;
		setWidth(115);
		setHeight(116);
	}

	static float downY;

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Using half the region size as origin makes setScale, e.g. 1.1 on touch, grow the frame
		// around its middle; the icon and digits are not scaled.
		batch.draw(Assets.storeInframe, getX(),  getY(),
				Assets.storeInframe.getRegionWidth() / 2,
				Assets.storeInframe.getRegionHeight() / 2,
				Assets.storeInframe.getRegionWidth(),
				Assets.storeInframe.getRegionHeight(), getScaleX(), getScaleY(), 0);

		batch.draw(icon, getX()+iconDIffX, getY()+iconDiffY);

		// price,gold icon
		drawPrice(batch);

		batch.draw(goldIcon, 15+getX(), 16+getY());
	}

	/**
	 * Digits are right-aligned, with the units at x+87 and each higher digit 14 further left. The
	 * tens digit is always drawn, so a price of 5 shows two digits; 250 puts 0 at 87, 5 at 73 and
	 * 2 at 59. Only the last four digits appear for prices of 10000 or more.
	 */
	void drawPrice(SpriteBatch batch) {
		batch.draw(getNumber( price % 10), getX()+87, getY()+17);
		batch.draw(getNumber(price / 10 % 10), getX()+87-14, getY()+17);
		if (price >= 100) {
			batch.draw(getNumber(price / 100 % 10), getX()+87-28, getY()+17);
		}
		if (price >= 1000) {
			batch.draw(getNumber(price / 1000% 10), getX()+87-42,  getY()+17);
		}
	}

	TextureRegion getNumber( int num) {
		// Values 0 to 8 pick Assets.storel0 to storel8; any other value, including negatives,
		// gives Assets.storel9.
		return num == 0 ? Assets.storel0 : num == 1 ? Assets.storel1 : num == 2 ? Assets.storel2 : num == 3 ? Assets.storel3: num == 4 ? Assets.storel4 : num == 5 ? Assets.storel5 : num == 6 ? Assets.storel6 : num == 7 ? Assets.storel7 : num == 8 ? Assets.storel8 : Assets.storel9;
	}

	public abstract void buy();
}
