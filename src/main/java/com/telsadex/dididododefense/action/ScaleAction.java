/*
 * Makes an actor pulse forever, scaling it about its centre back and forth between min and max by
 * rate each frame.
 */
package com.telsadex.dididododefense.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScaleAction extends Action
{
	Actor actor;
	float max , min , rate;
	boolean strench;
	float currentScale;
	public ScaleAction(Actor actor, float min, float max, float rate)
	{
		this.actor = actor;
		this.min = min;
		this.max = max;
		this.rate = rate;
		// The scale starts at the midpoint, and strench starts false, so the first steps shrink.
		currentScale = (min + max)/2;
	}

	@Override
	public boolean act(float delta)
	{
		// The direction flips only after the scale passes a bound, so it overshoots by up to one
		// step. With min 0.9 and rate 0.05 it goes 0.95, 0.90, 0.85, then grows.
		if(currentScale < min){
			strench = true;
		}
		if(currentScale > max){
			strench = false;
		}
		if(strench == true){
			currentScale += rate;
		}else{
			currentScale -= rate;
		}
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		actor.setScale(currentScale);
		
		return false;
	}

}
