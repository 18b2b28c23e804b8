/*
 * Opens the pet planet from the main menu with three achievements set, then checks its skeleton
 * creatures, turning by drag, a creature's popup, and the back button's delay and clean-up.
 * openFromMainMenu runs before each test; creature() returns the first SkeletonDiDo on the stage,
 * or null if there is none.
 */
package com.telsadex.dididododefense.planet;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.DirectedGame;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.host.GameHost;
import com.telsadex.dididododefense.planet.special.OneDirectionSkeletonDiDo;
import com.telsadex.dididododefense.planet.special.SkeletonDiDo;
import com.telsadex.dididododefense.planet.special.StaticSkeletonObject;
import com.telsadex.dididododefense.screen.MainMenuScreen;

@RunWith(RobolectricTestRunner.class)
public class PlanetScreenTest {
	GameHost host;
	PlanetScreen planet;

	@Before
	public void openFromMainMenu() {
		host = GameHost.start();
		host.runUntil(MainMenuScreen.class, 600);
		host.frames(1);
		// Achievements 1, 4 and 19 are set to 1 and saved before the planet screen opens.
		GameStatusData.achievements[1] = 1;
		GameStatusData.achievements[4] = 1;
		GameStatusData.achievements[19] = 1;
		GameStatusData.saveAchievements();
		TextureRegion button = AssetB.planet;
		// Taps the centre of the planet button drawn at (600, 30).
		host.tap(600 + button.getRegionWidth() / 2, 30 + button.getRegionHeight() / 2);
		planet = host.runUntil(PlanetScreen.class, 600);
	}

	SkeletonDiDo creature() {
		for (Actor a : planet.stage.getActors())
			if (a instanceof SkeletonDiDo)
				return (SkeletonDiDo) a;
		return null;
	}

	@Test
	public void planetOpensWithItsSkeletons() {
		host.frames(5);
		assertEquals(1, creature().getId());
		boolean ocean = false;
		for (Actor a : planet.stage.getActors()) {
			// At least one StaticSkeletonObject must be on the stage, and each AnimationDiDo must
			// have its origin at its centre.
			ocean |= a instanceof StaticSkeletonObject;
			if (a instanceof AnimationDiDo) {
				assertEquals(a.getWidth() / 2, a.getOriginX(), 0);
				assertEquals(a.getHeight() / 2, a.getOriginY(), 0);
			}
		}
		assertTrue(ocean);
	}

	@Test
	public void dragTurnsThePlanet() {
		float before = planet.stage.getRoot().getRotation();
		// Drags 400 units to the right along y = 100 in 10 steps; the root must turn by more than
		// 10 degrees.
		host.drag(200, 100, 600, 100, 10);
		assertTrue(planet.stage.getRoot().getRotation() > before + 10);
	}

	@Test
	public void tapOnCreatureShowsItsPopup() {
		SkeletonDiDo dido = creature();
		assertEquals(1, dido.getListeners().size);
		assertFalse(dido.message.isActivated());
		// Stage coordinates go to screen coordinates, where y points down, and y is flipped back
		// for GameHost.tap.
		Vector2 p = planet.stage.stageToScreenCoordinates(dido.localToStageCoordinates(new Vector2()));
		host.tap(p.x, GameHost.HEIGHT - p.y);
		host.frames(60);
		assertTrue(dido.message.isActivated());
	}

	@Test
	public void backButtonShowsAfterThreeSecondsAndReturnsToMainMenu() {
		TextureRegion back = AssetB.planetAtlas.findRegion("back");
		// The back region sits in the top-right corner, its centre half a region in from 800 and
		// 480.
		float x = 800 - back.getRegionWidth() / 2, y = 480 - back.getRegionHeight() / 2;
		host.tap(x, y);
		host.frames(30);
		// Thirty frames after the first tap the screen has not changed. After 200 more, about 3.7
		// s of game time at 16 ms a frame in total, a second tap leaves.
		assertSame(planet, DirectedGame.currScreen);
		host.frames(200);
		Set<Texture> skins = new HashSet<Texture>();
		for (Actor a : planet.stage.getActors()) {
			if (a instanceof SkeletonDiDo)
				skins.addAll(((SkeletonDiDo) a).atlas.getTextures());
			if (a instanceof OneDirectionSkeletonDiDo)
				skins.addAll(((OneDirectionSkeletonDiDo) a).atlas.getTextures());
		}
		// The skeleton actors hold exactly two distinct textures between them.
		assertEquals(2, skins.size());
		host.tap(x, y);
		host.runUntil(MainMenuScreen.class, 300);
		// Leaving sets achievement 0 to 1 and empties the stage, and each skeleton texture's
		// handle must then read 0.
		assertEquals(1, GameStatusData.achievements[0]);
		assertEquals(0, planet.stage.getActors().size);
		for (Texture t : skins)
			assertEquals(0, t.getTextureObjectHandle());
	}
}
