/*
 * Shrinks an image by a fixed step each frame until it reaches MIN_SCALE, and setDown swaps out
 * the image's running actions for this one.
 */
package com.telsadex.dididododefense.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DownAction extends Action
{
	public float MIN_SCALE = 0.0f;
	public float SCALE_SPEED = 0.4f;
	
	Image actor;
	
	DownAction downAction;
	
	public DownAction(Image DownImage)
	{
		actor = DownImage;
		downAction = this;
	}

	@Override
	public boolean act(float delta)
	{
		if(actor.getScaleX() > MIN_SCALE)
		{
			// act always returns false, so the action never finishes on its own. Example: 1.0
			// becomes 0.6, then 0.2, then -0.2, which is clamped to 0.
			actor.setScale(actor.getScaleX() - SCALE_SPEED);
			
			if(actor.getScaleX() < MIN_SCALE)
			{
				actor.setScale(MIN_SCALE);
			}
		}
		
		return false;
	}
	
	public void setDown()
	{
		actor.clearActions();
		actor.addAction(downAction);
	}
}
