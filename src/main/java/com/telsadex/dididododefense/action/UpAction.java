/*
 * Grows an image about its centre toward MAX_SCALE. setUp makes the image visible and replaces its
 * running actions with this one.
 */
package com.telsadex.dididododefense.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class UpAction extends Action
{
	public float MAX_SCALE = 1.2f;
	public float SCALE_SPEED = 0.4f;

	Image actor;
	
	UpAction upAction;
	
	public UpAction(Image UpImage)
	{
		actor = UpImage;
		upAction = this;
	}

	@Override
	public boolean act(float delta)
	{
		if(actor.getScaleX() < MAX_SCALE){
			actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
			// Steps of 0.4 from 0 give 0.4, 0.8 and then about 1.2, and the clamp below catches
			// any float overshoot.
			actor.setScale(actor.getScaleX() + SCALE_SPEED);
			
			if(actor.getScaleX() > MAX_SCALE){
				actor.setScale(MAX_SCALE);
			}
		}
		
		return false;
	}

	public void setUp(){
		if(!actor.isVisible()){
			actor.setVisible(true);
		}
		actor.clearActions();
		actor.addAction(upAction);
	}
}
