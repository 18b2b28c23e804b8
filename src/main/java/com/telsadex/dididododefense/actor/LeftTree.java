/*
 * Image fixed as a 60-by-480 strip at the stage origin, with its size and position set once.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LeftTree extends Image
{

	final float HEIGHT = 480;
	final float POSITION_X = 0;
	final float POSITION_Y = 0;
	final float WIDTH = 60;

	public LeftTree()
	{
		setWidth(WIDTH);
		setHeight(HEIGHT);
		setX(POSITION_X);
		setY(POSITION_Y);

	}

}
