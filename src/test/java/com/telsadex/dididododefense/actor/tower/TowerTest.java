/*
 * Reaches level 1 of season 1 by taps from the main menu, then places towers by hand next to a
 * tree or on it to check two behaviours: a flame tower letting go of its tree target, and robot
 * bullets doing no harm while the game is paused. touch() sends single raw events to AndroidInput
 * with no frames between them, so the test decides which frame sees each press and release.
 */
package com.telsadex.dididododefense.actor.tower;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.host.GameHost;
import com.telsadex.dididododefense.screen.GameScreen.GameState;
import com.telsadex.dididododefense.screen.GameScreenForNormal;
import com.telsadex.dididododefense.screen.LevelSelectScreen;
import com.telsadex.dididododefense.screen.MainMenuScreen;
import com.telsadex.dididododefense.screen.SeasonSelectScreen;

@RunWith(RobolectricTestRunner.class)
public class TowerTest {
	GameHost host;
	GameScreenForNormal s;

	void tap(Actor a) {
		// Taps the actor's centre; GameHost.tap takes stage coordinates with y up.
		Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		host.tap(v.x, v.y);
	}

	void tap(TextureRegion region, float x, float y) {
		// Taps the centre of a region drawn at (x, y), such as the pause button at (-2, 78).
		host.tap(x + region.getRegionWidth() / 2, y + region.getRegionHeight() / 2);
	}

	/** One touch event on the centre of a tree, with no frames run. */
	void touch(int action, Tree tree) {
		long t = SystemClock.uptimeMillis();
		// Android's y grows downward, so the tree's y is flipped against the 480 height.
		MotionEvent e = MotionEvent.obtain(t, t, action, tree.getPositionX(),
				GameHost.HEIGHT - tree.getPositionY(), 0);
		((AndroidInput) Gdx.input).onTouch(((AndroidGraphics) host.activity.getGraphics()).getView(), e);
		e.recycle();
	}

	/** Level 1 of season 1 past its countdown, its guide skipped. */
	GameScreenForNormal play() {
		GameStatusData.season = 1; // as in a new run: statics outlive a test
		host = GameHost.start();
		tap((Actor) ReflectionHelpers.getField(host.runUntil(MainMenuScreen.class, 3000), "play"));
		host.runUntil(SeasonSelectScreen.class, 3000);
		// Taps the shown season at (420, 260) to reach its level list.
		host.tap(420, 260);
		tap((Actor) ReflectionHelpers.getField(host.runUntil(LevelSelectScreen.class, 3000), "item1"));
		s = host.runUntil(GameScreenForNormal.class, 5000);
		// Waits up to 400 frames for the guide; the tap on the guide stage's last actor then ends
		// it.
		for (int i = 0; i < 400 && s.gameState != GameState.guide; i++)
			host.frames(1);
		tap(s.guideStage.getActors().peek());
		assertEquals(GameState.playing, s.gameState);
		return s;
	}

	/** Puts a built tower with its centre at (x, y), as building it on a cell does. */
	<T extends Tower> T place(T tower, float x, float y) {
		// oldX and oldY hold the centre, but setPosition takes the lower-left corner, hence the
		// half-size offsets.
		tower.oldX = x;
		tower.oldY = y;
		tower.setPosition(x - tower.getWidth() / 2, y - tower.getHeight() / 2);
		s.layer1Stage.addActor(tower);
		return tower;
	}

	@Test
	public void flameTowerLetsGoOfATreeUntouchedBeforeItsBeamStarts() {
		play();
		Tree tree = s.trees.getFirst();
		// The flame tower sits 60 units to the right of the tree.
		FlameTower tower = place(new FlameTower(true, s, 8), tree.getPositionX() + 60, tree.getPositionY());
		touch(MotionEvent.ACTION_DOWN, tree);
		host.frames(1);
		// One frame after the press, the held tree is the tower's target, but the ball is not
		// launching yet.
		assertSame(tree, tower.touchedTarget);
		assertFalse(tower.ball.isLaunching);
		// Releasing, pressing again and releasing before the beam starts must clear the target
		// rather than keep it; two frames let the tower react.
		touch(MotionEvent.ACTION_UP, tree);
		touch(MotionEvent.ACTION_DOWN, tree);
		host.frames(1);
		touch(MotionEvent.ACTION_UP, tree);
		host.frames(2);
		assertNull(tower.touchedTarget);
		assertFalse(tower.ball.isLaunching);
	}

	@Test
	public void pausedRobotBulletsDealNoDamage() {
		play();
		Tree tree = s.trees.getFirst();
		tap(tree);
		place(new RobotTower(true, s, 12), tree.getPositionX(), tree.getPositionY());
		float hp = tree.hp;
		// Waits up to 200 frames for the first hit, so the pause check starts with a tower that is
		// already firing.
		for (int i = 0; i < 200 && tree.hp == hp; i++)
			host.frames(1);
		assertTrue(tree.hp < hp);
		tap(AssetB.pause, -2, 78);
		assertEquals(GameState.pause, s.gameState);
		hp = tree.hp;
		host.frames(30);
		// A delta of 0 means that 30 paused frames must leave hp exactly as it was.
		assertEquals(hp, tree.hp, 0);
	}
}
