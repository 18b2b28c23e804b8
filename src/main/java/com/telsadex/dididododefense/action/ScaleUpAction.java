/*
 * Grows a tower about its centre by rate each frame until its scale passes targetScale. It then
 * pins the scale there and stores itself in the tower's toRemoveAction, and the tower stays
 * visible.
 */
package com.telsadex.dididododefense.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.telsadex.dididododefense.actor.tower.Tower;

public class ScaleUpAction extends Action
{
	float currentScale;
	public float targetScale , rate;
	
	Tower actor;

	public ScaleUpAction(Tower tower, float targetScale, float rate)
	{
		this.actor = tower;
		this.targetScale = targetScale;
		this.rate = rate;
	}

	@Override
	public boolean act(float delta)
	{
		if(actor != null){
			currentScale = actor.getScaleX();
			
			if(currentScale < targetScale){
				currentScale += rate;
			}
			actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
			actor.setScale(currentScale);

			if(currentScale > targetScale){
				currentScale = targetScale;
				actor.setScale(currentScale);
				actor.toRemoveAction = this;
			}
		}
		// Returning false means the action never finishes on its own.
		return false;
	}

}
