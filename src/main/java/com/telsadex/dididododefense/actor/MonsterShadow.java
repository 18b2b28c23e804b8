/*
 * A shadow image that follows its monster, centred on the monster's x and y after each act, and
 * drawn only while its left edge is at zero or more.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.AssetD;

public class MonsterShadow extends Image {
	String TAG = MonsterShadow.class.getSimpleName();
	Monster monster;
	
	public MonsterShadow(final Monster monster) {
		super(AssetD.yingzi);
		this.monster = monster;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		setPosition(monster.getX() - getWidth()/2, monster.getY() - getHeight()/2);
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (getX() >= 0) {
			super.draw(batch, parentAlpha);
		}
	}
}
