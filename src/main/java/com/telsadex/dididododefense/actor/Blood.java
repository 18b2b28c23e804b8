/*
 * Health bar actor that draws a full-width blue strip with a green strip over it, scaled to
 * hp/maxhp, both 7 pixels high. Example: hp 30 of 100 at width 40 gives a 12-pixel green strip.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.Assets;

public class Blood extends Actor
{
	static String TAG = Blood.class.getSimpleName();
	float width;
	float maxhp;
	float hp;
	boolean isAttacked;
	long drawTime;
	public Blood(float maxhp,float width)
	{
		this.maxhp = maxhp;
		hp = maxhp;
		this.width = width;
	}
	@Override
	public void draw(SpriteBatch batch, float alpha)
	{
		// The bar shows while hp is below maxhp, and for up to a second after hp returns to maxhp,
		// because drawTime keeps the last damage time. It is hidden at hp 0 or below.
		if(hp > 0 && ((isAttacked)||(System.currentTimeMillis() - drawTime) <= 1000))
		{
			batch.draw(Assets.bloodBlue, getX(), getY() , getWidth()/2, getHeight()/2, width, 7, 1, 1, 0);
			batch.draw(Assets.bloodGreen, getX(), getY() , getWidth()/2, getHeight()/2, width*(hp/maxhp), 7, 1, 1, 0);
		}
		
	}
	public void setHp(float hp)
	{
		if(hp < maxhp )
		{
			isAttacked = true;
			drawTime = System.currentTimeMillis();
		}else
		{
			isAttacked = false;
		}
		
		this.hp = hp;
	}

}
