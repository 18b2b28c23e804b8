/*
 * A pulsing image whose ScaleAction is built with 0.8f, 1 and 0.02f. It is hidden and frozen until
 * isActive is set true, since isActive defaults to false.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.action.ScaleAction;
import com.telsadex.dididododefense.screen.GameScreen;

public class TouchActor extends Image {
	
	GameScreen screen;
	public boolean isActive;

	public TouchActor(TextureRegion region,float x,float y,GameScreen screen) {
		super(region);
		this.screen = screen;
		setPosition(x, y);
		addAction(new ScaleAction(this,0.8f,1,0.02f));
		
	}
	@Override
	public void act(float delta) {
		// While inactive, or outside play and pause, super.act is skipped, so the scale action
		// does not advance and the pulse resumes where it stopped.
		if(screen.isGamePlayingOrPause()){
			if(isActive){
				super.act(delta);
			}
		}
	}
	
	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		if(isActive){
			super.draw(spriteBatch, parentAlpha);
		}
	}
	
}
