/*
 * Screen that can reinstall its own input processor when asked.
 */
package com.telsadex.dididododefense.screen;

import com.badlogic.gdx.Screen;

public interface MyScreen extends Screen{
	public void initInputProcess();
}
