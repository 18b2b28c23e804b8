package com.telsadex.dididododefense.screen;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.host.GameHost;
import com.telsadex.dididododefense.screen.GameScreen.GameState;

@RunWith(RobolectricTestRunner.class)
public class GameScreenForNormalTest {
	GameHost host;

	void tap(Actor a) {
		Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		host.tap(v.x, v.y);
	}

	LevelSelectScreen levelSelect() {
		host = GameHost.start();
		long t0 = System.currentTimeMillis();
		tap(host.runUntil(MainMenuScreen.class, 3000).play);
		System.out.println("menu after ms " + (System.currentTimeMillis() - t0));
		host.runUntil(SeasonSelectScreen.class, 3000);
		host.tap(420, 260);
		return host.runUntil(LevelSelectScreen.class, 3000);
	}

	GameScreenForNormal level(Actor item) {
		tap(item);
		return host.runUntil(GameScreenForNormal.class, 5000);
	}

	@Test
	public void explore() {
		GameScreenForNormal s = level(levelSelect().item1);
		assertEquals(GameState.prepare, s.gameState);
		host.frames(320);
		System.out.println(s.gameState + " " + GameStatusData.scoreInGame + " " + s.monsters.size());
		host.frames(200);
		System.out.println(s.gameState + " " + GameStatusData.scoreInGame + " " + s.monsters.size());
	}
}
