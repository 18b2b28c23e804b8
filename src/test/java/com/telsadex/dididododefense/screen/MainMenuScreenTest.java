/*
 * Checks the main menu's buttons on a started game: play and planet open their screens, the music
 * switch stops and restarts the main music, and the help panel steps through three pages and
 * closes. Each test begins with the menu shown and one frame drawn.
 */
package com.telsadex.dididododefense.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.SoundEffect;
import com.telsadex.dididododefense.host.GameHost;
import com.telsadex.dididododefense.planet.PlanetScreen;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScreenTest {
	GameHost host;
	MainMenuScreen menu;

	@Before
	public void start() {
		host = GameHost.start();
		menu = host.runUntil(MainMenuScreen.class, 1500);
		host.frames(1);
	}

	void tap(Actor a) {
		// Takes the actor's own x and y as stage coordinates and taps its centre.
		host.tap(a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2);
	}

	@Test
	public void playOpensSeasonSelect() {
		tap(menu.play);
		host.runUntil(SeasonSelectScreen.class, 300);
	}

	@Test
	public void planetOpensPetPlanet() {
		tap(menu.planet);
		host.runUntil(PlanetScreen.class, 300);
	}

	@Test
	public void musicSwitchStopsAndStartsMusic() throws Exception {
		// mainMusic is read by reflection and must already be playing when the menu shows.
		Field f = SoundEffect.class.getDeclaredField("mainMusic");
		f.setAccessible(true);
		Music music = (Music) f.get(SoundEffect.soundEffect);
		assertTrue(music.isPlaying());
		tap(menu.music);
		assertFalse(SoundEffect.isMusic);
		assertFalse(music.isPlaying());
		tap(menu.music);
		assertTrue(music.isPlaying());
	}

	@Test
	public void helpPagesOpenAndClose() {
		tap(menu.helpButton);
		// Each tap on the help panel's first child moves on a page; after pages 0, 1 and 2, the
		// third tap hides the panel.
		for (int page = 0; page < 3; page++) {
			assertTrue(menu.help.isVisible());
			assertEquals(page, menu.helpPage);
			tap(menu.help.getChildren().first());
		}
		assertFalse(menu.help.isVisible());
	}
}
