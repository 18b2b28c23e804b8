/*
 * Runs one tower-defence level on an 800x480 world split into 60-pixel cells: map tiles, trees
 * that pay out when destroyed, monsters, bought towers, buildable touch cells and top-bar buttons,
 * spread over several scene2d stages. init loads sound and textures, then loadAfterTextureReady
 * resets state, builds the stages, fills them through initStatus and installs an InputMultiplexer;
 * subclasses supply road data, score, monsters, textures and the win and lose overlays. Each
 * render draws mapStage, layer1Stage and layer2Stage in that order, then the overlay the current
 * GameState selects, and afterwards removes dead monsters and trees. Touch handling is a small
 * state machine on touchedState (nothing open, tower list open, upgrade/sell open), checked inside
 * the rules of gameState.
 */
package com.telsadex.dididododefense.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.AssetD;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.SoundEffect;
import com.telsadex.dididododefense.actor.BeAttackTextureRegion;
import com.telsadex.dididododefense.actor.DieAnimation;
import com.telsadex.dididododefense.actor.DisableIcon;
import com.telsadex.dididododefense.actor.ItemAward;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sell;
import com.telsadex.dididododefense.actor.Shadow;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.SleepBaby;
import com.telsadex.dididododefense.actor.TargetIcon;
import com.telsadex.dididododefense.actor.TouchActor;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.actor.tower.BombTower;
import com.telsadex.dididododefense.actor.tower.BubbleTower;
import com.telsadex.dididododefense.actor.tower.FishTower;
import com.telsadex.dididododefense.actor.tower.FlameTower;
import com.telsadex.dididododefense.actor.tower.FrozenTower;
import com.telsadex.dididododefense.actor.tower.LazerTower;
import com.telsadex.dididododefense.actor.tower.LightingTower;
import com.telsadex.dididododefense.actor.tower.MilkTower;
import com.telsadex.dididododefense.actor.tower.NormalTower;
import com.telsadex.dididododefense.actor.tower.PinwheelTower;
import com.telsadex.dididododefense.actor.tower.PoisonTower;
import com.telsadex.dididododefense.actor.tower.RadaTower;
import com.telsadex.dididododefense.actor.tower.RobotTower;
import com.telsadex.dididododefense.actor.tower.Tower;
import com.telsadex.dididododefense.actor.tower.TowerCanupGrade;
import com.telsadex.dididododefense.actor.tower.UpGrade;
import com.telsadex.dididododefense.data.TowerInfo;

import java.util.LinkedList;

/**
 * 关卡界面的基类：地图、树木、炮塔、怪物、界面按钮与输入处理
 */
public abstract class GameScreen extends InputAdapter implements MyScreen {
	public BabyDefenceGame game;
	public Stage uiStage;// 退出菜单
	public Stage layer1Stage;// 已建造的炮塔
	public Stage layer2Stage;// 触摸格子、炮塔图标、界面按钮和死亡动画
	public Stage mapStage;
	public Stage gameoverStage;
	public Stage gamewinStage;
	protected boolean builtTower = false;
	public Stage prepareStage;
	public Stage guideStage;
	public Stage neigouStage;
	public boolean ready = false;
	/**
	 * UP_ITEM_Y is the baseline of the top bar; the level label, pause text and wave text are
	 * placed at UP_ITEM_Y - 17.
	 */
	static float PAUSE_X = 670f, UP_ITEM_Y = 430, MENU_X = 727;
	/**
	 * Static, so it is shared by every screen instance; init and initStages both reset it to 1.
	 */
	public static float speedScale = 1f;
	/**
	 * Counts calls to updatePrepare during the countdown; each number stays up for 75 of them.
	 */
	int prepareStartTime;
	public SleepBaby sleepBaby;
	int time;
	/**
	 * Static lives left. renderLiveNumber draws it above the baby and checkGameOver switches to
	 * lose once it drops to 0 or below.
	 */
	public static int liveNumber;
	long t1;
	boolean goToBossLevelSelect = false;
	int renderCount = 0;

	final String TAG = GameScreen.class.getSimpleName();
	/**
	 * The shadow is given SHADOW_Z_INDEX so that it draws above the actors added to layer2Stage
	 * before it.
	 */
	final int TREE_Z_INDEX = 1, SHADOW_Z_INDEX = 9;
	/**
	 * Size of the pool of die animations that cleanTree reuses round-robin.
	 */
	final int DIE_ANIMATION_SIZE = 40;
	/**
	 * LEFT_X and RIGHT_X bound the columns that getCellX accepts; X_1, X_2 and Y split the map
	 * into the six regions used by updatePosition.
	 */
	final float LEFT_X = 60;
	final float RIGHT_X = 780;
	final float X_1 = 240;
	final float X_2 = 480;
	final float Y = 210;
	/**
	 * The grid is 14 cells across and 8 cells high; mapArray, the base tile images and the
	 * tile-layer scans in initTree all use these bounds.
	 */
	final int TILE_WIDTH = 14, TILE_HEIGHT = 8;

	/**
	 * Play states. Each constant carries its own name string and an index number, and the index
	 * numbers do not follow declaration order.
	 */
	public enum GameState {
		prepare("prepare", 0), playing("playing", 1), lose("lose", 4), win(
				"win", 3), pause("pause", 2), quit("quit", 5), NEW_TOWER_APPEARENCE(
				"NEW_TOWER_APPEARENCE", 6), guide("guide", 8), restart(
				"restart", 7), neigou("neigou", 9);
		public String name;
		public int index;

		GameState(String name, int index) {
			this.name = name;
			this.index = index;
		}
	};

	/**
	 * lastGameState is the state that resume or the back key returns to when the quit menu closes.
	 */
	public GameState gameState;
	GameState lastGameState;

	float delayTarget;
	Image yellowFrame, prepare, number1, number2, number3, go,
			quitBackground, resume, restart, quit, wave, stage, sound,
			sound2, line, blueFrame, music, prepareBg;
	OrthogonalTiledMapRenderer mapRenderer;
	OrthographicCamera mapCamera;
	TiledMapTileLayer tileLayer;
	TiledMapTileLayer tileLayerRoad;
	TiledMapTileLayer tileLayer0;
	/**
	 * trees holds the destroyable trees that are still alive; staticTrees1 to staticTrees6 hold
	 * the same trees sorted by region through updatePosition, and cleanTree removes a dead tree
	 * from all of them.
	 */
	public LinkedList<Tree> trees = new LinkedList<Tree>();
	public LinkedList<Monster> monsters = new LinkedList<Monster>();
	public LinkedList<Tree> staticTrees1 = new LinkedList<Tree>();
	public LinkedList<Tree> staticTrees2 = new LinkedList<Tree>();
	public LinkedList<Tree> staticTrees3 = new LinkedList<Tree>();
	public LinkedList<Tree> staticTrees4 = new LinkedList<Tree>();
	public LinkedList<Tree> staticTrees5 = new LinkedList<Tree>();
	public LinkedList<Tree> staticTrees6 = new LinkedList<Tree>();
	/**
	 * cleanMonster removes every monster in this list from monsters.
	 */
	LinkedList<Monster> toDeleteMonsters = new LinkedList<Monster>();
	LinkedList<Tree> toDeleteTrees = new LinkedList<Tree>();
	/**
	 * The tree or monster the player last marked as the target; touching a marked tree a second
	 * time clears it.
	 */
	public Sizable touchedTarget, touchedTarget2;
	/**
	 * Pixel point at the end of the road, computed in initTree; renderLiveNumber centres the lives
	 * image on it.
	 */
	float babyX, babyY;
	int cellX, cellY;

	/**
	 * One entry per free buildable cell; a cell leaves this list when a tower is bought on it and
	 * returns through addTouchActor when the tower is sold or a tree is cleared.
	 */
	Array<TouchActor> touchActors = new Array<TouchActor>();

	public TouchState touchedState;
	public Tower selectedTower;
	TargetIcon targetIcon;

	LinkedList<BeAttackTextureRegion> beAttackedAnimationList;
	Sell sell;
	/**
	 * Road path as flat x,y pixel pairs; initTree reads the last pair (and the pair before it) to
	 * place the baby.
	 */
	float[] road;
	int roadSize;

	/**
	 * The cell whose tower list is open; buying a tower removes this cell from the stage and from
	 * touchActors.
	 */
	TouchActor currentTouchActor;
	/**
	 * Purchase-menu icons, one per entry of getTowerIcons, kept hidden until a cell is touched.
	 */
	LinkedList<Tower> towerIcon = new LinkedList<Tower>();

	public enum TouchState {
		NONE("NONE", 0), TOWER_LIST_SHOW("TOWER_LIST_SHOW", 1), UPGRADE_OR_SELL(
				"UPGRADE_OR_SELL", 2);
		public String name;
		public int index;

		TouchState(String name, int index) {
			this.name = name;
			this.index = index;
		}
	};

	/**
	 * dieIndex is the next slot of dieAnimations to start and wraps to 0 at the end of the list.
	 */
	LinkedList<DieAnimation> dieAnimations;
	int dieIndex;
	UpGrade upGrade;
	float touchedX, touchedY;
	/**
	 * touchX and touchY are the lower-left corner of the cell whose list is open; towerToBuyX and
	 * towerToBuyY are where the first icon of the menu goes.
	 */
	float touchX, touchY, towerToBuyX, towerToBuyY;
	/**
	 * Set to getTowerIcons().length; calculateTowerShowStartXY picks its layout case from it.
	 */
	int towerIconNumber;

	/**
	 * Only stores the game; stages and actors are built later by init.
	 */
	public GameScreen(BabyDefenceGame game) {
		this.game = game;
	}

	/**
	 * 在指定格子创建禁止建造图标，点击时播放禁止建造音效
	 */
	void addDisableIcon(final int row, final int column) {
		// The row argument goes through getPositionX and column through getPositionY, so row is
		// used as the x index.
		final DisableIcon disableIcon = new DisableIcon(getPositionX(row),
				getPositionY(column));
		disableIcon.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The touch is ignored unless the game is playing or paused or one of the menus is
				// open; both paths return false, so the touch is never marked as handled here.
				if (gameState != GameState.playing
						&& !(gameState == GameState.pause)
						&& touchedState != TouchState.TOWER_LIST_SHOW
						&& touchedState != TouchState.UPGRADE_OR_SELL) {
					return false;
				}

				game.soundEffect.playNobuildSound();
				disableIcon.isVisable = true;
				return false;
			}
		});
	}

	/**
	 * Add a touch actor at x , y.
	 */

	void addTouchActor(float startX, float startY, float lenghth) {
		// Splits a square of side lenghth into 60-pixel cells: 60 gives one cell, a 120-wide tree
		// gives 2x2 = 4 cells, and a side below 60 gives none.
		int number = (int) (lenghth / 60);
		for (int i = 0; i < number; i++) {
			for (int j = 0; j < number; j++) {
				final TouchActor touchActor = new TouchActor(Assets.touchIcon,
						i * 60 + startX, j * 60 + startY, this);
				touchActor.setWidth(60);
				touchActor.setHeight(60);
				touchActor.addListener(new ClickListener() {
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						// While playing or paused the cell's touch depends on touchedState: with
						// nothing open it opens the tower list at this cell; with a menu open it
						// only closes that menu, so a second touch never opens a new list.
						if (isGamePlayingOrPause()) {
							switch (touchedState) {
							case NONE:
								GameScreen.this.touchedState = TouchState.TOWER_LIST_SHOW;
								GameScreen.this.game.soundEffect
										.playTouchTowerSound();
								touchActor.isActive = true;
								calculateTowerShowStartXY(touchActor,
										touchActor.getX(), touchActor.getY(),
										touchActor);
								for (Tower tower : towerIcon) {
									tower.setVisible(true);
									tower.clearActions();
									tower.addScaleUpAction();
								}
								break;
							case TOWER_LIST_SHOW:
								setTowerIconListInVisible();
								return true;
							case UPGRADE_OR_SELL:
								setSellAndUpgradeButtonInVisable();
								touchedState = TouchState.NONE;
								return true;
							}
						} else {
							// Outside play, cells respond only during the guide of season 1 level
							// 1.
							if (GameStatusData.season != 1
									|| GameStatusData.level != 1
									|| gameState != GameState.guide) {
								return false;
							}
							// Only the cell at (180, 180) reacts during the guide; it is the same
							// spot where initGuideStage places guideCell.
							if (touchActor.getX() == 180
									&& touchActor.getY() == 180) {
								touchedState = TouchState.TOWER_LIST_SHOW;
								GameScreen.this.game.soundEffect
										.playTouchTowerSound();
								touchActor.isActive = true;
								calculateTowerShowStartXY(touchActor,
										touchActor.getX(), touchActor
												.getY(), touchActor);
								for (Tower tower : towerIcon) {
									tower.setVisible(true);
									tower.clearActions();
									tower.addScaleUpAction();
								}
								// builtTower is set by setGuideIndex(3), so if a tower was already
								// bought the guide ends at step 5 instead of repeating step 2.
								if (builtTower == true) {
									setGuideIndex(5);
								} else {
									setGuideIndex(2);
								}
								return true;
							}
						}
						return true;
					}
				});
				// New cells start inactive; isActive marks the cell whose list is open, and every
				// close path sets it back to false.
				touchActor.isActive = false;
				touchActors.add(touchActor);
				layer2Stage.addActor(touchActor);
			}
		}
	}

	/**
	 * 计算炮塔购买列表显示的起始位置
	 */
	void calculateTowerShowStartXY(TouchActor touchActor, float touchX,
			float touchY, TouchActor currentTouchActor) {
		// Records the touched cell so that the icon listener in initTowerIcon knows where to place
		// the bought tower.
		this.touchX = touchX;
		this.touchY = touchY;
		this.currentTouchActor = currentTouchActor;
		// Picks the x of the first icon from the icon count and the cell's x so that the row, with
		// 90 pixels between icons, stays on screen. For example, 3 icons on the cell at x 600 give
		// towerToBuyX 510, so the icons go at 510, 600 and 690. A count outside 1 to 8, or an x
		// not listed, leaves towerToBuyX at its previous value.
		switch (towerIconNumber) {
		case 1:
			if (touchActor.getX() == 60) {
				towerToBuyX = 90;
			} else if (touchActor.getX() == 120) {
				towerToBuyX = 120;
			} else if (touchActor.getX() == 180) {
				towerToBuyX = 180;
			} else if (touchActor.getX() == 240) {
				towerToBuyX = 240;
			} else if (touchActor.getX() == 300) {
				towerToBuyX = 300;
			} else if (touchActor.getX() == 360) {
				towerToBuyX = 360;
			} else if (touchActor.getX() == 420) {
				towerToBuyX = 420;
			} else if (touchActor.getX() == 480) {
				towerToBuyX = 480;
			} else if (touchActor.getX() == 540) {
				towerToBuyX = 540;
			} else if (touchActor.getX() == 600) {
				towerToBuyX = 600;
			} else if (touchActor.getX() == 660) {
				towerToBuyX = 660;
			} else if (touchActor.getX() == 720) {
				towerToBuyX = 690;
			}
			// A cell at y 240 or lower opens the menu one cell above itself; a higher cell opens
			// it one cell below.
			if (touchActor.getY() <= 240) {
				towerToBuyY = touchActor.getY() + 60;
			} else {
				towerToBuyY = touchActor.getY() - 60;
			}
			break;
		case 2:
			if (touchActor.getX() == 60) {
				towerToBuyX = 90;
			} else if (touchActor.getX() == 120) {
				towerToBuyX = 75;
			} else if (touchActor.getX() == 180) {
				towerToBuyX = 135;
			} else if (touchActor.getX() == 240) {
				towerToBuyX = 195;
			} else if (touchActor.getX() == 300) {
				towerToBuyX = 255;
			} else if (touchActor.getX() == 360) {
				towerToBuyX = 315;
			} else if (touchActor.getX() == 420) {
				towerToBuyX = 375;
			} else if (touchActor.getX() == 480) {
				towerToBuyX = 435;
			} else if (touchActor.getX() == 540) {
				towerToBuyX = 495;
			} else if (touchActor.getX() == 600) {
				towerToBuyX = 555;
			} else if (touchActor.getX() == 660) {
				towerToBuyX = 605;
			} else if (touchActor.getX() == 720) {
				towerToBuyX = 605;
			}
			if (touchActor.getY() <= 240) {
				towerToBuyY = touchActor.getY() + 60;
			} else {
				towerToBuyY = touchActor.getY() - 60;
			}
			break;
		case 3:
			if (touchActor.getX() == 60) {
				towerToBuyX = 80;
			} else if (touchActor.getX() == 120) {
				towerToBuyX = 80;
			} else if (touchActor.getX() == 180) {
				towerToBuyX = 90;
			} else if (touchActor.getX() == 240) {
				towerToBuyX = 150;
			} else if (touchActor.getX() == 300) {
				towerToBuyX = 210;
			} else if (touchActor.getX() == 360) {
				towerToBuyX = 270;
			} else if (touchActor.getX() == 420) {
				towerToBuyX = 330;
			} else if (touchActor.getX() == 480) {
				towerToBuyX = 390;
			} else if (touchActor.getX() == 540) {
				towerToBuyX = 450;
			} else if (touchActor.getX() == 600) {
				towerToBuyX = 510;
			} else if (touchActor.getX() == 660) {
				towerToBuyX = 540;
			} else if (touchActor.getX() == 720) {
				towerToBuyX = 540;
			}
			if (touchActor.getY() <= 240) {
				towerToBuyY = touchActor.getY() + 60;
			} else {
				towerToBuyY = touchActor.getY() - 60;
			}
			break;
		case 4:
			if (touchActor.getX() == 60) {
				towerToBuyX = 80;
			} else if (touchActor.getX() == 120) {
				towerToBuyX = 80;
			} else if (touchActor.getX() == 180) {
				towerToBuyX = 90;
			} else if (touchActor.getX() == 240) {
				towerToBuyX = 150;
			} else if (touchActor.getX() == 300) {
				towerToBuyX = 210;
			} else if (touchActor.getX() == 360) {
				towerToBuyX = 270;
			} else if (touchActor.getX() == 420) {
				towerToBuyX = 330;
			} else if (touchActor.getX() == 480) {
				towerToBuyX = 390;
			} else if (touchActor.getX() == 540) {
				towerToBuyX = 450;
			} else if (touchActor.getX() == 600) {
				towerToBuyX = 450;
			} else if (touchActor.getX() == 660) {
				towerToBuyX = 450;
			} else if (touchActor.getX() == 720) {
				towerToBuyX = 450;
			}
			if (touchActor.getY() <= 240) {
				towerToBuyY = touchActor.getY() + 60;
			} else {
				towerToBuyY = touchActor.getY() - 60;
			}
			break;
		// With 5 to 8 icons a second row sits 60 pixels under the first, so for lower cells the
		// first row moves up to +120. That keeps the second row at +60, clear of the touched cell.
		case 5:
			if (touchActor.getX() == 60 || touchActor.getX() == 120
					|| touchActor.getX() == 180) {
				towerToBuyX = 90;
			} else if (touchActor.getX() == 240) {
				towerToBuyX = 120;
			} else if (touchActor.getX() == 300) {
				towerToBuyX = 180;
			} else if (touchActor.getX() == 360) {
				towerToBuyX = 240;
			} else if (touchActor.getX() == 420) {
				towerToBuyX = 300;
			} else if (touchActor.getX() == 480) {
				towerToBuyX = 360;
			} else if (touchActor.getX() == 540) {
				towerToBuyX = 420;
			} else if (touchActor.getX() == 600
					|| touchActor.getX() == 660
					|| touchActor.getX() == 720) {
				towerToBuyX = 450;
			}
			if (touchActor.getY() <= 240) {
				towerToBuyY = touchActor.getY() + 120;
			} else {
				towerToBuyY = touchActor.getY() - 60;
			}
			break;
		case 6:
			if (touchActor.getX() == 60 || touchActor.getX() == 120
					|| touchActor.getX() == 180) {
				towerToBuyX = 90;
			} else if (touchActor.getX() == 240) {
				towerToBuyX = 120;
			} else if (touchActor.getX() == 300) {
				towerToBuyX = 180;
			} else if (touchActor.getX() == 360) {
				towerToBuyX = 240;
			} else if (touchActor.getX() == 420) {
				towerToBuyX = 300;
			} else if (touchActor.getX() == 480) {
				towerToBuyX = 360;
			} else if (touchActor.getX() == 540) {
				towerToBuyX = 420;
			} else if (touchActor.getX() == 600
					|| touchActor.getX() == 660
					|| touchActor.getX() == 720) {
				towerToBuyX = 450;
			}
			if (touchActor.getY() <= 240) {
				towerToBuyY = touchActor.getY() + 120;
			} else {
				towerToBuyY = touchActor.getY() - 60;
			}
			break;
		case 7:
			if (touchActor.getX() == 60 || touchActor.getX() == 120
					|| touchActor.getX() == 180) {
				towerToBuyX = 90;
			} else if (touchActor.getX() == 240) {
				towerToBuyX = 120;
			} else if (touchActor.getX() == 300) {
				towerToBuyX = 180;
			} else if (touchActor.getX() == 360) {
				towerToBuyX = 240;
			} else if (touchActor.getX() == 420) {
				towerToBuyX = 300;
			} else if (touchActor.getX() == 480) {
				towerToBuyX = 360;
			} else if (touchActor.getX() == 540) {
				towerToBuyX = 420;
			} else if (touchActor.getX() == 600
					|| touchActor.getX() == 660
					|| touchActor.getX() == 720) {
				towerToBuyX = 450;
			}
			if (touchActor.getY() <= 240) {
				towerToBuyY = touchActor.getY() + 120;
			} else {
				towerToBuyY = touchActor.getY() - 60;
			}
			break;
		case 8:
			if (touchActor.getX() == 60 || touchActor.getX() == 120
					|| touchActor.getX() == 180) {
				towerToBuyX = 90;
			} else if (touchActor.getX() == 240) {
				towerToBuyX = 120;
			} else if (touchActor.getX() == 300) {
				towerToBuyX = 180;
			} else if (touchActor.getX() == 360) {
				towerToBuyX = 240;
			} else if (touchActor.getX() == 420) {
				towerToBuyX = 300;
			} else if (touchActor.getX() == 480) {
				towerToBuyX = 360;
			} else if (touchActor.getX() == 540) {
				towerToBuyX = 420;
			} else if (touchActor.getX() == 600
					|| touchActor.getX() == 660
					|| touchActor.getX() == 720) {
				towerToBuyX = 450;
			}
			if (touchActor.getY() <= 240) {
				towerToBuyY = touchActor.getY() + 120;
			} else {
				towerToBuyY = touchActor.getY() - 60;
			}
			break;
		}
		// set tower positions
		int index = 0;
		// Icons 0 to 3 fill the first row; from index 4 they wrap to a second row 60 pixels lower.
		// For example, 6 icons at origin 180 give 180, 270, 360, 450 and then 180, 270 one row
		// down.
		for (Tower tower : towerIcon) {
			if (index <= 3) {
				tower.setX(towerToBuyX + index * 90);
				tower.setY(towerToBuyY);
			} else {
				tower.setX(towerToBuyX + (index - 4) * 90);
				tower.setY(towerToBuyY - 60);
			}
			index++;
		}
	}

	/**
	 * 检查游戏是否结束；
	 */
	void checkGameOver() {
		// Runs at the start of each render and acts only while playing. On loss it greys the scene
		// and makes gameoverStage the only input processor, which replaces the multiplexer, so
		// nothing else gets touches until the next setup.
		if (gameState == GameState.playing) {
			if (liveNumber <= 0) {
				if (gameState != GameState.lose) {
					gameState = GameState.lose;
					setGameGray();
					Gdx.input.setInputProcessor(gameoverStage);
					game.soundEffect.stopNormalGameScreenSound();
					game.soundEffect.playLoseSound();
				}
			}
		}
	}

	/**
	 * 将待删除列表中的怪物从怪物列表清除
	 */
	void cleanMonster() {
		// The dead sound plays only when something was removed, the game is playing and
		// monsterDeadIndex is nonzero, which picks the sound variant.
		if (toDeleteMonsters.size() > 0) {
			monsters.removeAll(toDeleteMonsters);
			if (gameState == GameState.playing) {
				if (monsterDeadIndex != 0) {
					game.soundEffect.playMonsterDeadSound(monsterDeadIndex);
				}
			}
		}
	}

	int monsterDeadIndex;

	int treesAreAllClearCount;
	Image treesAreAllClear;

	/**
	 * 清除被摧毁的树木：播放死亡动画，发放奖励，腾出可建造的格子
	 */
	void cleanTree() {
		if (trees != null && trees.size() > 0) {
			// Called every frame. Removal from trees is deferred to the removeAll after the loop
			// because removing inside a for-each over a LinkedList would throw
			// ConcurrentModificationException.
			for (Tree tree : trees) {
				if (tree.isDead()) {
					// Starts the next pooled die animation at the tree; wrapping dieIndex means
					// that with more than 40 deaths in flight the oldest animation is restarted.
					dieAnimations.get(dieIndex).set(tree.getPositionX(),
							tree.getPositionY());
					dieIndex++;
					if (dieIndex >= dieAnimations.size()) {
						dieIndex = 0;
					}
					toDeleteTrees.add(tree);
					// Pays the tree's price into the score, shows a floating award of the same
					// value and turns the tree's footprint into buildable touch cells.
					layer2Stage.addActor(getAItemAward().setAlive(tree.price,
							tree.getPositionX(), tree.getPositionY()));
					layer2Stage.getRoot().removeActor(tree.blood);
					GameStatusData.scoreInGame += tree.price;
					addTouchActor(tree.getX(), tree.getY(), tree.getWidth());
					mapStage.getRoot().removeActor(tree);
					removeDeadTreeFromStaticList(staticTrees1, tree);
					removeDeadTreeFromStaticList(staticTrees2, tree);
					removeDeadTreeFromStaticList(staticTrees3, tree);
					removeDeadTreeFromStaticList(staticTrees4, tree);
					removeDeadTreeFromStaticList(staticTrees5, tree);
					removeDeadTreeFromStaticList(staticTrees6, tree);
				}
			}
			if (toDeleteTrees.size() > 0) {
				trees.removeAll(toDeleteTrees);
				// When the last tree goes, the banner is shown; the else branch below then counts
				// 200 frames before removing it.
				if (trees.size() == 0) {
					layer2Stage.addActor(treesAreAllClear);
				}
			}
		} else {
			if (treesAreAllClearCount < 200) {
				treesAreAllClearCount++;
				if (treesAreAllClearCount == 200) {
					layer2Stage.getRoot().removeActor(treesAreAllClear);
				}
			}
		}
	}

	/**
	 * Removes every actor from the three game stages; the overlay stages are untouched.
	 */
	void clearStage() {
		mapStage.clear();
		layer1Stage.clear();
		layer2Stage.clear();
	}

	/**
	 * screen重新显示时游戏的初始化,A new game is begging,a new game should setup .
	 */
	void clearStatus() {
		// Resets the per-level state before new stages are built. The pooled lists are created on
		// first use and only emptied on later loads, and they are refilled by initDieAnimation and
		// initAwardList.
		soundEffect = null;
		soundEffect = SoundEffect.getSoundEffectInstance();
		gameState = GameState.prepare;
		prepareStartTime = 0;
		isBackHasTouched = false;
		trees.clear();
		monsters.clear();
		currentTouchActor = null;
		touchActors.clear();
		touchedTarget = null;
		touchedState = TouchState.NONE;
		if (beAttackedAnimationList == null) {
			beAttackedAnimationList = new LinkedList<BeAttackTextureRegion>();
		} else {
			beAttackedAnimationList.clear();
		}
		if (towerIcon == null) {
			towerIcon = new LinkedList<Tower>();
		} else {
			towerIcon.clear();
		}
		if (dieAnimations == null) {
			dieAnimations = new LinkedList<DieAnimation>();
		} else {
			dieAnimations.clear();
		}
		if (awardList == null) {
			awardList = new Array<ItemAward>();
		} else {
			awardList.clear();
		}
	}

	/**
	 * Subclasses return the tower type ids offered in the purchase menu; its length drives the
	 * menu layout, which has cases for 1 to 8 icons.
	 */
	public abstract int[] getTowerIcons();

	Tower createTower(int type, boolean isBought) {
		// Maps a type id to its tower class; any id not matched falls through to LazerTower built
		// as TYPE_13. isBought is false for menu icons and true for placed towers.
		Tower tower = null;
		if (type == Tower.MILK) {
			tower = new MilkTower(isBought, this, type);
		} else if (type == Tower.TYPE_2) {
			tower = new FrozenTower(isBought, this, type);
		} else if (type == Tower.TYPE_3) {
			tower = new BubbleTower(isBought, this, type);
		} else if (type == Tower.NORMAL) {
			tower = new NormalTower(isBought, this, type);
		} else if (type == Tower.TYPE_5) {
			tower = new PinwheelTower(isBought, this, type);
		} else if (type == Tower.TYPE_6) {
			tower = new BombTower(isBought, this, type);
		} else if (type == Tower.TYPE_7) {
			tower = new LightingTower(isBought, this, type);
		} else if (type == Tower.TYPE_8) {
			tower = new FlameTower(isBought, this, type);
		} else if (type == Tower.TYPE_9) {
			tower = new RadaTower(isBought, this, type);
		} else if (type == 10) {
			tower = new FishTower(isBought, this, type);
		} else if (type == 11) {
			tower = new PoisonTower(isBought, this, type);
		} else if (type == 12) {
			tower = new RobotTower(isBought, this, type);
		} else {
			tower = new LazerTower(isBought, this, Tower.TYPE_13);
		}
		return tower;
	}

	/**
	 * 显示死亡动画
	 */
	void dieAnimationRender() {
		// Draws only the active animations; it uses layer2's batch, so it must run between that
		// batch's begin and end, as render does.
		for (DieAnimation dieAnimation : dieAnimations) {
			if (dieAnimation.isActive()) {
				dieAnimation.render(layer2Stage.getSpriteBatch());
			}
		}
	}

	public void dispose() {
		// Clears every asset held by AssetB.manager and releases the sounds loaded for this
		// screen.
		AssetB.manager.clear();
		game.soundEffect.disposeGameScreenSound();
	}

	/**
	 * 显示浅红色小数字
	 */
	protected void drawSmallRedNumber(int i, int x, int y) {
		// Draws one digit glyph at (x, y) with layer2's batch, which must already be begun; a
		// value outside 0 to 9 draws nothing.
		switch (i) {
		case 0:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber0, x, y);
			break;
		case 1:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber1, x, y);
			break;
		case 2:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber2, x, y);
			break;
		case 3:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber3, x, y);
			break;
		case 4:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber4, x, y);
			break;
		case 5:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber5, x, y);
			break;
		case 6:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber6, x, y);
			break;
		case 7:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber7, x, y);
			break;
		case 8:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber8, x, y);
			break;
		case 9:
			layer2Stage.getSpriteBatch().draw(AssetB.redNumber9, x, y);
			break;
		}
	}

	/**
	 * 显示白色小数字
	 */
	protected void drawSmallWhiteNumber(int i, int x, int y) {
		// White counterpart of drawSmallRedNumber, with the same 0 to 9 range and the same
		// begun-batch requirement.
		switch (i) {
		case 0:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber0, x, y);
			break;
		case 1:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber1, x, y);
			break;
		case 2:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber2, x, y);
			break;
		case 3:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber3, x, y);
			break;
		case 4:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber4, x, y);
			break;
		case 5:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber5, x, y);
			break;
		case 6:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber6, x, y);
			break;
		case 7:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber7, x, y);
			break;
		case 8:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber8, x, y);
			break;
		case 9:
			layer2Stage.getSpriteBatch().draw(Assets.smallWhiteNumber9, x, y);
			break;
		}
	}

	void gameWinRender(float deltaTime) {
		// The win overlay is acted and drawn only while in the win state; gameoverRender does the
		// same for lose.
		if (gameState == GameState.win) {
			gamewinStage.act(deltaTime);
			gamewinStage.draw();
		}
	}

	void gameoverRender(float deltaTime) {
		if (gameState == GameState.lose) {
			gameoverStage.act(deltaTime);
			gameoverStage.draw();
		}
	}

	ItemAward getAItemAward() {
		// Round-robin over the 30 pooled awards. The index is incremented before it is read, so
		// the first call returns index 1 and index 0 comes up on the 30th call; a 31st award on
		// screen at once reuses the oldest.
		awardIndex++;
		if (awardIndex >= AWARD_NUMBER) {
			awardIndex = 0;
		}
		return awardList.get(awardIndex);
	}

	int getCellX(float touchedX2) {
		// Column of a world x: values outside 60 to 780 give -1, otherwise the floor of x/60, so
		// 130 gives column 2.
		if (touchedX2 < LEFT_X || touchedX2 > RIGHT_X) {
			return -1;
		} else {
			return (int) (touchedX2 / 60);
		}
	}

	int getCellY(float touchedY2) {
		// Row of a world y: anything above 420 is the top bar and gives -1; the int cast truncates
		// toward zero, so a y of -30 still gives row 0.
		if (touchedY2 > 420) {
			return -1;
		} else {
			return (int) (touchedY2 / 60);
		}
	}

	/**
	 * @param id
	 *            地图格子的编号
	 * @param x
	 * @param y
	 * @return 为地图上的格子创建image
	 */
	Image getMapTile(int id, float x, float y) {
		// Only ids 1 to 10 have an image; any other id leaves slot null before setPosition is
		// called.
		Image slot = null;
		switch (id) {
		case 1:
			slot = new Image(Assets.a1);
			break;
		case 2:
			slot = new Image(Assets.a2);
			break;
		case 3:
			slot = new Image(Assets.a3);
			break;
		case 4:
			slot = new Image(Assets.a4);
			break;
		case 5:
			slot = new Image(Assets.a5);
			break;
		case 6:
			slot = new Image(Assets.a6);
			break;
		case 7:
			slot = new Image(Assets.a7);
			break;
		case 8:

			slot = new Image(Assets.a8);
			break;
		case 9:

			slot = new Image(Assets.a9);
			break;
		case 10:

			slot = new Image(Assets.a10);
			break;
		}
		slot.setPosition(x, y);
		return slot;
	}

	/**
	 * 格子列号转换为像素横坐标
	 */

	public float getPositionX(int cellX) {
		// Lower-left pixel of a cell: column 3 gives x 180. getPositionY does the same for rows.
		return 60 * cellX;
	}

	/**
	 * 格子行号转换为像素纵坐标
	 */

	public float getPositionY(int cellY) {
		return 60 * cellY;
	}

	public void hide() {
	}

	/**
	 * 初始化界面，声音等.
	 */
	public void init() {
		// Order matters: sounds and textures load first, score and road data are set next, and
		// loadAfterTextureReady runs last because it builds stages from those textures and
		// initTree reads the road.
		speedScale = 1;
		initSound();
		initTexture();
		initGameOverUiTexture();
		initScore();
		initRoadData();
		loadAfterTextureReady();
	}

	/**
	 * 初始化奖励道具
	 */
	void initAwardList() {
		// Adds all 30 awards to layer2Stage once per load, so the stage must exist already;
		// getAItemAward only reuses them.
		for (int i = 0; i < AWARD_NUMBER; i++) {
			ItemAward itemAward = new ItemAward();
			awardList.add(itemAward);
			layer2Stage.addActor(itemAward);
		}
	}

	/**
	 * 初始化死亡动画
	 */
	void initDieAnimation() {
		for (int i = 0; i < DIE_ANIMATION_SIZE; i++) {
			dieAnimations.add(new DieAnimation());
		}
	}

	/**
	 * 初始化结束界面ui.
	 */
	void initGameOverUiTexture() {
		AssetD.initGameOverUi();
	}

	protected void initGameUi() {
		// Edge trees and the top-bar background go into mapStage, so they sit behind all towers
		// and monsters; the bar covers y 420 to 480.
		Image image = new Image(Assets.rightTree);
		image.setPosition(743, 0f);
		image.setTouchable(Touchable.disabled);
		mapStage.addActor(image);
		image = new Image(AssetB.leftTree);
		image.setPosition(0, 0f);
		image.setTouchable(Touchable.disabled);
		mapStage.addActor(image);
		image = new Image(Assets.uiBackground);
		image.setWidth(800);
		image.setHeight(60);
		image.setPosition(0, 420);
		mapStage.addActor(image);
		final Image pauseWord = new Image(AssetB.pauseWord);
		pauseWord.setPosition(300, UP_ITEM_Y - 17);
		pauseWord.setVisible(false);
		layer2Stage.addActor(pauseWord);
		// Picks the level label; level 12 reuses the level 11 image, and a level outside 1 to 12
		// leaves stage at its previous value.
		switch (GameStatusData.level) {
		case 1:
			stage = new Image(Assets.stage1);
			break;
		case 2:
			stage = new Image(Assets.stage2);
			break;
		case 3:
			stage = new Image(Assets.stage3);
			break;
		case 4:
			stage = new Image(Assets.stage4);
			break;
		case 5:
			stage = new Image(Assets.stage5);
			break;
		case 6:
			stage = new Image(Assets.stage6);
			break;
		case 7:
			stage = new Image(Assets.stage7);
			break;
		case 8:
			stage = new Image(Assets.stage8);
			break;
		case 9:
			stage = new Image(Assets.stage9);
			break;
		case 10:
			stage = new Image(Assets.stage10);
			break;
		case 11:
			stage = new Image(Assets.stage11);
			break;
		case 12:
			stage = new Image(Assets.stage11);
			break;
		}
		stage.setPosition(600, UP_ITEM_Y - 17);
		stage.setVisible(false);
		layer2Stage.addActor(stage);
		final Image pause = new Image(AssetB.pause);
		final Image start = new Image(Assets.start);
		final Image menu = new Image(AssetB.menu);
		final Image waveWord = new Image(Assets.waveWord);
		waveWord.setPosition(550, UP_ITEM_Y - 17);
		waveWord.setVisible(true);
		layer2Stage.addActor(waveWord);
		Image scoreIngame = new Image(Assets.scoreingame);
		scoreIngame.setPosition(60, 406);
		layer2Stage.addActor(scoreIngame);
		menu.setPosition(-2, 15);
		// The menu button enters the quit menu only while playing, saving playing as lastGameState
		// for resume; it returns false, so the touch is not marked handled.
		menu.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (gameState == GameState.playing) {
					game.soundEffect.playButtonSound();
					lastGameState = gameState;
					gameState = GameState.quit;
					setGameGray();
					return false;
				} else {
					return false;
				}
			}

		});
		layer2Stage.addActor(menu);
		pause.setVisible(true);
		pause.setPosition(-2, 78);
		// Pause and start share one position and swap visibility. Pausing hides the wave counters
		// and menu and shows the pause text and level label; wave and line are set by subclasses
		// and may be null, hence the checks.
		pause.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (gameState == GameState.playing) {
					game.soundEffect.playButtonSound();
					gameState = GameState.pause;
					start.setVisible(true);
					pause.setVisible(false);
					pauseWord.setVisible(true);
					stage.setVisible(true);
					waveWord.setVisible(false);
					if (GameScreen.this.wave != null)
						wave.setVisible(false);
					if (GameScreen.this.line != null)
						line.setVisible(false);
					menu.setVisible(false);
				}
				// Returns true in every state, so a touch on this spot never reaches the stages or
				// touchDown below.
				return true;
			}
		});
		layer2Stage.addActor(pause);

		start.setPosition(-2, 78);
		start.setVisible(false);
		start.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (gameState == GameState.pause) {
					game.soundEffect.playButtonSound();
					gameState = GameState.playing;
					pause.setVisible(true);
					start.setVisible(false);
					pauseWord.setVisible(false);
					stage.setVisible(false);
					if (GameScreen.this.wave != null)
						wave.setVisible(true);
					if (GameScreen.this.line != null)
						line.setVisible(true);
					waveWord.setVisible(true);
					menu.setVisible(true);
				}
				return true;

			}
		});
		layer2Stage.addActor(start);
	}

	Image guideInfo, guideHand, guideCell;

	/**
	 * The guide of the first play of season 1 level 1: a tip, a hand pointing at what to touch,
	 * and a button that skips it.
	 */
	void initGuideStage() {
		// The guide exists only on the first play of season 1 level 1; otherwise guideStage stays
		// as it was, and initInputProcess and render check the state before using it.
		if (GameStatusData.season != 1 || GameStatusData.level != 1
				|| !GameStatusData.isFirstTimeToPlay()) {
			return;
		}
		guideStage = new Stage(Assets.VIEWPORT_WIDTH, Assets.VIEWPORT_HEIGHT, false);
		guideStage.addActor(new Image(Assets.guidebg));
		guideInfo = new Image(Assets.guide1);
		guideInfo.setPosition(400 - guideInfo.getWidth() / 2, 330);
		guideStage.addActor(guideInfo);
		guideCell = new Image(Assets.guideCell);
		guideCell.setPosition(180, 180);
		guideStage.addActor(guideCell);
		guideHand = new Image(Assets.guidehand);
		guideStage.addActor(guideHand);
		Image close = new Image(Assets.guidex);
		// Places the close button at the tip's top-right corner; it jumps straight to step 5,
		// which ends the guide.
		close.setPosition(guideInfo.getRight(), guideInfo.getTop() - close.getHeight());
		close.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				setGuideIndex(5);
				return true;
			}
		});
		guideStage.addActor(close);
	}

	/**
	 * 初始化输入处理 <br>
	 * ----创建组合输入处理 <br>
	 * ----添加数个输入处理<br>
	 * ----设置焦点
	 */

	public void initInputProcess() {
		// InputMultiplexer offers each touch to processors in order and stops at the first that
		// returns true. The guide goes first when present, then layer2 buttons and cells, then
		// this screen's touchDown, then towers, map trees and the overlay stages.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(layer2Stage);
		multiplexer.addProcessor(this);
		multiplexer.addProcessor(layer1Stage);
		multiplexer.addProcessor(mapStage);
		multiplexer.addProcessor(uiStage);
		multiplexer.addProcessor(gameoverStage);
		multiplexer.addProcessor(gamewinStage);
		if (guideStage != null) {
			multiplexer.addProcessor(0, guideStage);
		}
		Gdx.input.setInputProcessor(multiplexer);
	}

	/**
	 * 初始化出售/升级按钮、射程阴影、目标图标和奖励道具
	 */

	void initItem() {
		// Must run after initStages. The banner is created here but only added to layer2Stage by
		// cleanTree when the last tree is cleared.
		initSellButton();
		initUpGradeButton();
		shadow = new Shadow();
		shadow.setZIndex(SHADOW_Z_INDEX);
		layer2Stage.addActor(shadow);
		targetIcon = new TargetIcon(this);
		layer2Stage.addActor(targetIcon);
		initAwardList();
		treesAreAllClear = new Image(Assets.treesAreAllClear);
		treesAreAllClear.setPosition(213, 2);
		treesAreAllClearCount = 0;
	}

	abstract void initMonster();

	void initMap() {
		// Builds a fresh grid indexed [row][column]; 0 marks a free cell, and only free cells get
		// touch actors in initTree. Row 7 is the top-bar row, marked 3 so nothing is built there.
		mapArray = new int[TILE_HEIGHT][TILE_WIDTH];
		for (int i = 0; i < TILE_WIDTH; i++) {
			mapArray[7][i] = 3;
		}
		tileLayer = (TiledMapTileLayer) AssetB.map.getLayers().get("item");
		tileLayerRoad = (TiledMapTileLayer) AssetB.map.getLayers().get("road");
		// tileLayer0 is fetched once and kept across restarts; initStages has the same guard.
		if (tileLayer0 == null) {
			tileLayer0 = (TiledMapTileLayer) AssetB.map.getLayers().get(0);
		}
		mapRenderer = new OrthogonalTiledMapRenderer(AssetB.map, 0.9375f);
	}

	void initPrepare() {
		yellowFrame = new Image(Assets.gameStartYellowFrame);
		yellowFrame.setPosition(400 - yellowFrame.getWidth() / 2,
				240 - yellowFrame.getHeight() / 2);
		yellowFrame.setOrigin(yellowFrame.getWidth() / 2, yellowFrame
				.getHeight() / 2);
		// These actions return false, so they never finish and the frames keep spinning, +1 and
		// -4.8 degrees each act.
		yellowFrame.addAction(new Action() {

			@Override
			public boolean act(float delta) {
				yellowFrame.setRotation(yellowFrame.getRotation() + 1);
				return false;
			}
		});
		prepareStage.addActor(yellowFrame);
		blueFrame = new Image(Assets.gameStartBlueFrame);
		blueFrame.setPosition(400 - blueFrame.getWidth() / 2,
				240 - blueFrame.getHeight() / 2);
		blueFrame.setRotation(90);
		blueFrame.setOrigin(blueFrame.getWidth() / 2,
				blueFrame.getHeight() / 2);
		blueFrame.addAction(new Action() {

			@Override
			public boolean act(float delta) {
				blueFrame.setRotation(blueFrame.getRotation() - 4.8f);
				return false;
			}
		});
		prepareStage.addActor(blueFrame);
		number1 = new Image(Assets.startNumber1);
		number1.setPosition(400 - number1.getWidth() / 2,
				240 - number1.getHeight() / 2);
		number1.setVisible(false);
		prepareStage.addActor(number1);
		number2 = new Image(Assets.startNumber2);
		number2.setPosition(400 - number2.getWidth() / 2,
				240 - number2.getHeight() / 2);
		number2.setVisible(false);
		prepareStage.addActor(number2);
		number3 = new Image(Assets.startNumber3);
		number3.setPosition(400 - number3.getWidth() / 2,
				240 - number3.getHeight() / 2);
		// Only number3 starts visible; updatePrepare reveals the others in turn.
		prepareStage.addActor(number3);
		go = new Image(Assets.gameStartGo);
		go.setPosition(400 - go.getWidth() / 2, 240 - go.getHeight() / 2);
		go.setVisible(false);
		prepareStage.addActor(go);
		switch (GameStatusData.level) {
		case 1:
			prepare = new Image(AssetB.prepare1);
			break;
		case 2:
			prepare = new Image(AssetB.prepare2);
			break;
		case 3:
			prepare = new Image(AssetB.prepare3);
			break;
		case 4:
			prepare = new Image(AssetB.prepare4);
			break;
		case 5:
			prepare = new Image(AssetB.prepare5);
			break;
		case 6:
			prepare = new Image(AssetB.prepare6);
			break;
		case 7:
			prepare = new Image(AssetB.prepare7);
			break;
		case 8:
			prepare = new Image(AssetB.prepare8);
			break;
		case 9:
			prepare = new Image(AssetB.prepare9);
			break;
		case 10:
			prepare = new Image(AssetB.prepare10);
			break;
		case 11:
			prepare = new Image(AssetB.prepare11);
			break;
		case 12:
			prepare = new Image(AssetB.prepare12);
			break;
		}
		prepare.setPosition(400 - prepare.getWidth() / 2,
				240 - go.getHeight() / 2 - 40);
		prepare.setVisible(false);
		prepareStage.addActor(prepare);
		// Centred origins make the scaling in updatePrepare grow each number from its middle.
		number1.setOrigin(number1.getWidth() / 2, number1.getHeight() / 2);
		number2.setOrigin(number2.getWidth() / 2, number2.getHeight() / 2);
		number3.setOrigin(number3.getWidth() / 2, number3.getHeight() / 2);
		go.setOrigin(go.getWidth() / 2, go.getHeight() / 2);
	}

	void initQuit() {
		quitBackground = new Image(AssetB.quitBackground);
		quitBackground.setX(400 - quitBackground.getWidth() / 2);
		quitBackground.setY(240 - quitBackground.getHeight() / 2);
		resume = new Image(Assets.resume);
		resume.setPosition(400 - resume.getWidth() / 2, 290);
		// Each quit-menu button acts only in the quit state; resume returns to lastGameState and
		// restores colours.
		resume.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (gameState == GameState.quit) {
					game.soundEffect.playButtonSound();
					gameState = lastGameState;
					setGameBright();
					return true;
				} else {
					return false;
				}
			}
		});
		restart = new Image(Assets.restartInGame);
		restart.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// The button sound plays before the state check, so it sounds even when the touch
				// is then refused.
				game.soundEffect.playButtonSound();
				if (gameState == GameState.quit) {
					restart();
					return true;
				} else {
					return false;
				}
			}
		});
		restart.setX(400 - restart.getWidth() / 2);
		restart.setY(215);
		quit = new Image(AssetB.quitIcon);
		quit.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.soundEffect.playButtonSound();
				if (gameState == GameState.quit) {
					quit();
					return true;
				} else {
					return false;
				}
			}
		});
		quit.setPosition(400 - quit.getWidth() / 2, 135);
		sound = new Image(Assets.soundInGame);
		sound2 = new Image(Assets.soundInGame2);
		// sound and sound2 overlap at one position and only one is visible at a time; invisible
		// actors are skipped by hit detection, so a touch reaches only the visible one.
		if (SoundEffect.isSound) {
			sound.setVisible(true);
			sound2.setVisible(false);
		} else {
			sound.setVisible(false);
			sound2.setVisible(true);
		}
		sound.setPosition(400 - sound.getWidth() / 2, 75);
		sound2.setPosition(400 - sound2.getWidth() / 2, 75);
		sound.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.soundEffect.playButtonSound();
				if (gameState == GameState.quit) {
					if (SoundEffect.isSound) {
						sound.setVisible(false);
						sound2.setVisible(true);
						SoundEffect.isSound = false;
					}
					game.soundEffect.playButtonSound();
					return true;
				} else {
					return false;
				}
			}
		});
		sound2.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.soundEffect.playButtonSound();

				if (gameState == GameState.quit) {
					if (!SoundEffect.isSound) {
						sound2.setVisible(false);
						sound.setVisible(true);
						SoundEffect.isSound = true;
					}
					game.soundEffect.playButtonSound();
					return true;
				} else {
					return false;
				}
			}
		});
		uiStage.addActor(quitBackground);
		uiStage.addActor(restart);
		uiStage.addActor(resume);
		uiStage.addActor(quit);
		uiStage.addActor(sound2);
		uiStage.addActor(sound);
	}

	/**
	 * Init sell logics
	 */
	void initSellButton() {
		sell = new Sell(this);
		sell.addListener(new ClickListener() {
			// Runs on release, not on press. During the guide nothing is sold, the buttons close
			// and the guide ends.
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (gameState == GameState.guide) {
					setSellAndUpgradeButtonInVisable();
					setGuideIndex(5);
					return;
				}
				game.soundEffect.playSellTowerSound();
				sellTower();
				setSellAndUpgradeButtonInVisable();
				touchedState = TouchState.NONE;
			}
		});
	}

	/**
	 * 加载倒计时音效和游戏音效
	 */
	void initSound() {
		game.soundEffect.laodFinalTimeSound();
		game.soundEffect.loadNormalGameScreenSound();
	}

	/**
	 * Init Stages(include three layer, gameover stage ,prepare stage)
	 */
	void initStages() {
		// Creates every stage except guideStage. It must run before any init method that adds
		// actors, and on restart it replaces the old stages.
		layer1Stage = new Stage(Assets.VIEWPORT_WIDTH,
				Assets.VIEWPORT_HEIGHT, false);
		layer2Stage = new Stage(Assets.VIEWPORT_WIDTH,
				Assets.VIEWPORT_HEIGHT, false);
		mapStage = new Stage(Assets.VIEWPORT_WIDTH, Assets.VIEWPORT_HEIGHT,
				false);
		if(tileLayer0 == null){
			tileLayer0=(TiledMapTileLayer) AssetB.map.getLayers().get(0);
		}
		// Puts a base a0 image under each of the 14x8 cells so that the ground shows wherever the
		// map layers leave gaps.
		for (int i = 0; i < TILE_WIDTH; i++) {
			for (int j = 0; j < TILE_HEIGHT; j++) {
				Image image = new Image(Assets.a0);
				image.setPosition(i * 60, j * 60);
				mapStage.addActor(image);
			}
		}
		uiStage = new Stage(Assets.VIEWPORT_WIDTH,
				Assets.VIEWPORT_HEIGHT, false);
		this.gameoverStage = new Stage(Assets.VIEWPORT_WIDTH,
				Assets.VIEWPORT_HEIGHT, false);
		this.gamewinStage = new Stage(Assets.VIEWPORT_WIDTH,
				Assets.VIEWPORT_HEIGHT, false);
		prepareStage = new Stage(Assets.VIEWPORT_WIDTH,
				Assets.VIEWPORT_HEIGHT, false);
		speedScale = 1;
	}

	/**
	 * Init Static list <br>
	 * ---- static tree list
	 */

	void initStaticList() {
		staticTrees1 = new LinkedList<Tree>();
		staticTrees2 = new LinkedList<Tree>();
		staticTrees3 = new LinkedList<Tree>();
		staticTrees4 = new LinkedList<Tree>();
		staticTrees5 = new LinkedList<Tree>();
		staticTrees6 = new LinkedList<Tree>();
	}

	/**
	 * 状态初始化：地图、界面、倒计时、树木、死亡动画、炮塔图标、怪物和道具
	 */

	void initStatus() {
		// Order matters: initMap sets tileLayer and mapArray, which initTree reads, and towerIcon
		// must exist before initGuideStage because setGuideIndex(2) points at its first icon.
		initMap();
		initGameUi();
		initPrepare();
		initTree();
		initDieAnimation();
		initTowerIcon();
		initMonster();
		initItem();
		initGuideStage();
	}

	/**
	 * Init the tower Icons according to getTowerIcons()
	 */

	void initTowerIcon() {
		// Each entry becomes a hidden menu icon whose press buys a tower on the open cell.
		int towerInfos[] = getTowerIcons();
		towerIconNumber = towerInfos.length;
		for (int i = 0; i < towerIconNumber; i++) {
			final int iconIndex = i;
			final Tower tower = createTower(towerInfos[i], false);
			tower.setVisible(false);
			towerIcon.add(tower);
			tower.addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					if (isGamePlayingOrPause() || gameState == GameState.guide) {
						// During the guide the third icon does nothing.
						if (gameState == GameState.guide
								&& iconIndex == 2){
							return true;
						}
						if (gameState == GameState.guide) {
							setGuideIndex(3);
						}
						game.soundEffect.playTouchTowerSound();
						// Column 0 of the price table is the purchase price, and the row is type -
						// 1, so type 4 checks TOWERS_PRICE[3][0]. Without enough score the list
						// just closes.
						if (GameStatusData.scoreInGame >= TowerInfo.TOWERS_PRICE[tower.type - 1][0]) {
							final Tower newTower = createTower(tower.type, true);
							// Centres the tower on the cell: touchX + 30 is the cell centre, which
							// is also stored in oldX and oldY for placing the buttons and range
							// shadow.
							newTower.setX(30 + touchX
									- newTower.getWidth() / 2);
							newTower.setY(30 + touchY
									- newTower.getHeight() / 2);
							newTower.oldX = 30 + touchX;
							newTower.oldY = 30 + touchY;
							layer2Stage.getRoot().removeActor(currentTouchActor);
							touchActors.removeValue(currentTouchActor, true);
							newTower.addListener(new ClickListener() {
								public boolean touchDown(InputEvent event,
										float x, float y, int pointer,
										int button) {
									// A placed tower ignores touches in quit, win and lose; in
									// play or the guide it toggles the upgrade and sell buttons.
									if (gameState == GameState.quit
											|| gameState == GameState.win
											|| gameState == GameState.lose) {
										return false;
									}
									if (isGamePlayingOrPause()
											|| gameState == GameState.guide) {
										if (gameState == GameState.guide) {
											setGuideIndex(4);
										}
										game.soundEffect.playTouchTowerSound();
										if (touchedState == TouchState.NONE) {
											touchedState = TouchState.UPGRADE_OR_SELL;
											setSelectedTower(newTower);
											// Placement of the upgrade button: for a tower at y
											// 300 or lower it goes one cell above. Higher towers
											// get it beside them instead, to the right when x is
											// 660 or less and otherwise to the left, so it stays
											// on screen.
											if (newTower.getY() <= 300) {
												upGrade
														.setX(newTower.oldX
																- upGrade
																		.getWidth()
																/ 2);
												upGrade
														.setY(newTower.oldY
																- upGrade
																		.getHeight()
																/ 2 + Assets.CELL);
											} else if (newTower.getY() > 300) {
												if (newTower.getX() <= 660) {
													upGrade
															.setX(newTower.oldX
																	- upGrade
																			.getWidth()
																	/ 2
																	+ Assets.CELL);
												} else {
													upGrade
															.setX(newTower.oldX
																	- upGrade
																			.getWidth()
																	/ 2
																	- Assets.CELL);
												}
												upGrade.setY(newTower.oldY
														- upGrade.getHeight()
														/ 2);
											}
											// The sell button goes one cell below the tower,
											// except in the bottom row, where it moves beside the
											// tower using the same left-right rule.
											if (newTower.getY() >= 60) {
												sell.setY(newTower.oldY
														- sell.getHeight() / 2
														- Assets.CELL);
												sell.setX(newTower.oldX
														- sell.getWidth() / 2);
											} else {
												sell
														.setY(newTower.oldY
																- upGrade
																		.getHeight()
																/ 2);
												if (newTower.getX() <= 660) {
													sell
															.setX(newTower.oldX
																	+ Assets.CELL
																	- sell
																			.getWidth()
																	/ 2);
												} else {
													sell
															.setX(newTower.oldX
																	- sell
																			.getWidth()
																	/ 2
																	- Assets.CELL);
												}
											}
											sell.setZIndex(10);
											upGrade
													.setZIndex(selectedTower
															.getZIndex());
											layer2Stage.addActor(upGrade);
											sell.add(layer2Stage);
											shadow
													.setX(newTower.oldX
															- shadow.getWidth() / 2);
											shadow.setY(newTower.oldY
													- shadow.getHeight() / 2);
											// Scales the range shadow so that its radius equals
											// the range: for example, distance2 90 with an image
											// height of 120 gives scale 1.5.
											if (selectedTower.level == 2) {

												shadow.setScale(selectedTower.distance2
														/ (shadow
																.getImageHeight() / 2));
											}
											if (selectedTower.level == 3) {
												shadow.setScale(selectedTower.distance3
														/ (shadow
																.getImageHeight() / 2));
											}
											shadow.upAction.setUp();
										} else if (touchedState == TouchState.UPGRADE_OR_SELL) {
											touchedState = TouchState.NONE;
											setSellAndUpgradeButtonInVisable();
										}
									}
									return true;
								}

							});
							layer1Stage.addActor(newTower);
							layer2Stage.addActor(new TowerCanupGrade(newTower));
							// Shrinks every icon, then removes and re-adds it so that it lands on
							// top of layer2's draw order.
							for (Tower tower : towerIcon) {
								tower.clearActions();
								tower.addScaleDownAction();
								tower.getStage().getRoot().removeActor(tower);
								layer2Stage.addActor(tower);
							}
							logTouchIcon();
						} else {
							setTowerIconListInVisible();
						}
						// Whether bought or refused, the list closes and no cell stays active.
						touchedState = TouchState.NONE;
						for (TouchActor t : touchActors) {
							t.isActive = false;
						}
						return true;
					}
					return false;
				}
			});
			layer2Stage.addActor(tower);
		}
	}

	void logTouchIcon() {

	}

	/**
	 * 树木地图初始化
	 */
	void initTree() {
		// Reads the item layer row by row (i is the row, j the column). A tree of type 0 or 1 is
		// not made touchable or tracked, but its tile is still cleared.
		initStaticList();
		for (int i = 0; i < TILE_HEIGHT; i++) {// 高/60
			for (int j = 0; j < TILE_WIDTH; j++) {// 宽/60
				if (tileLayer.getCell(j, i) != null) {
					final Tree tree = Tree.createStaticObject(this, tileLayer
							.getCell(j, i).getTile().getId(), getPositionX(j),
							getPositionY(i));
					if (tree == null || tree.type == 0 || tree.type == 1) {

					} else {
						tree.addListener(new ClickListener() {
							public boolean touchDown(InputEvent event, float x,
									float y, int pointer, int button) {
								if (!isGamePlayingOrPause()) {
									return false;
								}

								game.soundEffect.playtouchTargetSound();
								if (touchedState == TouchState.NONE) {
									// Touching the marked tree again clears the mark; touching
									// another tree moves it.
									if (touchedTarget == tree) {
										setTouchedTarget(null);
									} else {
										setTouchedTarget(tree);
									}
									return true;
								} else if (touchedState == TouchState.TOWER_LIST_SHOW) {
									setTowerIconListInVisible();
									return true;
								}
								return false;
							}
						});
						trees.add(tree);
						mapStage.addActor(tree);
						mapArray[i][j] = 1;
						
						// A 120-wide tree covers a 2x2 block, so three more cells are marked
						// taken.
						if(tree.getWidth()==120){
							mapArray[i+1][j] = 1;
							
							mapArray[i][j+1] = 1;
							mapArray[i+1][j+1] = 1;
						}
					}
					tileLayer.setCell(j, i, null);
				}
			}
		}
		// The second pass lays ground and road images from the base and road layers and marks road
		// cells 2, so no touch cell is made on the road.
		for (int i = 0; i < TILE_HEIGHT; i++) {// 高/60
			for (int j = 0; j < TILE_WIDTH; j++) {// 宽/60
				if (tileLayer0.getCell(j, i) != null && tileLayer0.getCell(j, i).getTile().getId() <= 4) {
					mapStage.addActor(getMapTile(tileLayer0.getCell(j, i)
							.getTile().getId(), getPositionX(j), getPositionY(i)));
				}
				if (tileLayerRoad.getCell(j, i) != null) {
					if (tileLayerRoad.getCell(j, i).getTile().getId() == 23) {
						int id = tileLayerRoad.getCell(j, i).getTile().getId();
						tileLayerRoad.setCell(j, i, null);
						if (i + 1 < TILE_HEIGHT) {
							mapArray[i + 1][j] = 1000;
						}
					} else if (tileLayerRoad.getCell(j, i).getTile().getId() <= 10) {
						mapStage.addActor(getMapTile(tileLayerRoad.getCell(j, i)
								.getTile().getId(), getPositionX(j),
								getPositionY(i)));
					}
					mapArray[i][j] = 2;
				}
			}
		}
		// Takes the cell of the last road point. When the road rises into it, the baby sits at the
		// cell centre; otherwise it sits 20 pixels higher. For example, a last pair (450, 390)
		// after (450, 330) gives cell (7, 6) and a baby at (450, 390).
		int roadSize = road.length;
		int startPointX = (int) road[roadSize - 2] / 60;
		int startPointY = (int) road[roadSize - 1] / 60;
		for (int i = 2; i <= road.length; i++) {
			int tempX = (int) road[i - 2] / 60;
			int tempY = (int) road[i - 1] / 60;
			if (touchedTarget != null) {
				if (tempX * 60 + 30 >= touchedTarget.getPositionX()
						&& tempY * 60 + 30 >= touchedTarget.getPositionY()) {
					if (touchedState == TouchState.TOWER_LIST_SHOW) {
						setTowerIconListInVisible();
					}
				}
			}
		}
		if (road[roadSize - 1] > road[roadSize - 3]) {// y+
			babyX = startPointX * 60 + 30;
			babyY = startPointY * 60 + 30;
		} else {
			if (road[roadSize - 2] > road[roadSize - 4]) {// x+
				babyX = startPointX * 60 + 30;
			} else {
				babyX = startPointX * 60 + 30;
			}
			babyY = startPointY * 60 + 50;
		}
		// Touch cells go only on free cells in columns 1 to 12, so the edge columns under the side
		// trees never get one.
		for (int i = 0; i < TILE_HEIGHT; i++) {
			for (int j = 1; j < 13; j++) {
				if (mapArray[i][j] == 0) {
					addTouchActor(getPositionX(j), getPositionY(i), 60);
				}
			}
		}
		
		// Sorts the surviving trees into the six region lists only after the grid is fully built.
		for (Tree tree : trees) {
			updatePosition(tree);
		}
	}

	int mapArray[][] = new int[TILE_HEIGHT][TILE_WIDTH];
	/**
	 * Size of the award pool used by initAwardList and getAItemAward.
	 */
	final int AWARD_NUMBER = 30;
	Array<ItemAward> awardList;
	int awardIndex = 0;
	Shadow shadow;

	void initUpGradeButton() {
		upGrade = new UpGrade(this);
		upGrade.addListener(new ClickListener() {
			// Upgrades on release, then closes the buttons; during the guide this step ends the
			// guide.
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				upGradeTower();
				setSellAndUpgradeButtonInVisable();
				if (gameState == GameState.guide) {
					setGuideIndex(5);
				}
				touchedState = TouchState.NONE;
			}
		});
	}

	public boolean isGamePlayingOrPause() {
		return gameState == GameState.pause || gameState == GameState.playing;
	}

	/**
	 * True in the states where the scene is shown greyed behind an overlay.
	 */
	boolean isTimeToDrawGrayMap() {
		return gameState == GameState.quit || gameState == GameState.lose
				|| gameState == GameState.win
				|| gameState == GameState.NEW_TOWER_APPEARENCE;
	}

	abstract void initRoadData();

	public void pause() {

	}

	abstract void quit();

	abstract void initTexture();

	public void loadAfterTextureReady() {
		// Called by init and restart. clearStatus must precede initStages and initStatus so that
		// the pools are empty before they are refilled, and initInputProcess goes last so that
		// every stage it registers already exists.
		clearStatus();
		initStages();
		initStatus();
		initQuit();
		initGameWin();
		initGameover();
		initInputProcess();
	}

	void monsterRender() {
		// Subclasses move the baby first, then the monsters.
		updateBaby();
		updateMonsters();
	}

	void monstersRender() {
		monsterRender();
	}

	abstract void initScore();

	abstract void updateGameScore();

	abstract void initGameWin();

	abstract void initGameover();

	void prepareTimeRender() {
		// Calls prepareStage.act() with no delta, so it uses the frame time from Gdx.graphics.
		if (gameState == GameState.prepare) {
			updatePrepare();
			prepareStage.act();
			prepareStage.draw();
		}
	}

	void quitUiRender(float deltaTime) {
		if (gameState == GameState.quit) {
			uiStage.act(deltaTime);
			uiStage.draw();
		}
	}

	void removeDeadTreeFromStaticList(LinkedList<Tree> treeList, Tree tree) {
		if (treeList.contains(tree)) {
			treeList.remove(tree);
		}
	}

	public void render(float deltaTime) {
		// While the state is restart only the clear runs. checkGameOver goes first so that a loss
		// switches overlays in the same frame.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (gameState == GameState.restart) {
			return;
		}
		checkGameOver();
		// Draw order sets the layering: map, placed towers, lives, monsters, then layer2 with die
		// animations and score on top, then whichever overlay the state selects.
		mapStage.act();
		mapStage.draw();
		layer1Stage.act();
		layer1Stage.draw();
		layer1Stage.getSpriteBatch().begin();
		renderLiveNumber(layer1Stage.getSpriteBatch());
		layer1Stage.getSpriteBatch().end();
		layer1Stage.getSpriteBatch().begin();
		monstersRender();
		layer2Stage.act();
		layer2Stage.draw();
		layer2Stage.getSpriteBatch().begin();
		dieAnimationRender();
		updateGameScore();
		layer2Stage.getSpriteBatch().end();
		prepareTimeRender();
		if (gameState == GameState.guide) {
			guideStage.act();
			guideStage.draw();
		}
		quitUiRender(deltaTime);
		gameoverRender(deltaTime);
		gameWinRender(deltaTime);
		// Dead monsters and trees are removed after drawing, so they appear for one last frame.
		cleanMonster();
		cleanTree();
		updateKeyBack();
		if (soundEffect != null) {
			soundEffect.render();
		}
	}

	/**
	 * Draws the lives left above the baby.
	 */
	void renderLiveNumber(SpriteBatch spriteBatch) {
		// Only 1 to 10 lives have an image; 3 lives draws liveNumber3 centred 40 pixels above the
		// baby, and 0 or fewer draws nothing.
		TextureRegion[] lives = { AssetB.liveNumber1, AssetB.liveNumber2, AssetB.liveNumber3,
				AssetB.liveNumber4, AssetB.liveNumber5, AssetB.liveNumber6, AssetB.liveNumber7,
				AssetB.liveNumber8, AssetB.liveNumber9, AssetB.liveNumber10 };
		if (liveNumber > 0) {
			TextureRegion live = lives[liveNumber - 1];
			spriteBatch.draw(live, babyX - live.getRegionWidth() / 2, babyY + 40);
		}
	}

	public void resize(int width, int height) {

	}

	/**
	 * 重新开始当前关卡
	 */

	void restart() {
		// initTree empties the map's item layer, so the trees come from a fresh map
		AssetB.map.dispose();
		// Reloads the map and the road and score data, then rebuilds everything through
		// loadAfterTextureReady, which creates new stages.
		AssetD.initGameMap();
		initRoadData();
		initScore();
		loadAfterTextureReady();
	}

	public void resume() {
	}

	void sellTower() {

		// Sets a touch cell at the tower centre minus 30, which is the lower-left of its cell, so
		// the spot becomes buildable again; for example, a centre of (210, 150) gives a cell at
		// (180, 120).
		addTouchActor(selectedTower.getX() + selectedTower.getWidth() / 2 - 30,
				selectedTower.getY() + selectedTower.getHeight() / 2 - 30, 60);
		selectedTower.beSelled();
	}

	void setGameBright() {
		// Restores white tint on the top-level actors of the three game stages; setGameGray tints
		// the same actors grey.
		for (Actor actor : layer1Stage.getActors()) {
			actor.setColor(Color.WHITE);
		}
		for (Actor actor : layer2Stage.getActors()) {
			actor.setColor(Color.WHITE);
		}
		for (Actor actor : mapStage.getActors()) {
			actor.setColor(Color.WHITE);
		}
	}

	void setGameGray() {
		for (Actor actor : layer1Stage.getActors()) {
			actor.setColor(Color.GRAY);
		}
		for (Actor actor : layer2Stage.getActors()) {
			actor.setColor(Color.GRAY);
		}
		for (Actor actor : mapStage.getActors()) {
			actor.setColor(Color.GRAY);
		}
	}

	void setGameTutorialGray() {
		// During the guide only the map is greyed, so the towers and menu stay bright.
		for (Actor actor : mapStage.getActors()) {
			actor.setColor(Color.GRAY);
		}
	}

	void setGameToPrepare() {
		setGameBright();
		gameState = GameState.prepare;
	}

	/**
	 * 切换新手引导的步骤
	 */

	void setGuideIndex(int i) {
		// 1 touch the cell, 2 buy a tower, 3 touch the tower, 4 upgrade or sell it, 5 play
		if (i == 3) {
			builtTower = true;
		}
		// Step 5 empties guideStage and starts play, so guideStage must already exist, which holds
		// only on the first play of season 1 level 1.
		if (i == 5) {
			guideStage.clear();
			setGameBright();
			gameState = GameState.playing;
			return;
		}
		setGameTutorialGray();
		// Step 1 shows guide1, step 2 shows guide2 and any other step shows guide4. The cell
		// highlight shows only at step 1. The hand points at the first menu icon at step 2 and
		// otherwise at the highlighted cell, raised one cell at step 4.
		guideInfo.setDrawable(new TextureRegionDrawable(i == 1 ? Assets.guide1
				: i == 2 ? Assets.guide2 : Assets.guide4));
		guideCell.setVisible(i == 1);
		Actor target = i == 2 ? towerIcon.getFirst() : guideCell;
		guideHand.setPosition(target.getX() + 30, target.getY() + (i == 4 ? 60 : 0) - 30);
	}

	void setSelectedTower(Tower tower) {
		selectedTower = tower;
		sell.setTowerType(selectedTower.type, selectedTower.level);
	}

	/**
	 * -------隐藏出售、升级按钮和射程阴影
	 */

	void setSellAndUpgradeButtonInVisable() {
		// getStage is null when a button is not on a stage, and the empty catch lets callers
		// invoke this even when nothing is open; in that case the later steps in the try are
		// skipped too.
		try {
			sell.getStage().getRoot().removeActor(sell);
			upGrade.getStage().getRoot().removeActor(upGrade);
			shadow.downAction.setDown();
		} catch (Exception e) {
		}
		;
	}

	void setTouchedTarget(Tree target) {
		touchedTarget = target;
	}

	void setTowerIconListInVisible() {
		// Shrinks the icons, re-adds them on top of layer2, resets the state and clears every
		// active cell.
		for (Tower tower : towerIcon) {
			tower.clearActions();
			tower.addScaleDownAction();
			tower.getStage().getRoot().removeActor(tower);
			layer2Stage.addActor(tower);
		}
		touchedState = TouchState.NONE;
		for (TouchActor t : touchActors) {
			t.isActive = false;
		}
	}

	void touchBackWhenLose() {
	}

	void touchBackWhenNewTower() {
		setGameToPrepare();
	}

	void touchBackWhenPause() {
	}

	/**
	 * The back key while playing opens the quit menu, as the menu button does, and remembers
	 * playing for the return.
	 */
	void touchBackWhenPlaying() {
		lastGameState = GameState.playing;
		gameState = GameState.quit;
		setGameGray();
	}

	/**
	 * The back key in the quit menu returns to the saved state and restores colours.
	 */
	void touchBackWhenQuit() {
		gameState = lastGameState;
		setGameBright();

	}

	void touchBackWhenWin() {

	}

	/**
	 * Screen coordinates become the 800x480 world with y flipped. A touch at screen y 0 (top)
	 * gives touchedY 480, scaled by the Assets factors. A touched monster becomes the target and
	 * returning true stops the multiplexer, so nothing below sees that touch.
	 */
	public boolean touchDown(int x, int y, int pointer, int button) {
		// 点中怪物时将其标记为攻击目标
		touchedX = x * Assets.TOUCH_TRANSFORM_X;
		touchedY = 480 - y * Assets.TOUCH_TRANSFORM_Y;
		for (Monster monster : monsters) {
			if (monster.isTouched(touchedX, touchedY)) {
				game.soundEffect.playtouchTargetSound();
				touchedTarget = monster;
				return true;
			}
		}
		// During the countdown every touch not on a monster is consumed, so no stage below reacts.
		// In quit, win and lose it is passed on to the overlay stages later in the multiplexer.
		if (gameState == GameState.prepare) {
			return true;
		}
		if (gameState == GameState.quit || gameState == GameState.win
				|| gameState == GameState.lose) {
			return false;
		}
		// Any other touch that reaches here closes the open menu but returns false, so towers and
		// map trees below can still take it.
		switch (touchedState) {
		case TOWER_LIST_SHOW:
			setTowerIconListInVisible();
			touchedState = TouchState.NONE;
			break;
		case UPGRADE_OR_SELL:
			setSellAndUpgradeButtonInVisable();
			touchedState = TouchState.NONE;
			break;
		}
		return false;
	}

	/**
	 * -----------------------金钱足够时升级选中的炮塔
	 */

	void upGradeTower() {
		// Only levels 1 and 2 can upgrade. The price column is the current level, so a level 1
		// tower of type 2 checks TOWERS_PRICE[1][1].
		if (selectedTower.level <= 2) {
			if (GameStatusData.scoreInGame >= TowerInfo.TOWERS_PRICE[selectedTower.type - 1][selectedTower.level]) {

				game.soundEffect.playTowerUpgradeSound();
				selectedTower.upGrade();

			}
		}
	}

	long touchBackTime;
	boolean isBackHasTouched;

	SoundEffect soundEffect;

	/**
	 * Polled every frame. Presses closer than 400 ms to the last handled one are ignored, so
	 * holding the key repeats its action about every 400 ms.
	 */
	void updateKeyBack() {
		if (isBackHasTouched == false) {
			// back键
			if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
				if ((System.currentTimeMillis() - touchBackTime) > 400) {
					touchBackTime = System.currentTimeMillis();
					isBackHasTouched = true;
					switch (gameState) {
					case playing:
						touchBackWhenPlaying();
						break;
					case pause:
						touchBackWhenPause();
						break;
					case quit:
						touchBackWhenQuit();
						break;
					case lose:
						touchBackWhenLose();
						break;
					case win:
						touchBackWhenWin();
						break;
					case NEW_TOWER_APPEARENCE:
						touchBackWhenNewTower();
						break;
					}
					isBackHasTouched = false;
				}
			}
		}
	}

	abstract void updateBaby();

	abstract void updateMonsters();

	public void updatePosition(Tree tree) {
		// Sorts a tree by pixel position: y above 210 goes to lists 4 to 6, otherwise lists 1 to
		// 3, and x below 240, between 240 and 480, or above 480 picks the first, second or third
		// of each group. A tree at (300, 360) goes to staticTrees5.
		if (tree.getPositionY() > Y) {
			if (tree.getPositionX() < X_1) {
				staticTrees4.add(tree);
			} else if (tree.getPositionX() > X_2) {
				staticTrees6.add(tree);
			} else {
				staticTrees5.add(tree);
			}
		} else {
			if (tree.getPositionX() < X_1) {
				staticTrees1.add(tree);
			} else if (tree.getPositionX() > X_2) {
				staticTrees3.add(tree);
			} else {
				staticTrees2.add(tree);
			}
		}
	}

	public void updatePrepare() {
		// One call per frame. number3 grows from scale 0 to 1 over 75 calls; number2 follows the
		// same curve 75 calls later, so at call 100 its scale is (100 - 75) / 75, about 0.33.
		prepareStartTime++;
		number3.setScale(prepareStartTime / 75f);
		number2.setScale((prepareStartTime - 75f) / 75f);
		if (prepareStartTime == 75) {
			game.soundEffect.playFinalTimeSound();
			prepareStage.getActors().removeValue(number3, false);
			number3.setVisible(false);
			number2.setVisible(true);
		} else if (prepareStartTime == 75 * 2) {
			game.soundEffect.playFinalTimeSound();
			prepareStage.getActors().removeValue(number2, false);
			number2.setVisible(false);
			number1.setVisible(true);
		} else if (prepareStartTime == 75 * 3) {
			game.soundEffect.playFinalTimeSound();
			prepareStage.getActors().removeValue(number1, false);
			number1.setVisible(false);
			go.setVisible(true);
			prepare.setVisible(true);
		} else if (prepareStartTime == 75 * 4) {
			game.soundEffect.playFinalTimeSound();
			prepareStage.getActors().removeValue(go, true);
			prepareStage.clear();
			if (GameStatusData.season == 1
					&& GameStatusData.level == 1
					&& GameScreenForNormal.class.isInstance(this)
					&& GameStatusData.isFirstTimeToPlay()) {
				gameState = GameState.guide;
				setGuideIndex(1);
				GameStatusData.setNotFirstTimeToPlay();
			} else {
				gameState = GameState.playing;
			}
		}
	}
}
