/*
 * Copies texture regions, Spine skeleton data and Tiled maps out of already loaded assets into
 * static fields of Assets, AssetB and this class. The season, level and boss index in
 * GameStatusData decide which assets are used. Atlases fetched by name from AssetB.manager must
 * already be loaded there, and Assets.gameuiAtlas and Assets.towerAtlas must be assigned before
 * the UI lookups run. Each init method only overwrites its own group of fields. Calling one again
 * replaces those references and leaves every other group as it was.
 */
package com.telsadex.dididododefense;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.esotericsoftware.spine.SkeletonJson;

/**
 * Static holder for texture regions, plus loaders that copy regions from loaded atlases into
 * static fields across Assets and AssetB. Every field stays null until the loader that
 * fills it has run.
 */
public class AssetD {
	/**
	 * Of these fields, initGameItem fills the yellow digits and yingzi, and initGameOverUi fills
	 * youwin and yumage.
	 */
	public static TextureRegion yelloArrowRight;
	public static TextureRegion yellowArrow;
	public static TextureRegion yellowNumber0;
	public static TextureRegion yellowNumber1;
	public static TextureRegion yellowNumber2;
	public static TextureRegion yellowNumber3;
	public static TextureRegion yellowNumber4;
	public static TextureRegion yellowNumber5;
	public static TextureRegion yellowNumber6;
	public static TextureRegion yellowNumber7;
	public static TextureRegion yellowNumber8;
	public static TextureRegion yellowNumber9;
	public static TextureRegion yingzi;
	public static TextureRegion youwin;
	public static TextureRegion yumage;
	public static TextureRegion zz;

	/**
	 * Builds a boss atlas name from the pet level of the current boss: a level of 1, 2 or 3 picks
	 * one of three prefixes, and any other value adds no prefix.
	 */
	public static String getBossAtlasName() {
		String result = "";
		// Row bossIndex - 4 of petInfo belongs to the current boss, so bossIndex must be at least
		// 4 and the row must exist, or the array access throws before any name is built.
		switch (GameStatusData.petInfo[GameStatusData.bossIndex - 4][GameStatusData.PET_LEVEL_ARRAY_INDEX]) {
		case 1:
			result = "sg";
			break;
		case 2:
			result = "xg";
			break;
		case 3:
			result = "dg";
			break;
		}
		// Worked example: bossIndex 5 with pet level 2 reads row 1, takes prefix "xg" and appends
		// 5 - 3 = 2, which gives "xg2pack". No dot is inserted before "pack".
		result = result + (GameStatusData.bossIndex - 3) + "pack";
		return result;
	}

	/**
	 * Lookup in Assets.gameuiAtlas, which must be assigned before any caller runs. A missing
	 * region name yields null from findRegion rather than an error.
	 */
	static TextureRegion getGameUiTextureRegion(String resource) {
		return Assets.gameuiAtlas.findRegion(resource);
	}

	/**
	 * Maps a digit to the game-over digit regions. 0 through 8 each pick their own region, and
	 * every other value, including 9, negatives and numbers above 9, falls through to Assets.up9.
	 * For example, 3 gives up3 and both 12 and -1 give up9. The result is null until
	 * initGameOverUi has run.
	 */
	public static TextureRegion getNumber(int k) {
		return k == 0 ? Assets.up0
				: k == 1 ? Assets.up1
						: k == 2 ? Assets.up2
								: k == 3 ? Assets.up3
										: k == 4 ? Assets.up4
												: k == 5 ? Assets.up5
														: k == 6 ? Assets.up6
																: k == 7 ? Assets.up7
																		: k == 8 ? Assets.up8
																				: Assets.up9;
	}

	/**
	 * Runs the thirteen per-tower initializers of Assets in numeric order. initGameItem calls it
	 * partway through its own bindings.
	 */
	public static void initAllTower() {
		// tower1
		Assets.initTower1();
		// tower2
		Assets.initTower2();
		// tower3
		Assets.initTower3();
		// tower4
		Assets.initTower4();
		// tower5
		Assets.initTower5();
		// tower6
		Assets.initTower6();
		// tower7
		Assets.initTower7();
		// tower8
		Assets.initTower8();
		// tower9
		Assets.initTower9();
		// tower10
		Assets.initTower10();
		// tower11
		Assets.initTower11();
		// tower12
		Assets.initTower12();
		// tower13
		Assets.initTower13();
	}

	/**
	 * Fills slots 1 through 13 of Assets.skeletonAnimation and Assets.skeletonData for the current
	 * season. Slot 0 is never touched, so both arrays need at least 14 entries.
	 */
	static void getMonsterAtlas() {
		for (int i = 1; i <= 13; i++) {
			// Names are season, underscore and index, so season 2 and monster 5 give "2_5.atlas"
			// and "2_5.json". The atlas must already be loaded in the manager, since get does not
			// load on demand.
			Assets.skeletonAnimation[i] = AssetB.manager.get(
					GameStatusData.season + "_" + i + ".atlas",
					TextureAtlas.class);
			// The JSON reader is built on that slot's atlas, so the atlas has to be stored first.
			// The skeleton's attachments are then resolved against the matching season atlas.
			SkeletonJson json = new SkeletonJson(
					Assets.skeletonAnimation[i]); // This loads skeleton JSON
													// data.
			Assets.skeletonData[i] = json.readSkeletonData(Gdx.files
					.internal(GameStatusData.season + "_" + i + ".json"));
		}
	}

	/**
	 * Lookup in Assets.towerAtlas, which must be assigned first. A missing name yields null.
	 */
	static TextureRegion getTowerRegion(String resource) {
		return Assets.towerAtlas.findRegion(resource);
	}

	/**
	 * Drops the references in skeleton data slots 1 through 13. The atlases in
	 * Assets.skeletonAnimation and slot 0 are left as they are.
	 */
	static void clearSkeletonData() {
		for (int i = 1; i <= 13; i++)
			if (Assets.skeletonData[i] != null)
				Assets.skeletonData[i] = null;
	}

	/**
	 * Makes the same thirteen Assets.initTowerN calls, in the same order, as initAllTower.
	 */
	public static void initBossTowers() {
		// tower1
		Assets.initTower1();
		// tower2
		Assets.initTower2();
		// tower3
		Assets.initTower3();
		// tower4
		Assets.initTower4();
		// tower5
		Assets.initTower5();
		// tower6
		Assets.initTower6();
		// tower7
		Assets.initTower7();
		// tower8
		Assets.initTower8();
		// tower9
		Assets.initTower9();
		// tower10
		Assets.initTower10();
		// tower11
		Assets.initTower11();
		// tower12
		Assets.initTower12();
		// tower13
		Assets.initTower13();
	}

	/**
	 * Binds in-game UI regions. Requires Assets.gameuiAtlas, and Assets.towerAtlas for the
	 * death-fog frames, to be assigned beforehand.
	 */
	static void initGameItem() {
		// Seven level-up frames, read in order from "levelup1" to "levelup7".
		AssetB.levelup1 = getGameUiTextureRegion("levelup1");
		AssetB.levelup2 = getGameUiTextureRegion("levelup2");
		AssetB.levelup3 = getGameUiTextureRegion("levelup3");
		AssetB.levelup4 = getGameUiTextureRegion("levelup4");
		AssetB.levelup5 = getGameUiTextureRegion("levelup5");
		AssetB.levelup6 = getGameUiTextureRegion("levelup6");
		AssetB.levelup7 = getGameUiTextureRegion("levelup7");

		Assets.bloodBlue = getGameUiTextureRegion("blood2");
		Assets.bloodGreen = getGameUiTextureRegion("blood1");

		AssetB.monsterAppearFog = getGameUiTextureRegion("appear");

		Assets.treesAreAllClear = getGameUiTextureRegion("cleared");

		AssetB.max = getGameUiTextureRegion("max");

		AssetB.jt = getGameUiTextureRegion("jt");
		yingzi = getGameUiTextureRegion("yz");
		AssetB.levelupbg = getGameUiTextureRegion("levelupbg");
		AssetB.menu = getGameUiTextureRegion("back2");
		Assets.scoreingame = getGameUiTextureRegion("scoreingame");
		Assets.begin = getGameUiTextureRegion("begin");
		Assets.blueFrame = getGameUiTextureRegion("blueframe");
		Assets.touchIcon = getGameUiTextureRegion("Border");
		Assets.baby1 = getGameUiTextureRegion("T1");
		Assets.baby4 = getGameUiTextureRegion("T2");
		Assets.baby5 = getGameUiTextureRegion("T3");

		AssetB.pauseWord = getGameUiTextureRegion("pause");
		Assets.waveWord = getGameUiTextureRegion("wave");

		// numbers
		Assets.smallWhiteNumber0 = getGameUiTextureRegion("00");
		Assets.smallWhiteNumber1 = getGameUiTextureRegion("01");
		Assets.smallWhiteNumber2 = getGameUiTextureRegion("02");
		Assets.smallWhiteNumber3 = getGameUiTextureRegion("03");
		Assets.smallWhiteNumber4 = getGameUiTextureRegion("04");
		Assets.smallWhiteNumber5 = getGameUiTextureRegion("05");
		Assets.smallWhiteNumber6 = getGameUiTextureRegion("06");
		Assets.smallWhiteNumber7 = getGameUiTextureRegion("07");
		Assets.smallWhiteNumber8 = getGameUiTextureRegion("08");
		Assets.smallWhiteNumber9 = getGameUiTextureRegion("09");

		// Only seasons 1 to 4 choose a bar theme. Any other season leaves Assets.uiBackground
		// holding whatever it held before.
		if (GameStatusData.season == 1)
			Assets.uiBackground = getGameUiTextureRegion("bartheme1");
		if (GameStatusData.season == 2)
			Assets.uiBackground = getGameUiTextureRegion("bartheme2");
		if (GameStatusData.season == 3)
			Assets.uiBackground = getGameUiTextureRegion("bartheme3");
		if (GameStatusData.season == 4)
			Assets.uiBackground = getGameUiTextureRegion("bartheme4");

		Assets.upGrade = getGameUiTextureRegion("up");
		// This region name contains a space, so the lookup key must match the atlas entry exactly,
		// space included.
		Assets.upGradeblack = getGameUiTextureRegion("up black");
		Assets.scoreBar = getGameUiTextureRegion("light");

		Assets.x1 = getGameUiTextureRegion("x1");
		Assets.x2 = getGameUiTextureRegion("x2");

		// The tower initializers run here, between the HUD regions and the price digits, so any
		// HUD field read by those initializers is already bound.
		initAllTower();

		// price
		AssetB.p0 = getGameUiTextureRegion("pr0");
		AssetB.p1 = getGameUiTextureRegion("pr1");
		AssetB.p2 = getGameUiTextureRegion("pr2");
		AssetB.p3 = getGameUiTextureRegion("pr3");
		AssetB.p4 = getGameUiTextureRegion("pr4");
		AssetB.p5 = getGameUiTextureRegion("pr5");
		AssetB.p6 = getGameUiTextureRegion("pr6");
		AssetB.p7 = getGameUiTextureRegion("pr7");
		AssetB.p8 = getGameUiTextureRegion("pr8");
		AssetB.p9 = getGameUiTextureRegion("pr9");
		AssetB.price = getGameUiTextureRegion("cost");
		Assets.sell = getGameUiTextureRegion("del");

		Assets.start = getGameUiTextureRegion("start2");
		AssetB.pause = getGameUiTextureRegion("stop");
		// Assets.wave and Assets.waveWord above are both looked up from the same "wave" name.
		Assets.wave = getGameUiTextureRegion("wave");

		AssetB.liveNumber1 = getGameUiTextureRegion("live1");
		AssetB.liveNumber2 = getGameUiTextureRegion("live2");
		AssetB.liveNumber3 = getGameUiTextureRegion("live3");
		AssetB.liveNumber4 = getGameUiTextureRegion("live4");
		AssetB.liveNumber5 = getGameUiTextureRegion("live5");
		AssetB.liveNumber6 = getGameUiTextureRegion("live6");
		AssetB.liveNumber7 = getGameUiTextureRegion("live7");
		AssetB.liveNumber8 = getGameUiTextureRegion("live8");
		AssetB.liveNumber9 = getGameUiTextureRegion("live9");
		AssetB.liveNumber10 = getGameUiTextureRegion("live10");

		// numberchosegame
		Assets.stage1 = getGameUiTextureRegion("1");
		Assets.stage2 = getGameUiTextureRegion("2");
		Assets.stage3 = getGameUiTextureRegion("3");
		Assets.stage4 = getGameUiTextureRegion("4");
		Assets.stage5 = getGameUiTextureRegion("5");
		Assets.stage6 = getGameUiTextureRegion("6");
		Assets.stage7 = getGameUiTextureRegion("7");
		Assets.stage8 = getGameUiTextureRegion("8");
		Assets.stage9 = getGameUiTextureRegion("9");
		Assets.stage10 = getGameUiTextureRegion("10");
		Assets.stage11 = getGameUiTextureRegion("11");
		Assets.stage12 = getGameUiTextureRegion("12");

		// The yellow digits come from the "wave0" to "wave9" entries of the in-game UI atlas.
		yellowNumber0 = getGameUiTextureRegion("wave0");
		yellowNumber1 = getGameUiTextureRegion("wave1");
		yellowNumber2 = getGameUiTextureRegion("wave2");
		yellowNumber3 = getGameUiTextureRegion("wave3");
		yellowNumber4 = getGameUiTextureRegion("wave4");
		yellowNumber5 = getGameUiTextureRegion("wave5");
		yellowNumber6 = getGameUiTextureRegion("wave6");
		yellowNumber7 = getGameUiTextureRegion("wave7");
		yellowNumber8 = getGameUiTextureRegion("wave8");
		yellowNumber9 = getGameUiTextureRegion("wave9");

		// The big white digits look up the very same "wave0" to "wave9" names, so both digit sets
		// draw the same regions.
		Assets.bigWhiteNumber0 = getGameUiTextureRegion("wave0");
		Assets.bigWhiteNumber1 = getGameUiTextureRegion("wave1");
		Assets.bigWhiteNumber2 = getGameUiTextureRegion("wave2");
		Assets.bigWhiteNumber3 = getGameUiTextureRegion("wave3");
		Assets.bigWhiteNumber4 = getGameUiTextureRegion("wave4");
		Assets.bigWhiteNumber5 = getGameUiTextureRegion("wave5");
		Assets.bigWhiteNumber6 = getGameUiTextureRegion("wave6");
		Assets.bigWhiteNumber7 = getGameUiTextureRegion("wave7");
		Assets.bigWhiteNumber8 = getGameUiTextureRegion("wave8");
		Assets.bigWhiteNumber9 = getGameUiTextureRegion("wave9");

		Assets.targetIcon = getGameUiTextureRegion("tagget");

		// These four frames come from the tower atlas, not the UI atlas, which is why
		// Assets.towerAtlas must also be assigned.
		Assets.dieFog1 = getTowerRegion("Dead1");
		Assets.dieFog2 = getTowerRegion("Dead2");
		Assets.dieFog3 = getTowerRegion("Dead3");
		Assets.dieFog4 = getTowerRegion("Dead4");

		Assets.canUpGradeIcon = getGameUiTextureRegion("uppop");
		Assets.add = getGameUiTextureRegion("add");
	}

	/**
	 * Loads the Tiled map for the current season and level into AssetB.map. Each call builds a new
	 * TmxMapLoader and loads the file synchronously. Seasons 1 to 4 and levels 1 to 12 are
	 * recognized, and any other pair leaves AssetB.map unchanged.
	 */
	public static void initGameMap() {
		switch (GameStatusData.season) {
		case 1:
			// Season 1 files are "level" followed by the plain level number, so level 7 loads
			// "maps/level7.tmx".
			switch (GameStatusData.level) {
			case 1:
				AssetB.map = new TmxMapLoader().load("maps/level1.tmx");
				break;
			case 2:
				AssetB.map = new TmxMapLoader().load("maps/level2.tmx");
				break;
			case 3:
				AssetB.map = new TmxMapLoader().load("maps/level3.tmx");
				break;
			case 4:
				AssetB.map = new TmxMapLoader().load("maps/level4.tmx");
				break;
			case 5:
				AssetB.map = new TmxMapLoader().load("maps/level5.tmx");
				break;
			case 6:
				AssetB.map = new TmxMapLoader().load("maps/level6.tmx");
				break;
			case 7:
				AssetB.map = new TmxMapLoader().load("maps/level7.tmx");
				break;
			case 8:
				AssetB.map = new TmxMapLoader().load("maps/level8.tmx");
				break;
			case 9:
				AssetB.map = new TmxMapLoader().load("maps/level9.tmx");
				break;
			case 10:
				AssetB.map = new TmxMapLoader().load("maps/level10.tmx");
				break;
			case 11:
				AssetB.map = new TmxMapLoader().load("maps/level11.tmx");
				break;
			case 12:
				AssetB.map = new TmxMapLoader().load("maps/level12.tmx");
				break;
			// Out-of-range levels load nothing, and the previously assigned map stays in place.
			default:
				break;
			}
			break;
		case 2:
			// Seasons 2 to 4 put the season digit before a two-digit level, so season 3 level 7
			// loads "maps/level307.tmx" and season 2 level 12 loads "maps/level212.tmx".
			switch (GameStatusData.level) {
			case 1:
				AssetB.map = new TmxMapLoader().load("maps/level201.tmx");
				break;
			case 2:
				AssetB.map = new TmxMapLoader().load("maps/level202.tmx");
				break;
			case 3:
				AssetB.map = new TmxMapLoader().load("maps/level203.tmx");
				break;
			case 4:
				AssetB.map = new TmxMapLoader().load("maps/level204.tmx");
				break;
			case 5:
				AssetB.map = new TmxMapLoader().load("maps/level205.tmx");
				break;
			case 6:
				AssetB.map = new TmxMapLoader().load("maps/level206.tmx");
				break;
			case 7:
				AssetB.map = new TmxMapLoader().load("maps/level207.tmx");
				break;
			case 8:
				AssetB.map = new TmxMapLoader().load("maps/level208.tmx");
				break;
			case 9:
				AssetB.map = new TmxMapLoader().load("maps/level209.tmx");
				break;
			case 10:
				AssetB.map = new TmxMapLoader().load("maps/level210.tmx");
				break;
			case 11:
				AssetB.map = new TmxMapLoader().load("maps/level211.tmx");
				break;
			case 12:
				AssetB.map = new TmxMapLoader().load("maps/level212.tmx");
				break;
			default:
				break;
			}
			break;
		case 3:
			switch (GameStatusData.level) {
			case 1:
				AssetB.map = new TmxMapLoader().load("maps/level301.tmx");
				break;
			case 2:
				AssetB.map = new TmxMapLoader().load("maps/level302.tmx");
				break;
			case 3:
				AssetB.map = new TmxMapLoader().load("maps/level303.tmx");
				break;
			case 4:
				AssetB.map = new TmxMapLoader().load("maps/level304.tmx");
				break;
			case 5:
				AssetB.map = new TmxMapLoader().load("maps/level305.tmx");
				break;
			case 6:
				AssetB.map = new TmxMapLoader().load("maps/level306.tmx");
				break;
			case 7:
				AssetB.map = new TmxMapLoader().load("maps/level307.tmx");
				break;
			case 8:
				AssetB.map = new TmxMapLoader().load("maps/level308.tmx");
				break;
			case 9:
				AssetB.map = new TmxMapLoader().load("maps/level309.tmx");
				break;
			case 10:
				AssetB.map = new TmxMapLoader().load("maps/level310.tmx");
				break;
			case 11:
				AssetB.map = new TmxMapLoader().load("maps/level311.tmx");
				break;
			case 12:
				AssetB.map = new TmxMapLoader().load("maps/level312.tmx");
				break;
			default:
				break;
			}
			break;
		case 4:
			switch (GameStatusData.level) {
			case 1:
				AssetB.map = new TmxMapLoader().load("maps/level401.tmx");
				break;
			case 2:
				AssetB.map = new TmxMapLoader().load("maps/level402.tmx");
				break;
			case 3:
				AssetB.map = new TmxMapLoader().load("maps/level403.tmx");
				break;
			case 4:
				AssetB.map = new TmxMapLoader().load("maps/level404.tmx");
				break;
			case 5:
				AssetB.map = new TmxMapLoader().load("maps/level405.tmx");
				break;
			case 6:
				AssetB.map = new TmxMapLoader().load("maps/level406.tmx");
				break;
			case 7:
				AssetB.map = new TmxMapLoader().load("maps/level407.tmx");
				break;
			case 8:
				AssetB.map = new TmxMapLoader().load("maps/level408.tmx");
				break;
			case 9:
				AssetB.map = new TmxMapLoader().load("maps/level409.tmx");
				break;
			case 10:
				AssetB.map = new TmxMapLoader().load("maps/level410.tmx");
				break;
			case 11:
				AssetB.map = new TmxMapLoader().load("maps/level411.tmx");
				break;
			case 12:
				AssetB.map = new TmxMapLoader().load("maps/level412.tmx");
				break;
			default:
				break;
			}
			break;
		}
	}

	/**
	 * Fetches gameover.pack from the manager, which must already have loaded it. Storing the atlas
	 * in AssetB keeps it reachable, and every region below is then read from it.
	 */
	public static void initGameOverUi() {
		// initGameOver
		AssetB.normalGameOverTextureAtlas = AssetB.manager.get("gameover.pack",
				TextureAtlas.class);

		Assets.winaward = AssetB.normalGameOverTextureAtlas.findRegion("award");
		Assets.gameoverBackground = AssetB.normalGameOverTextureAtlas
				.findRegion("bggameover");
		Assets.gamewinBackground = AssetB.normalGameOverTextureAtlas
				.findRegion("You win");// you win
		Assets.goplanet = AssetB.normalGameOverTextureAtlas
				.findRegion("planet");
		Assets.unlock = AssetB.normalGameOverTextureAtlas.findRegion("unlock");
		Assets.gameoverBack = AssetB.normalGameOverTextureAtlas
				.findRegion("backgameover");
		Assets.gameoverContinue = AssetB.normalGameOverTextureAtlas
				.findRegion("gameovercontinue");
		Assets.gameoverRestart = AssetB.normalGameOverTextureAtlas
				.findRegion("restartgameover");
		youwin = AssetB.normalGameOverTextureAtlas.findRegion("youwin");
		Assets.ach1 = AssetB.normalGameOverTextureAtlas
				.findRegion("achievement1");
		Assets.ach2 = AssetB.normalGameOverTextureAtlas
				.findRegion("achievement2");
		Assets.ach3 = AssetB.normalGameOverTextureAtlas
				.findRegion("achievement3");

		// These ten digits are the regions that getNumber returns, so getNumber depends on this
		// method having run.
		Assets.up0 = AssetB.normalGameOverTextureAtlas.findRegion("wave0");
		Assets.up1 = AssetB.normalGameOverTextureAtlas.findRegion("wave1");
		Assets.up2 = AssetB.normalGameOverTextureAtlas.findRegion("wave2");
		Assets.up3 = AssetB.normalGameOverTextureAtlas.findRegion("wave3");
		Assets.up4 = AssetB.normalGameOverTextureAtlas.findRegion("wave4");
		Assets.up5 = AssetB.normalGameOverTextureAtlas.findRegion("wave5");
		Assets.up6 = AssetB.normalGameOverTextureAtlas.findRegion("wave6");
		Assets.up7 = AssetB.normalGameOverTextureAtlas.findRegion("wave7");
		Assets.up8 = AssetB.normalGameOverTextureAtlas.findRegion("wave8");
		Assets.up9 = AssetB.normalGameOverTextureAtlas.findRegion("wave9");

		// Level badges one to twelve from the game-over atlas.
		AssetB.level1 = AssetB.normalGameOverTextureAtlas.findRegion("1");
		AssetB.level2 = AssetB.normalGameOverTextureAtlas.findRegion("2");
		AssetB.level3 = AssetB.normalGameOverTextureAtlas.findRegion("3");
		AssetB.level4 = AssetB.normalGameOverTextureAtlas.findRegion("4");
		AssetB.level5 = AssetB.normalGameOverTextureAtlas.findRegion("5");
		AssetB.level6 = AssetB.normalGameOverTextureAtlas.findRegion("6");
		// Levels 7 and 9 look up zero-padded names, "07" and "09", while the other levels use
		// unpadded names. Changing either side means keeping the atlas entries and these keys in
		// step.
		AssetB.level7 = AssetB.normalGameOverTextureAtlas.findRegion("07");
		AssetB.level8 = AssetB.normalGameOverTextureAtlas.findRegion("8");
		AssetB.level9 = AssetB.normalGameOverTextureAtlas.findRegion("09");
		AssetB.level10 = AssetB.normalGameOverTextureAtlas.findRegion("10");
		AssetB.level11 = AssetB.normalGameOverTextureAtlas.findRegion("11");
		AssetB.level12 = AssetB.normalGameOverTextureAtlas.findRegion("12");

		Assets.share = AssetB.normalGameOverTextureAtlas.findRegion("Share");

		Assets.bbqage = AssetB.normalGameOverTextureAtlas.findRegion("bbq age");
		Assets.frozenage = AssetB.normalGameOverTextureAtlas
				.findRegion("frozen age");
		AssetB.rawage = AssetB.normalGameOverTextureAtlas.findRegion("raw age");
		yumage = AssetB.normalGameOverTextureAtlas.findRegion("yum age");
	}

	/**
	 * Binds the pause overlay from stop.pack, which must already be loaded in the manager. The
	 * atlas is kept in Assets.stopAtlas and its regions are read from it.
	 */
	static void initGameQuit() {
		// initGameQuit
		Assets.stopAtlas = AssetB.manager.get("stop.pack", TextureAtlas.class);

		AssetB.quitBackground = Assets.stopAtlas.findRegion("bg");
		Assets.resume = Assets.stopAtlas.findRegion("Resume");
		Assets.restartInGame = Assets.stopAtlas.findRegion("Restart");
		AssetB.quitIcon = Assets.stopAtlas.findRegion("Quit");
		// Two separate regions hold the sound toggle's on and off states.
		Assets.soundInGame = Assets.stopAtlas.findRegion("Volume on");
		Assets.soundInGame2 = Assets.stopAtlas.findRegion("Volume off");
	}

	/**
	 * Guide regions come from the in-game UI atlas, so Assets.gameuiAtlas must be assigned first.
	 */
	static void initGuide() {
		Assets.guide1 = getGameUiTextureRegion("gideinfo1");// info1
		Assets.guide2 = getGameUiTextureRegion("gideinfo2");// info2
		Assets.guide4 = getGameUiTextureRegion("gideinfo4");// info4

		Assets.guidehand = getGameUiTextureRegion("gidehand");
		Assets.guidebg = getGameUiTextureRegion("gidebg");
		Assets.guideCell = getGameUiTextureRegion("gidedi");
		Assets.guidex = getGameUiTextureRegion("buttonx");
	}

	/**
	 * Binds the tower help screen from help.pack, which the manager must have loaded already.
	 * Every region here is looked up in that atlas.
	 */
	static void initHelp(TextureAtlas gameuiAtlas) {
		TextureAtlas helpAtlas = AssetB.manager.get("help.pack",
				TextureAtlas.class);

		Assets.towerBackground = helpAtlas.findRegion("towerbg");
		Assets.towerhelpBackground = helpAtlas.findRegion("helptitle");

		AssetB.helpNumbers0 = helpAtlas.findRegion("helpprice0");
		AssetB.helpNumbers1 = helpAtlas.findRegion("helpprice1");
		AssetB.helpNumbers2 = helpAtlas.findRegion("helpprice2");
		AssetB.helpNumbers3 = helpAtlas.findRegion("helpprice3");
		AssetB.helpNumbers4 = helpAtlas.findRegion("helpprice4");
		AssetB.helpNumbers5 = helpAtlas.findRegion("helpprice5");
		AssetB.helpNumbers6 = helpAtlas.findRegion("helpprice6");
		AssetB.helpNumbers7 = helpAtlas.findRegion("helpprice7");
		AssetB.helpNumbers8 = helpAtlas.findRegion("helpprice8");
		AssetB.helpNumbers9 = helpAtlas.findRegion("helpprice9");

		AssetB.helpTips = helpAtlas.findRegion("tips");
		AssetB.helpTower = helpAtlas.findRegion("tower");

		// Each of the thirteen towers has three regions named "p" + tower + "a" + 1..3, which go
		// into fields named helpTower + tower + 1..3. For example, "p2a3" goes into helpTower23.
		AssetB.helpTower11 = helpAtlas.findRegion("p1a1");
		AssetB.helpTower12 = helpAtlas.findRegion("p1a2");
		AssetB.helpTower13 = helpAtlas.findRegion("p1a3");

		AssetB.helpTower21 = helpAtlas.findRegion("p2a1");
		AssetB.helpTower22 = helpAtlas.findRegion("p2a2");
		AssetB.helpTower23 = helpAtlas.findRegion("p2a3");

		AssetB.helpTower31 = helpAtlas.findRegion("p3a1");
		AssetB.helpTower32 = helpAtlas.findRegion("p3a2");
		AssetB.helpTower33 = helpAtlas.findRegion("p3a3");

		AssetB.helpTower41 = helpAtlas.findRegion("p4a1");
		AssetB.helpTower42 = helpAtlas.findRegion("p4a2");
		AssetB.helpTower43 = helpAtlas.findRegion("p4a3");

		AssetB.helpTower51 = helpAtlas.findRegion("p5a1");
		AssetB.helpTower52 = helpAtlas.findRegion("p5a2");
		AssetB.helpTower53 = helpAtlas.findRegion("p5a3");

		AssetB.helpTower61 = helpAtlas.findRegion("p6a1");
		AssetB.helpTower62 = helpAtlas.findRegion("p6a2");
		AssetB.helpTower63 = helpAtlas.findRegion("p6a3");

		AssetB.helpTower71 = helpAtlas.findRegion("p7a1");
		AssetB.helpTower72 = helpAtlas.findRegion("p7a2");
		AssetB.helpTower73 = helpAtlas.findRegion("p7a3");

		AssetB.helpTower81 = helpAtlas.findRegion("p8a1");
		AssetB.helpTower82 = helpAtlas.findRegion("p8a2");
		AssetB.helpTower83 = helpAtlas.findRegion("p8a3");

		AssetB.helpTower91 = helpAtlas.findRegion("p9a1");
		AssetB.helpTower92 = helpAtlas.findRegion("p9a2");
		AssetB.helpTower93 = helpAtlas.findRegion("p9a3");

		AssetB.helpTower101 = helpAtlas.findRegion("p10a1");
		AssetB.helpTower102 = helpAtlas.findRegion("p10a2");
		AssetB.helpTower103 = helpAtlas.findRegion("p10a3");

		AssetB.helpTower111 = helpAtlas.findRegion("p11a1");
		AssetB.helpTower112 = helpAtlas.findRegion("p11a2");
		AssetB.helpTower113 = helpAtlas.findRegion("p11a3");

		AssetB.helpTower121 = helpAtlas.findRegion("p12a1");
		AssetB.helpTower122 = helpAtlas.findRegion("p12a2");
		AssetB.helpTower123 = helpAtlas.findRegion("p12a3");

		AssetB.helpTower131 = helpAtlas.findRegion("p13a1");
		AssetB.helpTower132 = helpAtlas.findRegion("p13a2");
		AssetB.helpTower133 = helpAtlas.findRegion("p13a3");

		AssetB.helpPrice = helpAtlas.findRegion("price");

		AssetB.helpInfo1 = helpAtlas.findRegion("infop1");
		AssetB.helpInfo2 = helpAtlas.findRegion("infop2");
		AssetB.helpInfo3 = helpAtlas.findRegion("infop3");
		AssetB.helpInfo4 = helpAtlas.findRegion("infop4");
		AssetB.helpInfo5 = helpAtlas.findRegion("infop5");
		AssetB.helpInfo6 = helpAtlas.findRegion("infop6");
		AssetB.helpInfo7 = helpAtlas.findRegion("infop7");
		AssetB.helpInfo8 = helpAtlas.findRegion("infop8");
		AssetB.helpInfo9 = helpAtlas.findRegion("infop9");
		AssetB.helpInfo10 = helpAtlas.findRegion("infop10");
		AssetB.helpInfo11 = helpAtlas.findRegion("infop11");
		AssetB.helpInfo12 = helpAtlas.findRegion("infop12");
		AssetB.helpInfo13 = helpAtlas.findRegion("infop13");

		AssetB.helpName1 = helpAtlas.findRegion("namep1");
		AssetB.helpName2 = helpAtlas.findRegion("namep2");
		AssetB.helpName3 = helpAtlas.findRegion("namep3");
		AssetB.helpName4 = helpAtlas.findRegion("namep4");
		AssetB.helpName5 = helpAtlas.findRegion("namep5");
		AssetB.helpName6 = helpAtlas.findRegion("namep6");
		AssetB.helpName7 = helpAtlas.findRegion("namep7");
		AssetB.helpName8 = helpAtlas.findRegion("namep8");
		AssetB.helpName9 = helpAtlas.findRegion("namep9");

		AssetB.helpName10 = helpAtlas.findRegion("namep10");
		AssetB.helpName11 = helpAtlas.findRegion("namep11");
		AssetB.helpName12 = helpAtlas.findRegion("namep12");
		AssetB.helpName13 = helpAtlas.findRegion("namep13");

		AssetB.newTower = helpAtlas.findRegion("newtower");
		AssetB.helpOk = helpAtlas.findRegion("ok");

		// Regions "p1" to "p10" go into helpTower1 to helpTower10. Note that helpTower11,
		// helpTower12 and helpTower13 already hold "p1a1" to "p1a3" from above.
		AssetB.helpTower1 = helpAtlas.findRegion("p1");
		AssetB.helpTower2 = helpAtlas.findRegion("p2");
		AssetB.helpTower3 = helpAtlas.findRegion("p3");
		AssetB.helpTower4 = helpAtlas.findRegion("p4");
		AssetB.helpTower5 = helpAtlas.findRegion("p5");
		AssetB.helpTower6 = helpAtlas.findRegion("p6");
		AssetB.helpTower7 = helpAtlas.findRegion("p7");
		AssetB.helpTower8 = helpAtlas.findRegion("p8");
		AssetB.helpTower9 = helpAtlas.findRegion("p9");
		AssetB.helpTower10 = helpAtlas.findRegion("p10");

		// Towers 11 to 13 use the separate helpTowerIcon fields for their "p11" to "p13" regions,
		// so they do not overwrite the helpTower11 to helpTower13 fields filled from "p1a1" to
		// "p1a3".
		AssetB.helpTowerIcon11 = helpAtlas.findRegion("p11");
		AssetB.helpTowerIcon12 = helpAtlas.findRegion("p12");
		AssetB.helpTowerIcon13 = helpAtlas.findRegion("p13");
	}

	/**
	 * Binds the main-screen help pages from helpback.pack, which the manager must have loaded
	 * already. All of the backgrounds and tips come from that atlas.
	 */
	static void initHelpInMainScreen(TextureAtlas gameuiAtlas) {
		TextureAtlas helpBackAtlas = AssetB.manager.get("helpback.pack",
				TextureAtlas.class);
		Assets.helpBackground = helpBackAtlas.findRegion("helpbg");
		Assets.helpBackground2 = helpBackAtlas.findRegion("helpbg2");
		Assets.helpBackground3 = helpBackAtlas.findRegion("helpbg3");

		// Tips 1 to 4 each have a matching tipinfo region. Tips 5 and 6 have only their tip
		// region.
		Assets.tip1 = helpBackAtlas.findRegion("tip1");
		Assets.tipinfo1 = helpBackAtlas.findRegion("tipinfo1");
		Assets.tip2 = helpBackAtlas.findRegion("tip2");
		Assets.tipinfo2 = helpBackAtlas.findRegion("tipinfo2");
		Assets.tip3 = helpBackAtlas.findRegion("tip3");
		Assets.tipinfo3 = helpBackAtlas.findRegion("tipinfo3");
		Assets.tip4 = helpBackAtlas.findRegion("tip4");
		Assets.tipinfo4 = helpBackAtlas.findRegion("tipinfo4");
		Assets.tip5 = helpBackAtlas.findRegion("tip5");
		Assets.tip6 = helpBackAtlas.findRegion("tip6");
	}
}
