/*
 * Image that shows the disable icon, offset 3 pixels from the given point, for a fixed number of
 * act calls after isVisable is set true.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.Assets;

public class DisableIcon extends Image
{
	int visableNumber = 0;
	public boolean isVisable;
	public DisableIcon(float x,float y)
	{
		super(Assets.disableIcon);
		setPosition(x+3, y + 3);
		isVisable = false;
	}
	@Override
	public void act(float delta)
	{
		super.act(delta);
		if(isVisable)
		{
			// This counts frames, not time: because of the post-increment, the icon hides on the
			// 62nd act call.
			if(visableNumber++>60)
			{
				isVisable = false;
				visableNumber = 0;
			}
		}
	}
	@Override
	public void draw(SpriteBatch batch, float alpha)
	{
		if(isVisable)
		{
			super.draw(batch, alpha);
		}
	}
}
