/*
 * Starts the game and fails unless the main menu is shown, with no transition pending, within 600
 * frames.
 */
package com.telsadex.dididododefense;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telsadex.dididododefense.host.GameHost;
import com.telsadex.dididododefense.screen.MainMenuScreen;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startReachesMainMenu() {
		GameHost.start().runUntil(MainMenuScreen.class, 600);
	}
}
