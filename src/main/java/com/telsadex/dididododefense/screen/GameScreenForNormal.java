/*
 * Runs one level of the normal mode on top of GameScreen's hooks. It loads the level's road and
 * monster table and spawns each wave's monsters one at a time. It rewards kills, advances through
 * the waves and declares the win, and it builds the win and game-over panels. Buttons on every
 * panel share one click handler, chosen by a job number. When the level introduces a tower, init
 * shows a panel for it and holds the game in NEW_TOWER_APPEARENCE until that panel's OK button
 * moves it on to the prepare stage.
 */
package com.telsadex.dididododefense.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.AssetD;
import com.telsadex.dididododefense.AssetE;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.TestFacebookAvatar;
import com.telsadex.dididododefense.actor.DieAnimation;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.SleepBaby;
import com.telsadex.dididododefense.actor.tower.NewTower;
import com.telsadex.dididododefense.data.Level;
import com.telsadex.dididododefense.data.MonsterInfo;
import com.telsadex.dididododefense.data.TowerInfo;
import com.telsadex.dididododefense.screen.transition.ScreenTransitionFade;

/**
 * A level of the normal mode: its waves of monsters, the baby, the score, and the win and
 * game-over stages.
 */
public class GameScreenForNormal extends GameScreen {
	/**
	 * Skeleton slot of the next monster, read by Monster's wave constructor.
	 */
	public static int type;
	/**
	 * wave indexes the rows of MonsterInfo.currentMonstersInfo from 0. appeared counts the
	 * monsters of that wave spawned so far.
	 */
	int wave, appeared;
	Stage newTowerStage;

	public GameScreenForNormal(BabyDefenceGame game) {
		super(game);
	}

	/**
	 * A level that brings a new tower shows it before the countdown.
	 */
	public void init() {
		super.init();
		// A value above 0 is the 1-based number of the tower this season and level introduces. t -
		// 1 then indexes the thirteen icons, names and infos and the TOWERS_PRICE rows.
		int t = TowerInfo.newTowerInfo[GameStatusData.season - 1][GameStatusData.level - 1];
		if (t > 0) {
			TextureRegion[] icons = { AssetB.helpTower1, AssetB.helpTower2, AssetB.helpTower3, AssetB.helpTower4,
					AssetB.helpTower5, AssetB.helpTower6, AssetB.helpTower7, AssetB.helpTower8, AssetB.helpTower9,
					AssetB.helpTower10, AssetB.helpTowerIcon11, AssetB.helpTowerIcon12, AssetB.helpTowerIcon13 };
			TextureRegion[] names = { AssetB.helpName1, AssetB.helpName2, AssetB.helpName3, AssetB.helpName4,
					AssetB.helpName5, AssetB.helpName6, AssetB.helpName7, AssetB.helpName8, AssetB.helpName9,
					AssetB.helpName10, AssetB.helpName11, AssetB.helpName12, AssetB.helpName13 };
			TextureRegion[] infos = { AssetB.helpInfo1, AssetB.helpInfo2, AssetB.helpInfo3, AssetB.helpInfo4,
					AssetB.helpInfo5, AssetB.helpInfo6, AssetB.helpInfo7, AssetB.helpInfo8, AssetB.helpInfo9,
					AssetB.helpInfo10, AssetB.helpInfo11, AssetB.helpInfo12, AssetB.helpInfo13 };
			newTowerStage = new Stage(Assets.VIEWPORT_WIDTH, Assets.VIEWPORT_HEIGHT, false);
			newTowerStage.addActor(new NewTower(TowerInfo.TOWERS_PRICE[t - 1][0], icons[t - 1], names[t - 1],
					infos[t - 1]));
			// Subtracting half the width centres the image on x 400; for example, a 300-wide panel
			// starts at x 250.
			add(newTowerStage, AssetB.newTower, 400 - AssetB.newTower.getRegionWidth() / 2, 335);
			button(newTowerStage, AssetB.helpOk, 400 - AssetB.helpOk.getRegionWidth() / 2, 10, 4);
			// This state makes initInputProcess put the panel first for input and makes render
			// draw it, until job 4 leaves the state.
			gameState = GameState.NEW_TOWER_APPEARENCE;
			setGameGray();
		}
	}

	Image add(Stage stage, TextureRegion region, float x, float y) {
		Image image = new Image(region);
		image.setPosition(x, y);
		stage.addActor(image);
		return image;
	}

	/**
	 * job: 0 restart, 1 quit, 2 planet, 3 share, 4 close the new-tower panel, 5 switch the speed.
	 */
	void button(Stage stage, TextureRegion region, float x, float y, final int job) {
		final Image image = add(stage, region, x, y);
		image.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.soundEffect.playButtonSound();
				switch (job) {
				case 0:
					restart();
					// The flag is set again because the win and stop paths clear it, so render
					// resumes the level music after a restart.
					game.soundEffect.gameMusicOn = true;
					break;
				case 1:
					quit();
					break;
				case 2:
					go(GameLoadingScreen.Place.PET);
					break;
				case 3:
					((TestFacebookAvatar.AndroidNativeService) Gdx.app).shareImage("");
					break;
				case 4:
					// Only the first press acts. Leaving the state makes later clicks do nothing,
					// and removing the stage from the multiplexer stops it taking input.
					if (gameState == GameState.NEW_TOWER_APPEARENCE) {
						setGameToPrepare();
						((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(newTowerStage);
					}
					break;
				default:
					if (gameState == GameState.playing) {
						// From 1 or 2, the speed toggles between them: 3 - 1 = 2 and 3 - 2 = 1.
						// The icon shows x2 while the speed is above 1, and the speed can change
						// only during play.
						speedScale = 3 - speedScale;
						image.setDrawable(new TextureRegionDrawable(speedScale > 1 ? Assets.x2 : Assets.x1));
					}
				}
			}
		});
	}

	void go(GameLoadingScreen.Place place) {
		// The screen is disposed before the loading screen takes over behind a fade of duration 1.
		dispose();
		game.setScreen(new GameLoadingScreen(game, place), ScreenTransitionFade.init(1));
	}

	public void show() {
	}

	public void render(float deltaTime) {
		super.render(deltaTime);
		// The new-tower panel is drawn over the level only while the game waits in that state.
		if (gameState == GameState.NEW_TOWER_APPEARENCE) {
			newTowerStage.act(deltaTime);
			newTowerStage.draw();
		}
	}

	public void initInputProcess() {
		super.initInputProcess();
		// Index 0 puts the panel ahead of the other processors, so its OK button receives touches
		// first.
		if (gameState == GameState.NEW_TOWER_APPEARENCE)
			((InputMultiplexer) Gdx.input.getInputProcessor()).addProcessor(0, newTowerStage);
	}

	protected void initGameUi() {
		super.initGameUi();
		// The speed switch uses job 5 and sits on the upper layer beside the game UI.
		button(layer2Stage, Assets.x1, -2, 141, 5);
	}

	void initTexture() {
		AssetE.initNormalGame();
		Assets.initTowers();
	}

	void initScore() {
		GameStatusData.scoreInGame = GameStatusData.getScoreInGame();
		// Every level starts with 10 lives, and win compares against 10 to award the top cup.
		liveNumber = 10;
	}

	void initRoadData() {
		road = Level.getRoadInfo(Gdx.files.internal(Level.getRoadFile()).readString());
		roadSize = Level.roadSize;
	}

	public int[] getTowerIcons() {
		return TowerInfo.getTowerInfo(GameStatusData.season, GameStatusData.level);
	}

	void initMonster() {
		MonsterInfo.createMonsterInfo();
		sleepBaby = new SleepBaby(game, babyX, babyY, this);
		sleepBaby.changeBabyState(SleepBaby.BabyState.sleep);
		wave = 0;
		// The first wave's spawn total is set before any monster can appear.
		startWave();
	}

	void startWave() {
		appeared = 0;
		Monster.appearFrameCount = 0;
		Monster.appearMaxNumber = 0;
		int[] row = MonsterInfo.currentMonstersInfo[wave];
		// A row lists pairs of monster type and count, so the wave size is the sum of the odd
		// positions. For example, row {2, 5, 3, 4} gives 9.
		for (int i = 1; i < row.length; i += 2) {
			Monster.appearMaxNumber += row[i];
		}
	}

	void updateBaby() {
		sleepBaby.draw(layer1Stage.getSpriteBatch(), 1);
	}

	/**
	 * Runs inside the layer1 batch that render began, and ends it.
	 */
	void updateMonsters() {
		SpriteBatch batch = layer1Stage.getSpriteBatch();
		toDeleteMonsters.clear();
		monsterDeadIndex = 0;
		boolean playing = gameState == GameState.playing;
		// A wave ends once all its monsters have spawned and none is left. Then the next row
		// starts, or after the last row the level is won, and in that frame nothing spawns or
		// moves.
		if (playing && appeared == Monster.appearMaxNumber && monsters.isEmpty()) {
			if (wave + 1 < MonsterInfo.currentMonstersInfo.length) {
				wave++;
				startWave();
			} else {
				win();
				playing = false;
			}
		}
		// each wave's monsters appear one by one at the road's start
		if (playing && appeared < Monster.appearMaxNumber
				&& ++Monster.appearFrameCount * speedScale >= 60 * Monster.MONSTER_APPEAR_TIME) {
			// A spawn happens when appearFrameCount times speedScale reaches 60 times
			// MONSTER_APPEAR_TIME. At speed 2, half as many frames therefore pass between
			// monsters, and the counter restarts here.
			Monster.appearFrameCount = 0;
			int[] row = MonsterInfo.currentMonstersInfo[wave];
			int i = 0;
			// This walks the pairs to find the type of the appeared-th monster. With row {2, 5, 3,
			// 4} and appeared 6, k = 6 passes the 5 of type 2 and becomes 1, which falls inside
			// the 4 of type 3, so the type is 3.
			for (int k = appeared++; k >= row[i + 1]; i += 2) {
				k -= row[i + 1];
			}
			type = row[i];
			monsters.add(new Monster(type, this, wave + 1, GameStatusData.season));
		}
		for (Monster monster : monsters) {
			// Monsters move only while playing, but living ones are still drawn when paused or
			// after the win.
			if (playing && !monster.isDead()) {
				monster.update(0, Gdx.graphics.getDeltaTime());
			}
			if (!monster.isDead()) {
				monster.render(batch);
				continue;
			}
			// price is 0 for a monster that reached the baby
			if (monster.price > 0) {
				GameStatusData.scoreInGame += monster.price;
				layer2Stage.addActor(getAItemAward().setAlive(monster.price, monster.getX(), monster.getY()));
				dieAnimations.get(dieIndex).set(monster.getX(), monster.getY(), DieAnimation.TargetType.Monster);
				// dieAnimations is used as a ring. The index wraps to reuse the oldest entry; with
				// 5 entries, index 4 is followed by 0.
				dieIndex = (dieIndex + 1) % dieAnimations.size();
				monsterDeadIndex = 1;
			}
			layer2Stage.getRoot().removeActor(monster.blood);
			if (monster.shadow != null) {
				layer1Stage.getRoot().removeActor(monster.shadow);
			}
			// Dead monsters are collected rather than removed here, because changing the list
			// would break the for-each loop.
			toDeleteMonsters.add(monster);
		}
		batch.end();
	}

	/**
	 * The last wave is cleared with lives left: cups, gold award and progress are saved.
	 */
	void win() {
		gameState = GameState.win;
		GameStatusData.saveMode1GameStatus(1, liveNumber);
		GameStatusData.addGold(GameStatusData.normalGameAward[GameStatusData.season - 1][GameStatusData.level - 1]);
		GameStatusData.openBossLevel();
		GameStatusData.checkAchievementUnlocked(true, liveNumber == 10, true);
		GameStatusData.saveData();
		// The cup depends on the lives left: 10 gives ach1, 8 or 9 gives ach2, and fewer gives
		// ach3.
		TextureRegion cup = liveNumber == 10 ? Assets.ach1 : liveNumber >= 8 ? Assets.ach2 : Assets.ach3;
		add(gamewinStage, cup, 400 - cup.getRegionWidth() / 2, 200);
		setGameGray();
		// Input now goes only to the win panel, so the level's own stages stop taking touches.
		Gdx.input.setInputProcessor(gamewinStage);
		game.soundEffect.stopNormalGameScreenSound();
	}

	void updateGameScore() {
		drawNumber(GameStatusData.scoreInGame, 125, 417);
		// While paused only the score is drawn. Otherwise the wave counter shows the 1-based
		// current wave over the number of waves.
		if (gameState != GameState.pause) {
			drawNumber(wave + 1, 610, 417);
			drawNumber(MonsterInfo.currentMonstersInfo.length, 650, 417);
		}
	}

	void drawNumber(int number, int x, int y) {
		String digits = String.valueOf(number);
		for (int i = 0; i < digits.length(); i++) {
			// Each digit character minus '0' gives its value, and digits sit 12 apart. For
			// example, 250 draws 2, 5 and 0 at x, x + 12 and x + 24.
			drawSmallWhiteNumber(digits.charAt(i) - '0', x + i * 12, y);
		}
	}

	void initGameWin() {
		add(gamewinStage, Assets.gamewinBackground, 400 - Assets.gamewinBackground.getRegionWidth() / 2,
				240 - Assets.gamewinBackground.getRegionHeight() / 2);
		add(gamewinStage, AssetD.youwin, 400 - AssetD.youwin.getRegionWidth() / 2, 320);
		TextureRegion[] levels = { AssetB.level1, AssetB.level2, AssetB.level3, AssetB.level4, AssetB.level5,
				AssetB.level6, AssetB.level7, AssetB.level8, AssetB.level9, AssetB.level10, AssetB.level11, AssetB.level12 };
		// Levels are 1-based, and every level label is centred by the width of the first one.
		add(gamewinStage, levels[GameStatusData.level - 1], 400 - levels[0].getRegionWidth() / 2, 270);
		add(gamewinStage, Assets.winaward, 330, 130);
		String award = String.valueOf(GameStatusData.normalGameAward[GameStatusData.season - 1][GameStatusData.level - 1]);
		for (int i = 0; i < award.length(); i++) {
			// The award digits are placed 24 apart, starting at x 455.
			add(gamewinStage, AssetD.getNumber(award.charAt(i) - '0'), 455 + i * 24, 145);
		}
		button(gamewinStage, Assets.gameoverRestart, 170, 10, 0);
		button(gamewinStage, Assets.gameoverBack, 290, 10, 1);
		button(gamewinStage, Assets.goplanet, 410, 10, 2);
		button(gamewinStage, Assets.share, 530, 10, 3);
	}

	void initGameover() {
		add(gameoverStage, Assets.gameoverBackground, 400 - Assets.gameoverBackground.getRegionWidth() / 2,
				240 - Assets.gameoverBackground.getRegionHeight() / 2);
		button(gameoverStage, Assets.gameoverRestart, 250, 120, 0);
		button(gameoverStage, Assets.gameoverBack, 450, 120, 1);
	}

	void quit() {
		go(GameLoadingScreen.Place.NORMAL_LEVEL_SELECT);
	}
}
