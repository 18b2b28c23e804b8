/*
 * Shows a popup image for one BaseDiDo, using its "<id>_popup" region. It starts at scale 0 and
 * fully transparent. Each act() places it on a circle at the actor's radius, at an angle that
 * follows the actor's rotation. show() and hide() drop any running actions and bounce-scale and
 * fade it in or out.
 */
package com.telsadex.dididododefense.planet;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.AssetB;

public class PopupMessage extends Image{

	private static final float DURATION = 0.9f;
	BaseDiDo dido;
	float distance;
	
	public PopupMessage(BaseDiDo dido) {
		super(AssetB.planetAtlas.findRegion(dido.getId()+"_popup"));
		setScale(0);
		addAction(Actions.fadeOut(0));
		this.dido = dido;
		// The radius is copied once here, so later changes to dido.radius are not followed.
		distance = dido.radius; 
	}
	
	/**
	 * set lại vị trí cho dể nhìn
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		// With the actor's rotation at 0, the angle is 105 degrees and the image is turned 10
		// degrees.
		float degree = dido.getRotation() + 105;
		setY((float) (distance * Math.sin(degree / 180 * Math.PI)));
		setX((float)(distance * Math.cos(degree / 180 * Math.PI)));
		setRotation( degree - 95);
	}
	
	public boolean isActivated() {
		return getScaleX() > 0.5f && getScaleY() > 0.5f;
	}
	
	public void show() {
		clearActions();
		addAction(Actions.parallel(Actions.scaleTo(1, 1, DURATION, Interpolation.bounce), Actions.fadeIn(DURATION,Interpolation.bounce)));
	}
	
	public void hide() {
		clearActions();
		addAction(Actions.parallel(Actions.scaleTo(0, 0, DURATION, Interpolation.bounce), Actions.fadeOut(DURATION,Interpolation.bounce)));
	}
}
