/*
 * Draws the sell button and, beside it, a price plate showing the refund as three digit sprites.
 * setTowerType must be called before the first draw, because the refund is read from
 * TowerInfo.TOWERS_PRICE by type and level and is recomputed on every frame.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.action.ScaleDownAction;
import com.telsadex.dididododefense.action.ScaleUpAction;
import com.telsadex.dididododefense.data.TowerInfo;
import com.telsadex.dididododefense.screen.GameScreen;

public class Sell extends Image{
	static final float MAX_SCALE = 1.f;
	static final float MIN_SCALE = 0.f;
	static final float SCALE_SPEED = 0.08f;

	public ScaleDownAction scaleDownAction;
	public ScaleUpAction scaleUpAction;
	GameScreen screen;
	
	int type;
	int beSelledTowerIndex;
	float diffY;
	int level;
	
	public Sell(GameScreen screen) {
		super(Assets.sell);
		this.screen  = screen;
	}
	public void add(Stage stage){
		stage.addActor(this);
	}
	
	@Override
	public void draw(SpriteBatch spriteBatch,float t) {
		// When diffY is zero or negative, the plate is pinned at y 0 and the digits at y 4, so
		// they stay on screen near the bottom edge.
		diffY = getY() - 5;
		super.draw(spriteBatch, t);
		
		spriteBatch.draw(AssetB.price, getX(), diffY>0?getY()-9:0, getWidth() / 2, getHeight() / 2,
				59, 22, getScaleX(),getScaleY(), getRotation());
		// Selling refunds four fifths of everything paid for the tower's levels
		int scoreToBuy = 0;
		// scoreToBuy is an int, so each compound += truncates the float product. For example,
		// level 2 with prices 100 and 150 gives 250 * 4/5 = 200. Levels 3 and up sum only the
		// three entries ending at level - 1.
		if(level == 1){
			scoreToBuy += TowerInfo.TOWERS_PRICE[type - 1][level - 1] * 4f / 5f;
		}else if(level == 2){
			scoreToBuy += (TowerInfo.TOWERS_PRICE[type - 1][level - 1] + TowerInfo.TOWERS_PRICE[type - 1][level - 2]) * 4f / 5f;
		}else{
			scoreToBuy += (TowerInfo.TOWERS_PRICE[type - 1][level - 1] + TowerInfo.TOWERS_PRICE[type - 1][level - 2]
					+ TowerInfo.TOWERS_PRICE[type - 1][level - 3]) * 4f / 5f;
		}
		// Digits are drawn right to left at x offsets 42, 31 and 20, so 200 shows as 2, 0, 0. The
		// hundreds digit is not reduced modulo 10, so a refund of 1000 or more shows 0 there.
		TextureRegion chuSoDonVi = getNumber(scoreToBuy % 10);
		spriteBatch.draw(chuSoDonVi, 42 + getX(), diffY > 0 ? diffY : 4, getWidth() / 2, getHeight() / 2,
				11, 15, getScaleX(),getScaleY(), getRotation());
		
		TextureRegion chuSoHangChuc = getNumber((scoreToBuy/10) % 10);
		spriteBatch.draw(chuSoHangChuc, 31 + getX(), diffY > 0 ? diffY : 4, getWidth() / 2, getHeight() / 2,
				11, 15, getScaleX(),getScaleY(), getRotation());
		
		TextureRegion chuSoHangTram = getNumber(scoreToBuy / 100);
		spriteBatch.draw(chuSoHangTram, 20 + getX(), diffY > 0 ? diffY : 4, getWidth() / 2, getHeight() / 2,
				11, 15, getScaleX(),getScaleY(), getRotation());
		
	}
	/**
	 * Any value outside 0 to 9, negatives included, falls back to the 0 glyph.
	 */
	TextureRegion getNumber(int n){
		TextureRegion region;
		switch(n){
		case 0:
			region = AssetB.p0;
			break;
		case 1:
			region = AssetB.p1;
			break;
		case 2:
			region = AssetB.p2;
			break;
		case 3:
			region = AssetB.p3;
			break;
		case 4:
			region = AssetB.p4;
			break;
		case 5:
			region = AssetB.p5;
			break;
		case 6:
			region = AssetB.p6;
			break;
		case 7:
			region = AssetB.p7;
			break;
		case 8:
			region = AssetB.p8;
			break;
		case 9:
			region = AssetB.p9;
			break;
		default:
			region = AssetB.p0;
			break;
		}
		return region;
		
	}
	
	public void setTowerType(int type,int level){
		this.type = type;
		this.level = level;
	}
	
}
