/*
 * A 175 by 175 level-up backdrop that starts at scale 0 with its origin centred, so upAction and
 * downAction grow and shrink it about its middle.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.action.DownAction;
import com.telsadex.dididododefense.action.UpAction;

public class Shadow extends Image {
	
	public UpAction upAction;
	public DownAction downAction;
	
	public Shadow(){
		super(AssetB.levelupbg);
		setWidth(175f);
		setHeight(175);
		setScale(0);
		setOrigin(getWidth() / 2, getHeight() / 2);
		upAction = new UpAction(this);
		downAction = new DownAction(this);
		// Touch is disabled so the backdrop never takes input meant for actors beneath it.
		setTouchable(Touchable.disabled);
	}

	
}
