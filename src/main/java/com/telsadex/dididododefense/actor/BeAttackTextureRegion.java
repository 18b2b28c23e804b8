/*
 * Draws up to two texture regions at its own x/y and x2/y2 fields rather than at the actor
 * position. It removes itself from the stage root once its target reports dead.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class BeAttackTextureRegion extends Actor
{
	public TextureRegion textureRegion;
	public TextureRegion textureRegion2;
	public float x,y,x2,y2;
	public float width;
	Sizable target;
	public BeAttackTextureRegion(Sizable target)
	{
		super();
		this.target = target;
	}
	@Override
	public void draw(SpriteBatch batch, float alpha)
	{
		if(textureRegion != null)
		{
			batch.draw(textureRegion, x, y);
		}
		if(textureRegion2 != null)
		{
			batch.draw(textureRegion2, x2, y2);
		}
		// Removal happens after the draws, so the overlay is still drawn on the frame the target
		// is found dead.
		if(target != null && target.isDead()){
			getStage().getRoot().removeActor(this);
		}
	}
	
}
