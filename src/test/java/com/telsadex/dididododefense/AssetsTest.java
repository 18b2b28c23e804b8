/*
 * Drives the running game through the main menu, season select, level select and four levels, then
 * the pet planet, while TextureAtlas.findRegion is shadowed so that every region name an atlas
 * lacks lands in a shared set, which must end empty. A second pass loads each of levels 1 to 12 in
 * seasons 1 to 4, reads its road file and checks that every road point lies on a cell of the map's
 * road layer. The shadow and the test share the static set, so the screens must be visited before
 * the assertion on it.
 */
package com.telsadex.dididododefense;

import static org.junit.Assert.*;
import static org.robolectric.util.reflector.Reflector.reflector;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.Screen;
import com.telsadex.dididododefense.data.Level;
import com.telsadex.dididododefense.host.GameHost;
import com.telsadex.dididododefense.planet.PlanetScreen;
import com.telsadex.dididododefense.screen.GameLoadingScreen;
import com.telsadex.dididododefense.screen.GameLoadingScreen.Place;
import com.telsadex.dididododefense.screen.GameScreenForNormal;
import com.telsadex.dididododefense.screen.LevelSelectScreen;
import com.telsadex.dididododefense.screen.MainMenuScreen;
import com.telsadex.dididododefense.screen.SeasonSelectScreen;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AssetsTest.MissingRegions.class)
public class AssetsTest {
	/**
	 * Sorted, so a failing assertion lists the absent names in order. It is static because the
	 * shadow writes to it with no reference to the test.
	 */
	static final Set<String> missing = new TreeSet<>();

	/** Notes each region name that an atlas asked for does not hold. */
	@Implements(TextureAtlas.class)
	public static class MissingRegions {
		@RealObject TextureAtlas atlas;

		@Implementation
		public AtlasRegion findRegion(String name) {
			// Calls TextureAtlas's own findRegion through the reflector; calling atlas.findRegion
			// here would enter this shadow method again and recurse.
			AtlasRegion r = reflector(Atlas.class, atlas).findRegion(name);
			if (r == null) missing.add(name);
			return r;
		}
	}

	@ForType(TextureAtlas.class)
	interface Atlas {
		@Direct
		AtlasRegion findRegion(String name);
	}

	GameHost host;

	<T extends Screen> void open(Place place, Class<T> screen) {
		// Each visit goes through a GameLoadingScreen for the place and waits up to 3000 frames
		// for the target; the 10 more frames let the target draw and ask its atlases for regions.
		DiDiDoDoGameActivity.game.setScreen(new GameLoadingScreen(DiDiDoDoGameActivity.game, place));
		host.runUntil(screen, 3000);
		host.frames(10);
	}

	@Test
	public void everyScreenFindsItsFilesAndRegions() {
		host = GameHost.start();
		host.runUntil(MainMenuScreen.class, 3000);
		open(Place.SEASON_SELECT, SeasonSelectScreen.class);
		for (int s = 1; s <= 4; s++) {
			GameStatusData.season = s;
			// Picks one level per season, indexed by s - 1: season 1 level 1, season 2 level 5,
			// season 3 level 9, season 4 level 7.
			GameStatusData.level = new int[] { 1, 5, 9, 7 }[s - 1];
			open(Place.NORMAL_LEVEL_SELECT, LevelSelectScreen.class);
			open(Place.NORMAL_GAME, GameScreenForNormal.class);
		}
		// Every achievement is set to 2 and saved before the pet screen opens.
		for (int i = 0; i < GameStatusData.achievements.length; i++)
			GameStatusData.achievements[i] = 2;
		GameStatusData.saveAchievements();
		open(Place.PET, PlanetScreen.class);
		// Set.of() is empty, so a failure lists each region name that was asked for and not found.
		assertEquals(Set.of(), missing);
		// every level's road runs on its map's road cells to the baby's cell (road tile 23)
		for (int s = 1; s <= 4; s++)
			for (int l = 1; l <= 12; l++) {
				GameStatusData.season = s;
				GameStatusData.level = l;
				AssetD.initGameMap();
				TiledMapTileLayer road = (TiledMapTileLayer) AssetB.map.getLayers().get("road");
				// The road text becomes a flat array of x, y pairs, read two floats at a time
				// below.
				float[] p = Level.getRoadInfo(Gdx.files.internal(Level.getRoadFile()).readString());
				assertTrue(Level.roadSize > 70);
				for (int i = 0; i < p.length; i += 2)
					assertNotNull(s + "/" + l, road.getCell((int) Math.min(p[i], 839) / 60, (int) p[i + 1] / 60));
				assertEquals(23, road.getCell((int) p[p.length - 2] / 60, (int) p[p.length - 1] / 60).getTile().getId());
				// Each map is disposed before the next iteration loads another.
				AssetB.map.dispose();
			}
	}
}
