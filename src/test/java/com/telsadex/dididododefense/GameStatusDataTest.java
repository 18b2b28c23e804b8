/*
 * Checks GameStatusData's static progress rules on a started game: saved clears and cups never
 * drop, a clear unlocks the next level or the next season's first, bonus levels and achievements
 * open, pet feeding is capped, and progress outlives a pause and a new start. start() gives each
 * test a fresh GameHost. win() sets the static season and level before it saves a win with the
 * given lives left.
 */
package com.telsadex.dididododefense;

import static com.telsadex.dididododefense.GameStatusData.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telsadex.dididododefense.host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameStatusDataTest {
	GameHost host;

	@Before
	public void start() {
		host = GameHost.start();
	}

	/**
	 * Season and level count from one and the arrays from zero, so win(1, 2, ...) is read back at
	 * mode1GameStatus[0][1].
	 */
	static void win(int s, int l, int lives) {
		season = s;
		level = l;
		saveMode1GameStatus(1, lives);
	}

	@Test
	public void savedClearAndCupNeverGoDown() {
		win(1, 2, 10);
		win(1, 2, 5);
		assertEquals(3, mode1GameStatus[0][1][LEVEL_SCORE_INDEX]);
		saveMode1Data();
		// Zeroes the clear and score in memory after saving them; the next save and the reads must
		// still give the best so far, 1 clear and 3 cups.
		mode1GameStatus[0][1][LEVEL_CLEAR_INDEX] = mode1GameStatus[0][1][LEVEL_SCORE_INDEX] = 0;
		saveMode1Data();
		assertEquals(1, getClearStatus(1, 2));
		assertEquals(3, getCupStatus(1, 2));
	}

	@Test
	public void aClearUnlocksTheNextLevelOrTheNextSeasonsFirst() {
		win(1, 3, 1);
		assertTrue(levelUnlockLevel(1, 4));
		win(1, 9, 1);
		assertTrue(levelUnlockLevel(2, 1));
		assertFalse(levelUnlockLevel(1, 10));
		// Season 4 has no next season; this call only has to finish without throwing.
		win(4, 9, 1);
	}

	@Test
	public void threeGoldCupsInAGroupOpenItsBonusLevel() {
		win(2, 1, 10);
		win(2, 2, 10);
		// With 9 lives this level falls short, so levels 1 to 3 do not open bonus level 10. Levels
		// 4 to 6, all won with 10 lives, open 11 while 12 stays shut.
		win(2, 3, 9);
		assertFalse(levelUnlockLevel(2, 10));
		win(2, 4, 10);
		win(2, 5, 10);
		win(2, 6, 10);
		assertTrue(levelUnlockLevel(2, 11));
		assertFalse(levelUnlockLevel(2, 12));
	}

	@Test
	public void achievementsAreGivenOneAtATime() {
		win(1, 9, 10);
		// Each call hands out one achievement index, here 0 and then 17, and -1 once none is left.
		assertEquals(0, checkAchievementUnlocked(true, false, true));
		assertEquals(17, checkAchievementUnlocked(true, false, true));
		assertEquals(-1, checkAchievementUnlocked(true, false, true));
		win(3, 1, 10);
		win(3, 2, 10);
		win(3, 3, 10);
		assertEquals(10, checkAchievementUnlocked(true, false, false));
	}

	@Test
	public void meatAndDrinkStopAtFiveAndRaiseLifeAndSpeedUpToThree() {
		meatNumber = waterNumber = 30;
		// Six feeds a round stop both counters at 5 and use up 5 meat and 5 water: 30 - 3 × 5 = 15
		// at the end. Life and speed read 2, 3 and then 3 again over the three upgrades.
		for (int up = 2; up <= 4; up++) {
			for (int i = 0; i < 6; i++) {
				addMeat(1);
				addDrink(1);
			}
			assertEquals(5, petStatus[0][PET_MEAT_ARRAY_INDEX]);
			assertEquals(5, petStatus[0][PET_DRINK_ARRAY_INDEX]);
			assertEquals(Math.min(up, 3), petInfo[0][PET_LIFE_ARRAY_INDEX]);
			assertEquals(Math.min(up, 3), petInfo[0][PET_SPEED_ARRAY_INDEX]);
			upgradePet(1);
		}
		assertEquals(15, meatNumber);
		assertEquals(15, waterNumber);
	}

	@Test
	public void progressAndGoldAreSavedOnPauseAndReadOnTheNextStart() {
		// A fresh start has 5 meat, and the second start must read the same.
		assertEquals(5, meatNumber);
		win(1, 1, 10);
		assertEquals(1, checkAchievementUnlocked(true, true, false));
		addGold(30);
		host.controller.pause();
		// The second start must bring back what pause saved: cup 3, the unlock, achievement 1 at 2
		// and 30 gold.
		GameHost.start();
		assertEquals(3, mode1GameStatus[0][0][LEVEL_SCORE_INDEX]);
		assertTrue(levelUnlockLevel(1, 2));
		assertEquals(2, achievements[1]);
		assertEquals(30, goldNumber);
		assertEquals(5, meatNumber);
	}
}
