/*
 * Plays a four-frame fog burst centred on a point. set places it and starts at frame 1, and each
 * render draws the current 120-pixel frame and advances once 50 ms have passed since the last
 * step. After frame 4 is drawn, index returns to -1, which isActive and isOver both read as
 * finished.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telsadex.dididododefense.Assets;

public class DieAnimation 
{
	public final static int startIndex = 1;
	public final static int endIndex = 5;
	public float x;
	public float y;
	public float width;
	public float height;
	public enum TargetType 
	{
		Tree,
		Monster,
	}
	
	long time;
	
	/**
	 * The constructor overrides this to -1, so a new animation starts inactive.
	 */
	public int index = endIndex;
	
	public DieAnimation()
	{
		index = -1;
	}
	
	public boolean isActive()
	{
		if(index != -1 )
		{
			return true;
		}else 
		{
			return false;
		}
	}
	
	public boolean isOver()
	{
		if(index == -1  )
		{
			return true;
		}else 
		{
			return false;
		}
	}
	
	public void render(SpriteBatch batch)
	{
		// Any index outside 1 to 4, including -1, draws nothing.
		switch (index) 
		{
		case 1:
			batch.draw(Assets.dieFog1, x-60, y-60,60,60,120, 120, 1, 1, 0);
			break;
		case 2:
			batch.draw(Assets.dieFog2, x-60, y-60,60,60,120, 120, 1, 1, 0);
			break;
		case 3:
			batch.draw(Assets.dieFog3, x-60, y-60,60,60,120, 120, 1, 1, 0);
			break;
		case 4:
			batch.draw(Assets.dieFog4, x-60, y-60,60,60,120, 120, 1, 1, 0);
			break;
		default:
			break;
		}
		if(index == 4)
		{
			index = -1;
		}else if((System.currentTimeMillis() - time) >= 50 && index < 4)
		{
			index += 1;
			time = System.currentTimeMillis();
		}
		
		
	}
	/**
	 * This form uses the Tree placement, which keeps the point unchanged.
	 */
	public void set(float startX,float startY)
	{
		set(startX,startY,TargetType.Tree);
	}
	public void set(float startX, float startY,float height)
	{
		x = startX;
		// Lifts y by half the target's height to centre on it, so a height of 60 lifts it by 30.
		y = startY + (height/2);
		index = startIndex;
	}
	public void set(float startX, float startY,TargetType target)
	{
		switch (target) 
		{
		case Tree:
			x = startX;
			y = startY;
			break;
		case Monster:
			x = startX;
			y = startY + 30;
			break;	
		default:
			break;
		}
		
		index = startIndex;
	}
	
}
