/*
 * Shrinks a tower about its centre by rate each frame, starting from its current scale. Once the
 * scale drops below targetScale, it pins the scale there, hides the tower and stores itself in the
 * tower's toRemoveAction.
 */
package com.telsadex.dididododefense.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.telsadex.dididododefense.actor.tower.Tower;

public class ScaleDownAction extends Action
{
	float currentScale;
	public float targetScale , rate;
	
	Tower actor;

	public ScaleDownAction(Tower tower, float targetScale, float rate)
	{
		this.actor = tower;
		this.targetScale = targetScale;
		this.rate = rate;
	}

	@Override
	public boolean act(float delta)
	{
		if(actor != null){
			// The scale is reread from the actor each frame, so changes made elsewhere are picked
			// up.
			currentScale = actor.getScaleX();
			
			if(currentScale > targetScale){
				currentScale -= rate;
			}
			actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
			actor.setScale(currentScale);

			if(currentScale < targetScale){
				currentScale = targetScale;
				actor.setScale(currentScale);
				actor.toRemoveAction = this;
				actor.setVisible(false);
			}
		}
		return false;
	}

}
