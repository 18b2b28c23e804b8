/*
 * Plays season 1 levels through real taps on a started game and checks the normal game screen:
 * locked entries, the new-tower panel and the countdown, the first-tower guide, building,
 * upgrading and selling, lives and losing, winning and its saved rewards, pause, the bubble state
 * and the quit menu. The helpers build on each other: open() goes through seasons() and the level
 * list, play() also skips the guide, and until() runs frames up to a GameState and asserts it.
 * Between taps, tests write GameStatusData statics directly, such as mode1GameStatus to open a
 * level or scoreInGame to set money.
 */
package com.telsadex.dididododefense.screen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.DirectedGame;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.PreferencesUtil;
import com.telsadex.dididododefense.SoundEffect;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.TouchActor;
import com.telsadex.dididododefense.actor.tower.Tower;
import com.telsadex.dididododefense.data.MonsterInfo;
import com.telsadex.dididododefense.data.TowerInfo;
import com.telsadex.dididododefense.host.GameHost;
import com.telsadex.dididododefense.screen.GameScreen.GameState;

@RunWith(RobolectricTestRunner.class)
public class GameScreenForNormalTest {
	GameHost host;

	void tap(Actor a) {
		Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		host.tap(v.x, v.y);
	}

	SeasonSelectScreen seasons() {
		GameStatusData.season = 1; // as in a new run: statics outlive a test
		host = GameHost.start();
		tap(host.runUntil(MainMenuScreen.class, 3000).play);
		return host.runUntil(SeasonSelectScreen.class, 3000);
	}

	/** Opens level 1 or 2 of season 1 from the start, as a player would. */
	GameScreenForNormal open(int level) {
		seasons();
		// Puts 1 in slot 0 of this level's entry, the value a win on the level before writes, so
		// level 2 opens without level 1 being won.
		GameStatusData.mode1GameStatus[0][level - 1][0] = 1;
		host.tap(420, 260);
		LevelSelectScreen select = host.runUntil(LevelSelectScreen.class, 3000);
		tap(level == 1 ? select.item1 : select.item2);
		// The pending GameLoadingScreen must have a load tip before it shows.
		assertNotNull(((GameLoadingScreen) DirectedGame.nextScreen).tipOnLoadGamePlay);
		return host.runUntil(GameScreenForNormal.class, 5000);
	}

	/** Level 1 past its countdown, its guide skipped. */
	GameScreenForNormal play() {
		GameScreenForNormal s = open(1);
		until(s, GameState.guide, 400);
		tap(s.guideStage.getActors().peek());
		assertEquals(GameState.playing, s.gameState);
		return s;
	}

	void until(GameScreenForNormal s, GameState state, int maxFrames) {
		for (int i = 0; i < maxFrames && s.gameState != state; i++)
			host.frames(1);
		assertEquals(state, s.gameState);
	}

	void tap(TextureRegion region, float x, float y) {
		host.tap(x + region.getRegionWidth() / 2, y + region.getRegionHeight() / 2);
	}

	@Test
	public void lockedSeasonAndLockedLevelDoNotOpen() {
		SeasonSelectScreen seasons = seasons();
		// Season 2 is locked here, so tapping it leaves the same screen and no next screen. Back
		// on season 1, level 2 is locked as well.
		tap(seasons.buttonRight);
		host.tap(420, 260);
		host.frames(60);
		assertSame(seasons, DirectedGame.currScreen);
		assertNull(DirectedGame.nextScreen);
		tap(seasons.buttonLeft);
		host.tap(420, 260);
		LevelSelectScreen select = host.runUntil(LevelSelectScreen.class, 3000);
		tap(select.item2);
		host.frames(60);
		assertSame(select, DirectedGame.currScreen);
		assertNull(DirectedGame.nextScreen);
	}

	@Test
	public void unlockedLevelShowsItsNewTowerThenCountsDownIntoPlay() {
		GameScreenForNormal s = open(2);
		// Level 2 opens on the new-tower panel, which stays until tapped. Prepare then lasts past
		// 200 frames and reaches playing within 150 more, with 500 score and 10 lives.
		assertEquals(GameState.NEW_TOWER_APPEARENCE, s.gameState);
		host.frames(60);
		assertEquals(GameState.NEW_TOWER_APPEARENCE, s.gameState);
		tap(s.newTowerStage.getActors().peek());
		assertEquals(GameState.prepare, s.gameState);
		host.frames(200);
		assertEquals(GameState.prepare, s.gameState);
		until(s, GameState.playing, 150);
		assertEquals(500, GameStatusData.scoreInGame);
		assertEquals(10, GameScreen.liveNumber);
		host.tap(390, 30); // the build cell at (360, 0), under the closed panel's OK button
		assertEquals(GameScreen.TouchState.TOWER_LIST_SHOW, s.touchedState);
	}

	@Test
	public void firstPlayOfLevel1GuidesTheFirstTower() {
		GameScreenForNormal s = open(1);
		until(s, GameState.guide, 400);
		// (210, 210) opens a build cell's tower list. After 30 frames the first icon builds a
		// tower, which becomes the last actor on layer1Stage.
		host.tap(210, 210);
		assertEquals(GameScreen.TouchState.TOWER_LIST_SHOW, s.touchedState);
		host.frames(30);
		tap(s.towerIcon.getFirst());
		Tower tower = (Tower) s.layer1Stage.getActors().peek();
		tap(tower);
		tap(s.upGrade);
		assertEquals(2, tower.level);
		assertEquals(GameState.playing, s.gameState);
	}

	@Test
	public void towerIsBuiltWhenAffordableUpgradedToLevel3AndSold() {
		GameScreenForNormal s = play();
		// The building and upgrading below are done while paused.
		tap(AssetB.pause, -2, 78);
		assertEquals(GameState.pause, s.gameState);
		TouchActor cell = s.touchActors.first();
		// 50 is below this tower's build price, so the first pick builds nothing: the cell stays
		// free and the score is unchanged. With 1000 the tower is built and the cell leaves
		// touchActors.
		GameStatusData.scoreInGame = 50;
		tap(cell);
		host.frames(30);
		Tower icon = s.towerIcon.getFirst();
		// Indexed by type - 1; entries 0 to 2 are the build price and the two upgrade prices.
		int[] price = TowerInfo.TOWERS_PRICE[icon.type - 1];
		tap(icon);
		assertTrue(s.touchActors.contains(cell, true));
		assertEquals(50, GameStatusData.scoreInGame);
		GameStatusData.scoreInGame = 1000;
		tap(cell);
		host.frames(30);
		tap(icon);
		assertFalse(s.touchActors.contains(cell, true));
		assertEquals(1000 - price[0], GameStatusData.scoreInGame);
		Tower tower = (Tower) s.layer1Stage.getActors().peek();
		for (int level = 2; level <= 3; level++) {
			tap(tower);
			tap(s.upGrade);
			assertEquals(level, tower.level);
		}
		assertEquals(1000 - price[0] - price[1] - price[2], GameStatusData.scoreInGame);
		tap(tower);
		tap(s.sell);
		assertNull(tower.getStage());
		// Selling leaves the score a fifth of the total spent below 1000: a spend of 450 leaves
		// 1000 - 90 = 910.
		assertEquals(1000 - (price[0] + price[1] + price[2]) / 5, GameStatusData.scoreInGame);
		// The freed cell returns at the end of touchActors, at the sold tower's cell position.
		TouchActor freed = s.touchActors.peek();
		assertEquals(cell.getX(), freed.getX(), 0);
		assertEquals(cell.getY(), freed.getY(), 0);
	}

	@Test
	public void fishTowerOfSeason3Level3IsBuiltFromTheList() {
		SeasonSelectScreen seasons = seasons();
		// Slot 0 of season 3 levels 1 to 3 is set to 1, then two right taps move to season 3.
		for (int level = 0; level < 3; level++)
			GameStatusData.mode1GameStatus[2][level][0] = 1;
		for (int i = 0; i < 2; i++) {
			tap(seasons.buttonRight);
			host.frames(30);
		}
		host.tap(420, 260);
		tap(host.runUntil(LevelSelectScreen.class, 3000).item3);
		GameScreenForNormal s = host.runUntil(GameScreenForNormal.class, 5000);
		// The level opens on its new-tower panel. After play begins, the icon of type 10 is picked
		// from the list.
		tap(s.newTowerStage.getActors().peek());
		until(s, GameState.playing, 400);
		GameStatusData.scoreInGame = 1000;
		tap(s.touchActors.first());
		host.frames(30);
		for (Tower icon : s.towerIcon)
			if (icon.type == 10)
				tap(icon);
		assertEquals(10, ((Tower) s.layer1Stage.getActors().peek()).type);
	}

	@Test
	public void monstersReachingTheBabyCostLivesAndAtNoneTheLevelIsLost() {
		GameScreenForNormal s = play();
		// The x1 button at (-2, 141) sets speedScale to 2.
		tap(Assets.x1, -2, 141);
		assertEquals(2, GameScreen.speedScale, 0);
		// Allows up to 1500 frames for one monster to reach the baby and take a life, then up to
		// 2000 more for the loss.
		for (int i = 0; i < 1500 && GameScreen.liveNumber == 10; i++)
			host.frames(1);
		assertEquals(9, GameScreen.liveNumber);
		assertEquals(GameState.playing, s.gameState);
		until(s, GameState.lose, 2000);
		assertEquals(0, GameScreen.liveNumber);
		// On a loss, input goes to the game-over stage and the game music stops. Restart returns
		// to prepare and plays the music again.
		assertSame(s.gameoverStage, Gdx.input.getInputProcessor());
		Music music = ReflectionHelpers.getField(SoundEffect.soundEffect, "gameMusic");
		assertFalse(music.isPlaying());
		tap(Assets.gameoverRestart, 250, 120);
		assertEquals(GameState.prepare, s.gameState);
		assertTrue(music.isPlaying());
	}

	@Test
	public void clearingTheLastWaveWinsCupsGoldAndTheNextLevel() {
		GameScreenForNormal s = play();
		int gold = GameStatusData.goldNumber;
		// Jumps to the last wave of the current monster list, then hits every monster with 1e6
		// damage each frame until the state leaves playing.
		s.wave = MonsterInfo.currentMonstersInfo.length - 1;
		s.startWave();
		for (int i = 0; i < 2000 && s.gameState == GameState.playing; i++) {
			for (Monster m : s.monsters)
				m.beKilled(1e6f);
			host.frames(1);
		}
		assertEquals(GameState.win, s.gameState);
		assertTrue(GameStatusData.scoreInGame > 500);
		// The win stores 3 in slot 2 of level 1 and opens level 2 in slot 0. Gold rises by 29, and
		// both the S1L2ok flag and the gold are written to preferences.
		assertEquals(3, GameStatusData.mode1GameStatus[0][0][2]);
		assertEquals(1, GameStatusData.mode1GameStatus[0][1][0]);
		assertEquals(gold + 29, GameStatusData.goldNumber);
		assertEquals(1, PreferencesUtil.getInt("S1L2ok"));
		assertEquals(gold + 29, PreferencesUtil.getInt("gold"));
		tap(Assets.share, 530, 10);
		// Share starts an activity for result with request code 1001.
		assertEquals(1001, shadowOf(host.activity).getNextStartedActivityForResult().requestCode);
		tap(Assets.gameoverBack, 290, 10);
		// Back from the win screen reaches the level list with level 2 unlocked.
		assertFalse(host.runUntil(LevelSelectScreen.class, 5000).item2.isLocked());
	}

	@Test
	public void pauseStopsTheMonstersAndResumeMovesThemOn() {
		GameScreenForNormal s = play();
		// Waits for the first monster. Its x must hold for 30 paused frames and grow within 10
		// frames of resuming.
		for (int i = 0; i < 200 && s.monsters.isEmpty(); i++)
			host.frames(1);
		tap(AssetB.pause, -2, 78);
		assertEquals(GameState.pause, s.gameState);
		float x = s.monsters.getFirst().getX();
		host.frames(30);
		assertEquals(x, s.monsters.getFirst().getX(), 0);
		tap(AssetB.pause, -2, 78);
		assertEquals(GameState.playing, s.gameState);
		host.frames(10);
		assertTrue(s.monsters.getFirst().getX() > x);
	}

	@Test
	public void aBubbledMonsterIsHeldFor50UpdatesOnly() {
		GameScreenForNormal s = play();
		for (int i = 0; i < 200 && s.monsters.isEmpty(); i++)
			host.frames(1);
		Monster m = s.monsters.getFirst();
		// A monster forced into bubble must be back to ok within 60 frames.
		m.setState(Monster.MonsterState.bubble);
		host.frames(60);
		assertEquals(Monster.MonsterState.ok, m.getBodyState());
	}

	@Test
	public void quitMenuRestartsTheLevelAndQuitsToTheLevelSelect() {
		GameScreenForNormal s = play();
		int trees = s.trees.size();
		// With score 7 set, restart must reset it to 500 and leave as many trees as before.
		GameStatusData.scoreInGame = 7;
		tap(AssetB.menu, -2, 15);
		assertEquals(GameState.quit, s.gameState);
		tap(s.restart);
		assertEquals(GameState.prepare, s.gameState);
		assertEquals(500, GameStatusData.scoreInGame);
		assertEquals(trees, s.trees.size());
		until(s, GameState.playing, 400);
		tap(AssetB.menu, -2, 15);
		// Quit leads back to the level list.
		tap(s.quit);
		host.runUntil(LevelSelectScreen.class, 3000);
	}

	@Test
	public void backWhilePlayingOpensTheQuitMenuAndBackAgainResumes() {
		GameScreenForNormal s = play();
		// Back while playing opens the quit menu, and a second back 30 frames later resumes play.
		host.back();
		assertEquals(GameState.quit, s.gameState);
		host.frames(30);
		host.back();
		assertEquals(GameState.playing, s.gameState);
	}
}
