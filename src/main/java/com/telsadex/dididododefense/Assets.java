/*
 * Keeps every sprite, atlas and map handle the game uses in static fields and fills them in two
 * ways. The screen loaders first create AssetB.manager, or clear it along with AssetD's skeleton
 * data, and then queue atlas files on it. For that reason a screen loader must run before the
 * helper loaders, which only queue. The initTowerN methods copy regions that AssetD.getTowerRegion
 * returns by name into the tower fields. initTowers picks which AssetE or AssetD tower setup to
 * run from GameStatusData.season and level, and loadBossMap reads a Tiled map straight into
 * AssetB.map.
 */
package com.telsadex.dididododefense;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.esotericsoftware.spine.SkeletonData;

/**
 * Holds the game assets: a global static holder for textures, atlases and regions shared across
 * the game. The texture, atlas and region fields start out null until they are assigned.
 * Fills the static sprite fields here and in AssetB from named regions, and queues atlases on
 * the shared AssetB.manager for each screen. All state is static, so these methods act on one
 * global asset set.
 */
public class Assets {
    /**
     * Not final and public, so any class can change this value at run time. It starts at 60, and
     * every reader sees the current shared value.
     */
    public static float CELL = 60;
    public static Texture daytime;
    public static String animationName = "walk";

    /**
     * Like all the region fields below, these are plain static references, so they are shared by
     * every screen. A value survives until some loader overwrites it.
     */
    public static TextureRegion gameStartBlueFrame,gameStartYellowFrame,gotegg;
    public static TextureRegion clear;
    public static TextureRegion gold;
    public static TextureRegion dizuo;

    public static TextureRegion gamewinBackground;
    public static TextureRegion add;

    public static TextureRegion a0,a1,a2,b0,b1,b2;
    public static TextureRegion a00,a01,a02,a5,a6,a7;
    public static TextureRegion a3,a4,a9,a10,a8;
    public static TextureRegion b3,b4,b5,eggCompletee;
    public static TextureRegion b6,b7,b8,b9;
    public static TextureRegion edge, effect;
    public static TextureRegion bloodBlue, bloodGreen,goplanet;
    public static TextureRegion cloud1, cloud2, cloud3;
    public static TextureRegion appearArrow;
    public static TextureRegion cry1, cry2, cry3;
    public static TextureRegion cs1, cs2, cs3;
    public static TextureRegion face;
    public static TextureRegion helpBackground2,helpBackground3;
    public static TextureRegion egg1, egg2, egg3, egg4, egg5, egg6, egg7,egg8;
    public static TextureRegion egg1unlock, egg2unlock, egg3unlock, egg4unlock, egg5unlock, egg6unlock, egg7unlock,egg8unlock;
    public static TextureRegion g1Info, g2Info, g3Info, g4Info, g5Info, g6Info, g7Info,g8Info;
    public static TextureRegion e1, e2, e3, e4, e5, e6,e7,e8;
    public static TextureRegion dk10, dk11, dk12;

    public static TextureRegion dieFog1, dieFog2, dieFog3, dieFog4, dieFog5;
    public static TextureRegion help, ach1, ach2, ach3;
    public static TextureRegion blueFrame;
    public static TextureRegion adventure;
    //in game
    public static TextureRegion begin;
    public static TextureRegion gameStartGo;
    public static TextureRegion gs1,gs2,gs3,gs4,gs5,gs6,gs7,gs8;

    public static TextureRegion baby1,baby2,baby3,baby4,baby5,baby6,baby7,baby8,baby9,baby10,baby11,baby12,babyAwaken;
    public static TextureRegion background1,background2,background3,background4,background5,background6,background7,background8,background9,background10,background11,background12;

    public static TextureRegion gameoverWord,gameoverGold,gameoverX,gameoverLight,gameoverBackground,gameoverBack,gameoverContinue,gameoverRestart,gameoverneigouBackground,gameOverneigouStart;
    public static TextureRegion helpBackground;

    public static TextureRegion gameBigNumber0,gameBigNumber1,gameBigNumber2,gameBigNumber3,gameBigNumber4,gameBigNumber5,gameBigNumber6,gameBigNumber7,gameBigNumber8,gameBigNumber9;
    public static TextureRegion bigWhiteNumber0,bigWhiteNumber1,bigWhiteNumber2,bigWhiteNumber3,bigWhiteNumber4,bigWhiteNumber5,bigWhiteNumber6,bigWhiteNumber7,bigWhiteNumber8,bigWhiteNumber9;
    public static TextureRegion gameGold1,gameGold2,gameGold3,gameGold4,gameGold5,gameGold6;
    /**
     * The atlas fields are package-private while the region fields are public, so only classes in
     * this package can assign or replace an atlas here.
     */
    static TextureAtlas helpbackAtlas;
    public static TextureRegion guidebg,guide1,guide2,guideCell,guide4,guidehand,guidex;
    static TextureAtlas guideAtlas;
    public static TextureRegion heart,copper;
    public static TextureRegion buy;
    public static TextureRegion bbqage,frozenage;
    
    public static TextureRegion eggUnlocked,disableIcon;
    public static TextureRegion canUpGradeIcon,giftcode,drinkIcon;
    public static TextureRegion greenHp;
    
    static TextureAtlas helpAtlas;
    
    static TextureAtlas gameuiAtlas;

	/**
	 * The virtual window size.
	 */
	public static float VIEWPORT_HEIGHT = 480.0f, VIEWPORT_WIDTH = 800.0f;
	/**
	 * The size to transfer the x and y position of the screen to virtual window size.
	 */
	public static float TOUCH_TRANSFORM_X = VIEWPORT_WIDTH
			/ Gdx.graphics.getWidth();
	/**
	 * Both factors are computed once, when the class is initialised, from the screen size at that
	 * moment. Gdx.graphics must already be set, or class initialisation fails with a
	 * NullPointerException. A later window resize does not change them. For example, on a 1600x960
	 * screen X is 800/1600 = 0.5 and Y is 480/960 = 0.5, so a touch at (800, 480) maps to (400,
	 * 240).
	 */
	public static float TOUCH_TRANSFORM_Y = VIEWPORT_HEIGHT
			/ Gdx.graphics.getHeight();
	/**
	 * These atlas fields are not assigned anywhere in this class. disposeStore only reads
	 * storeAtlas.
	 */
	static TextureAtlas stopAtlas,storeAtlas,towerAtlas;
	public static Texture twilight;
	/**
	 * Plain static fields, so each stays null until a loader assigns it and reading one earlier
	 * gives null.
	 */
	public static TextureRegion uiBackground,uiBackground2,uiBackground3,uiBackground4,tanRegion,touchIcon,tower1,tower1333, tower1332,tower1334,x1,x2,silk,tower2,tower3,tower4,tower5,tower6,tower7,tower8,tower9,tower10,tower11,tower12,tower13,tree3,waveWord,u1,
	wave,u3,u2,season_word,season1icon,season2icon,season3icon,season3,season4icon,tip1,white,tip2,tip3,tip4,tip5,restartInGame,resume,
	soundInGame,soundInGame2,tip6,storeClaw,storeBack,storeDown,scoreBar,tower8Gray,tower8fire1,tower8fire2,tower8fire3,tower8fire4,tower8fire5,tower8fire6,tower8fire7,tower8fire8,tower8fire9,tower8fire10,tower8fire11,
	storeInframe,storeSmallGold,storeFrame,storeFood,storeMeat,storeWater,storeEgg,storeGold,storeGold1,storeGold2,storeGold3,storeGold4,storeGold5,storeGold6,
	storeEgg1,storeEgg2,storeEgg3,storeEgg4,storeEgg5,storeEgg6,storeEgg7,storeEgg8,storel0,storel1,storel2,storel3,storel4,storel5,storel6,storel7,storel8,storel9,
	storepr0,storepr1,storepr2,storepr3,storepr4,storepr5,storepr6,storepr7,storepr8,storepr9,
	soundOnOff,targetIcon,unlock,up1,up2,up3,up,up0,treesAreAllClear,tryAgain,small6,share,sell,set,
	scoreingame,talk,up9,up8,up7,up6,up5,up4,upGradeblack,rightButtonblack,rightButton,tree6,stage8,startNumber3,startNumber2,startNumber1,
	windrink,timeToEvolve,tower8Bright,tipinfo1,tipinfo2,tipinfo3,tipinfo4,tower3Region1,speedAdd,
	rightTree,tower10d1,tower10d2,tower10d3,tower10d4,tower10d5,tower10d6,tower10d7,winmeat,winaward,
	smallWhiteNumber0, smallWhiteNumber1, smallWhiteNumber2, smallWhiteNumber3, smallWhiteNumber4, smallWhiteNumber5, smallWhiteNumber6, smallWhiteNumber7, smallWhiteNumber8, smallWhiteNumber9,
	towerhelpBackground,towerhelpBackground2,towerhelpBackground3,tree4,tree5,tree7,tipDot,tipBackground,
	tree1,tree2,small2,small9,small8,small7,small5,stage10,stage11,stage12,
	titlek,small3,season_select_quit,
	tower11Bright,tower12Bright,tower13Bright,
	tower11_bullet,
	tower11Gray,tower12Gray,tower13Gray,
	stage,stage9,
	smallPet8Stand,titlej,
	thenest,
	stage6,stage4,stage3,
	stage2,select_quit,small0,small1,small4,stage1,stage5,stage7,start,sound,time,title,towerBackground,upGrade;
	/**
	 * Each tower_<a>_<b>_<c> field is filled by initTower<a> from the region named t<a>l<b>a<c>.
	 * For example, tower_7_3_2 comes from "t7l3a2". The icon, bullet and effect fields of a tower
	 * are filled by the same method.
	 */
	public static TextureRegion tower_8_effect_1,tower_8_effect_2,tower_8_effect_3,
	tower_10_icon_bright,tower_10_icon_gray,tower_11_1_1,tower_11_1_2,
	tower_11_1_3,tower_11_1_4,tower_11_2_1,tower_11_2_2,tower_11_2_3,tower_11_2_4,
	tower_11_3_1,tower_11_3_2,tower_11_3_3,tower_11_3_4,
	tower_10_1_1,tower_10_1_2,tower_10_1_3,tower_10_1_4,tower_10_2_1,tower_10_2_2,
	tower_10_2_3,tower_10_2_4,tower_10_3_1,tower_10_3_2,tower_10_3_3,tower_10_3_4,tower_10_bullet_1_flip,tower_10_bullet_2_flip,
	tower_10_bright,tower_10_gray,tower_10_bullet_1,tower_10_bullet_2,tower_10_effect_1,tower_10_effect_2,tower_10_effect_3,
	tower_11_effect_1,tower_11_effect_2,tower_11_effect_3,tower_11_effect_4,tower_11_effect_5,
	tower_12_1_1,tower_12_1_2,tower_12_1_3,tower_12_1_4,
	tower_12_2_1,tower_12_2_2,tower_12_2_3,tower_12_2_4,
	tower_12_3_1,tower_12_3_2,tower_12_3_3,tower_12_3_4,
	tower_12_bullet,tower_12_effect_1,tower_12_effect_2,tower_12_effect_3,tower_12_effect_4,
	tower_13_1_1,tower_13_1_2,tower_13_1_3,tower_13_1_4,
	tower_13_2_1,tower_13_2_2,tower_13_2_3,tower_13_2_4,
	tower_13_3_1,tower_13_3_2,tower_13_3_3,tower_13_3_4,
	tower_13_bullet_1,tower_13_bullet_2,tower_13_bullet_3,tower_13_effect_1,tower_13_effect_2,tower_13_effect_3,tower_13_effect_4,
	tower_9_1_1,tower_9_1_2,tower_9_1_3,tower_9_1_4,
	tower_9_2_1,tower_9_2_2,tower_9_2_3,tower_9_2_4,
	tower_9_3_1,tower_9_3_2,tower_9_3_3,tower_9_3_4,
	tower_8_1_1,tower_8_1_2,tower_8_1_3,tower_8_1_4,
	tower_8_2_1,tower_8_2_2,tower_8_2_3,tower_8_2_4,
	tower_8_3_1,tower_8_3_2,tower_8_3_3,tower_8_3_4,
	tower_7_1_1,tower_7_1_2,tower_7_1_3,tower_7_1_4,
	tower_7_2_1,tower_7_2_2,tower_7_2_3,tower_7_2_4,
	tower_7_3_1,tower_7_3_2,tower_7_3_3,tower_7_3_4,
	tower_6_1_1,tower_6_1_2,tower_6_1_3,tower_6_1_4,
	tower_6_2_1,tower_6_2_2,tower_6_2_3,tower_6_2_4,
	tower_6_3_1,tower_6_3_2,tower_6_3_3,tower_6_3_4,
	tower_5_1_1,tower_5_1_2,tower_5_1_3,tower_5_1_4,
	tower_5_2_1,tower_5_2_2,tower_5_2_3,tower_5_2_4,
	tower_5_3_1,tower_5_3_2,tower_5_3_3,tower_5_3_4,
	tower_4_1_1,tower_4_1_2,tower_4_1_3,tower_4_1_4,
	tower_4_2_1,tower_4_2_2,tower_4_2_3,tower_4_2_4,
	tower_4_3_1,tower_4_3_2,tower_4_3_3,tower_4_3_4,
	tower_3_1_1,tower_3_1_2,tower_3_1_3,tower_3_1_4,
	tower_3_2_1,tower_3_2_2,tower_3_2_3,tower_3_2_4,
	tower_3_3_1,tower_3_3_2,tower_3_3_3,tower_3_3_4,
	tower_2_1_1,tower_2_1_2,tower_2_1_3,tower_2_1_4,tower_2_1_5,
	tower_2_2_1,tower_2_2_2,tower_2_2_3,tower_2_2_4,tower_2_2_5,
	tower_2_3_1,tower_2_3_2,tower_2_3_3,tower_2_3_4,tower_2_3_5,
	tower_1_1_1,tower_1_1_2,tower_1_1_3,tower_1_1_4,
	tower_1_2_1,tower_1_2_2,tower_1_2_3,tower_1_2_4,
	tower_1_3_1,tower_1_3_2,tower_1_3_3,tower_1_3_4,
	tower_7_icon_bright,tower_7_icon_gray,tower_7_bullet_5,tower_7_effect,
	tower_7_bullet_4,tower_7_bullet_1,tower_7_bullet_2,tower_7_bullet_3,tower_6_icon_bright,tower_6_icon_gray,tower_6_bullet_1,tower_6_effect1,tower_6_effect2,tower_6_effect3,tower_6_effect4,tower_6_effect5,
	tower_5_icon_bright,tower_5_icon_gray,tower_5_bullet_1_flip,tower_5_bullet_2_flip,tower_5_effect_1,tower_5_effect_2,tower_5_effect_3,
	tower_5_effect_4,tower_5_effect_5,tower_5_bullet_2,tower_5_bullet_1,
	tower_8_icon_bright,tower_8_icon_gray,
	tower_4_icon_bright,tower_4_icon_gray,tower_4_effect_1,tower_4_effect_2,tower_4_effect_3,tower_4_effect_4,tower_4_bullet,
	tower_3_icon_bright,tower_3_icon_gray,tower_3_effect_1,tower_3_effect_2,tower_3_effect_3,tower_3_effect_4,tower_3_effect_5,tower_3_bullet,
	tower_2_icon_bright,tower_2_icon_gray,tower_2_effect_1,tower_2_effect_2,tower_2_effect_3,tower_2_bullet_1,tower_2_bullet_2,
	tower_1_icon_bright,tower_1_icon_gray,tower_1_effect_1,tower_1_effect_2,tower_1_bullet,tower_9_icon_bright,tower_9_icon_gray,tower_9_effect_1,tower_9_effect_2,tower_9_effect_3,tower_9_effect_4,tower_9_effect_5,tower_9_bullet,tower_9_effectRegion;
	/**
	 * None of the pet regions are assigned by this class. They stay null until another class sets
	 * them.
	 */
	public static TextureRegion smallPet1Stand,smallPet3Stand,smallPet4Stand,smallPet5Stand,
	smallPet6Stand,smallPet7Stand,smallPet2Stand,smallPet2,smallpet3,smallpet1,smallpet4,smallpet6,smallpet5,smallpet2,smallPet1,
	smallPet3,smallPet4,smallPet5,smallPet6,smallPet7,smallPet8,smallpet7,smallpet8,
	middlepet1,middlepet2,middlepet3,middlepet4,middlepet5,middlepet6,middlepet7,middlepet8,
	bigpet1,bigpet2,bigpet3,bigpet4,bigpet5,bigpet6,bigpet7,bigpet8;
	
	/**
	 * A fixed array of 14 slots, indices 0 to 13. Each slot starts null, and this array object is
	 * never replaced here.
	 */
	public static SkeletonData[] skeletonData = new SkeletonData[14];
	
	/**
	 * Parallel in size to skeletonData, with 14 slots that all start null.
	 */
	public static TextureAtlas[] skeletonAnimation = new TextureAtlas[14];
	
	static TextureAtlas seasonSelectAtlas,seasonSelect,sleepMonsterAtlas;

	/**
	 * Looks up each name through AssetD.getTowerRegion and stores the result as is, so a name the
	 * lookup can't resolve leaves whatever it returns in the field. Each row of four calls shares
	 * the middle digit after "l", and the digit after "a" runs 1 to 4.
	 */
	static void initTower1() {

		// Order within the method doesn't matter, because each assignment is independent of the
		// others.
		tower_1_1_1 = AssetD.getTowerRegion("t1l1a1");
		tower_1_1_2 = AssetD.getTowerRegion("t1l1a2");
		tower_1_1_3 = AssetD.getTowerRegion("t1l1a3");
		tower_1_1_4 = AssetD.getTowerRegion("t1l1a4");

		tower_1_2_1 = AssetD.getTowerRegion("t1l2a1");
		tower_1_2_2 = AssetD.getTowerRegion("t1l2a2");
		tower_1_2_3 = AssetD.getTowerRegion("t1l2a3");
		tower_1_2_4 = AssetD.getTowerRegion("t1l2a4");

		tower_1_3_1 = AssetD.getTowerRegion("t1l3a1");
		tower_1_3_2 = AssetD.getTowerRegion("t1l3a2");
		tower_1_3_3 = AssetD.getTowerRegion("t1l3a3");
		tower_1_3_4 = AssetD.getTowerRegion("t1l3a4");
		// The bright and dark icons use names with a space and a "dark" suffix rather than the
		// t/l/a pattern.
		tower_1_icon_bright = AssetD.getTowerRegion("Milk Tower1");
		tower_1_icon_gray = AssetD.getTowerRegion("Milk Tower1dark");
		tower_1_bullet = AssetD.getTowerRegion("b1");
		tower_1_effect_1 = AssetD.getTowerRegion("e1a1");
		tower_1_effect_2 = AssetD.getTowerRegion("e1a2");
	
	}

	/**
	 * Fills the same kind of per-tower fields as initTower1, with names prefixed t10, b10 and e10.
	 * It is public, unlike the lower-numbered init methods, so code outside the package may call
	 * it directly.
	 */
	public static void initTower10() {

		tower_10_1_1 = AssetD.getTowerRegion("t10l1a1");
		tower_10_1_2 = AssetD.getTowerRegion("t10l1a2");
		tower_10_1_3 = AssetD.getTowerRegion("t10l1a3");
		tower_10_1_4 = AssetD.getTowerRegion("t10l1a4");

		tower_10_2_1 = AssetD.getTowerRegion("t10l2a1");
		tower_10_2_2 = AssetD.getTowerRegion("t10l2a2");
		tower_10_2_3 = AssetD.getTowerRegion("t10l2a3");
		tower_10_2_4 = AssetD.getTowerRegion("t10l2a4");

		tower_10_3_1 = AssetD.getTowerRegion("t10l3a1");
		tower_10_3_2 = AssetD.getTowerRegion("t10l3a2");
		tower_10_3_3 = AssetD.getTowerRegion("t10l3a3");
		tower_10_3_4 = AssetD.getTowerRegion("t10l3a4");

		tower_10_bullet_1 = AssetD.getTowerRegion("b10a1");
		tower_10_bullet_2 = AssetD.getTowerRegion("b10a2");
		
		// The _flip regions come from their own names, b10a1_flip and b10a2_flip. No flipping is
		// done in code here.
		tower_10_bullet_1_flip = AssetD.getTowerRegion("b10a1_flip");
		tower_10_bullet_2_flip = AssetD.getTowerRegion("b10a2_flip");
		
		tower_10_bright = AssetD.getTowerRegion("Fish Tower1");
		tower_10_gray = AssetD.getTowerRegion("Fish Tower1dark");
		// Uses the same names as tower_10_bullet_1 and tower_10_bullet_2 above. Both field pairs
		// therefore end up holding what the lookup returns for "b10a1" and "b10a2".
		tower10d1 = AssetD.getTowerRegion("b10a1");
		tower10d2 = AssetD.getTowerRegion("b10a2");
		tower_10_effect_1 = AssetD.getTowerRegion("e10a1");
		tower_10_effect_2 = AssetD.getTowerRegion("e10a2");
		tower_10_effect_3 = AssetD.getTowerRegion("e10a3");
	}

	/**
	 * Same layout as initTower10. The bullet and icon results go into the camelCase fields
	 * tower11_bullet, tower11Bright and tower11Gray, not into tower_11_* fields.
	 */
	public static void initTower11() {
		tower_11_1_1 = AssetD.getTowerRegion("t11l1a1");
		tower_11_1_2 = AssetD.getTowerRegion("t11l1a2");
		tower_11_1_3 = AssetD.getTowerRegion("t11l1a3");
		tower_11_1_4 = AssetD.getTowerRegion("t11l1a4");

		tower_11_2_1 = AssetD.getTowerRegion("t11l2a1");
		tower_11_2_2 = AssetD.getTowerRegion("t11l2a2");
		tower_11_2_3 = AssetD.getTowerRegion("t11l2a3");
		tower_11_2_4 = AssetD.getTowerRegion("t11l2a4");

		tower_11_3_1 = AssetD.getTowerRegion("t11l3a1");
		tower_11_3_2 = AssetD.getTowerRegion("t11l3a2");
		tower_11_3_3 = AssetD.getTowerRegion("t11l3a3");
		tower_11_3_4 = AssetD.getTowerRegion("t11l3a4");

		// The bullet name "b11" has no frame suffix, so this tower gets a single bullet region.
		tower11_bullet = AssetD.getTowerRegion("b11");
		tower11Bright = AssetD.getTowerRegion("Poison Tower1");
		tower11Gray = AssetD.getTowerRegion("Poison Tower1dark");
		tower_11_effect_1 = AssetD.getTowerRegion("e11a1");
		tower_11_effect_2 = AssetD.getTowerRegion("e11a2");
		tower_11_effect_3 = AssetD.getTowerRegion("e11a3");
		tower_11_effect_4 = AssetD.getTowerRegion("e11a4");
		tower_11_effect_5 = AssetD.getTowerRegion("e11a5");

	}

	/**
	 * Fills the t12 frame rows, two icons, four effect frames and a single bullet. The icons go
	 * into tower12Bright and tower12Gray.
	 */
	public static void initTower12() {
		tower_12_1_1 = AssetD.getTowerRegion("t12l1a1");
		tower_12_1_2 = AssetD.getTowerRegion("t12l1a2");
		tower_12_1_3 = AssetD.getTowerRegion("t12l1a3");
		tower_12_1_4 = AssetD.getTowerRegion("t12l1a4");

		tower_12_2_1 = AssetD.getTowerRegion("t12l2a1");
		tower_12_2_2 = AssetD.getTowerRegion("t12l2a2");
		tower_12_2_3 = AssetD.getTowerRegion("t12l2a3");
		tower_12_2_4 = AssetD.getTowerRegion("t12l2a4");

		tower_12_3_1 = AssetD.getTowerRegion("t12l3a1");
		tower_12_3_2 = AssetD.getTowerRegion("t12l3a2");
		tower_12_3_3 = AssetD.getTowerRegion("t12l3a3");
		tower_12_3_4 = AssetD.getTowerRegion("t12l3a4");

		tower12Bright = AssetD.getTowerRegion("Robot Tower1");
		tower12Gray = AssetD.getTowerRegion("Robot Tower1dark");
		tower_12_effect_1 = AssetD.getTowerRegion("e12a1");
		tower_12_effect_2 = AssetD.getTowerRegion("e12a2");
		tower_12_effect_3 = AssetD.getTowerRegion("e12a3");
		tower_12_effect_4 = AssetD.getTowerRegion("e12a4");
		tower_12_bullet = AssetD.getTowerRegion("b12");

	}

	/**
	 * Same pattern for tower 13. Here two bullet frames are fetched, b13a1 and b13a2.
	 */
	public static void initTower13() {
		tower_13_1_1 = AssetD.getTowerRegion("t13l1a1");
		tower_13_1_2 = AssetD.getTowerRegion("t13l1a2");
		tower_13_1_3 = AssetD.getTowerRegion("t13l1a3");
		tower_13_1_4 = AssetD.getTowerRegion("t13l1a4");

		tower_13_2_1 = AssetD.getTowerRegion("t13l2a1");
		tower_13_2_2 = AssetD.getTowerRegion("t13l2a2");
		tower_13_2_3 = AssetD.getTowerRegion("t13l2a3");
		tower_13_2_4 = AssetD.getTowerRegion("t13l2a4");

		tower_13_3_1 = AssetD.getTowerRegion("t13l3a1");
		tower_13_3_2 = AssetD.getTowerRegion("t13l3a2");
		tower_13_3_3 = AssetD.getTowerRegion("t13l3a3");
		tower_13_3_4 = AssetD.getTowerRegion("t13l3a4");

		tower13Bright = AssetD.getTowerRegion("Laze Tower1");
		tower13Gray = AssetD.getTowerRegion("Laze Tower1dark");
		tower_13_effect_1 = AssetD.getTowerRegion("e13a1");
		tower_13_effect_2 = AssetD.getTowerRegion("e13a2");
		tower_13_effect_3 = AssetD.getTowerRegion("e13a3");
		tower_13_effect_4 = AssetD.getTowerRegion("e13a4");
		tower_13_bullet_1 = AssetD.getTowerRegion("b13a1");
		tower_13_bullet_2 = AssetD.getTowerRegion("b13a2");

	}

	/**
	 * Tower 2's rows have five fields each, but only four distinct names per row.
	 */
	public static void initTower2() {

		tower_2_1_1 = AssetD.getTowerRegion("t2l1a1");
		tower_2_1_2 = AssetD.getTowerRegion("t2l1a2");
		tower_2_1_3 = AssetD.getTowerRegion("t2l1a3");
		tower_2_1_4 = AssetD.getTowerRegion("t2l1a4");
		// The fifth frame is looked up with the a4 name, so tower_2_1_4 and tower_2_1_5 receive
		// the result of the same lookup. Rows 2 and 3 do the same.
		tower_2_1_5 = AssetD.getTowerRegion("t2l1a4");

		tower_2_2_1 = AssetD.getTowerRegion("t2l2a1");
		tower_2_2_2 = AssetD.getTowerRegion("t2l2a2");
		tower_2_2_3 = AssetD.getTowerRegion("t2l2a3");
		tower_2_2_4 = AssetD.getTowerRegion("t2l2a4");
		tower_2_2_5 = AssetD.getTowerRegion("t2l2a4");

		tower_2_3_1 = AssetD.getTowerRegion("t2l3a1");
		tower_2_3_2 = AssetD.getTowerRegion("t2l3a2");
		tower_2_3_3 = AssetD.getTowerRegion("t2l3a3");
		tower_2_3_4 = AssetD.getTowerRegion("t2l3a4");
		tower_2_3_5 = AssetD.getTowerRegion("t2l3a4");
		// The gray icon is assigned before the bright one here. The order has no effect because
		// the calls are independent.
		tower_2_icon_gray = AssetD.getTowerRegion("Frozen Tower1dark");
		tower_2_icon_bright = AssetD.getTowerRegion("Frozen Tower1");
		tower_2_effect_1 = AssetD.getTowerRegion("e2a1");
		tower_2_effect_2 = AssetD.getTowerRegion("e2a2");
		tower_2_effect_3 = AssetD.getTowerRegion("e2a3");
		tower_2_bullet_1 = AssetD.getTowerRegion("b2a1");
		tower_2_bullet_2 = AssetD.getTowerRegion("b2a2");

	}

	/**
	 * Fills tower 3's three rows of four frames, both icons, five effect frames (e3a1 to e3a5) and
	 * one bullet.
	 */
	public static void initTower3() {

		tower_3_1_1 = AssetD.getTowerRegion("t3l1a1");
		tower_3_1_2 = AssetD.getTowerRegion("t3l1a2");
		tower_3_1_3 = AssetD.getTowerRegion("t3l1a3");
		tower_3_1_4 = AssetD.getTowerRegion("t3l1a4");

		tower_3_2_1 = AssetD.getTowerRegion("t3l2a1");
		tower_3_2_2 = AssetD.getTowerRegion("t3l2a2");
		tower_3_2_3 = AssetD.getTowerRegion("t3l2a3");
		tower_3_2_4 = AssetD.getTowerRegion("t3l2a4");

		tower_3_3_1 = AssetD.getTowerRegion("t3l3a1");
		tower_3_3_2 = AssetD.getTowerRegion("t3l3a2");
		tower_3_3_3 = AssetD.getTowerRegion("t3l3a3");
		tower_3_3_4 = AssetD.getTowerRegion("t3l3a4");
		tower_3_icon_gray = AssetD.getTowerRegion("BubbleTower1dark");
		tower_3_icon_bright = AssetD.getTowerRegion("BubbleTower1");
		tower_3_effect_1 = AssetD.getTowerRegion("e3a1");
		tower_3_effect_2 = AssetD.getTowerRegion("e3a2");
		tower_3_effect_3 = AssetD.getTowerRegion("e3a3");
		tower_3_effect_4 = AssetD.getTowerRegion("e3a4");
		tower_3_effect_5 = AssetD.getTowerRegion("e3a5");
		tower_3_bullet = AssetD.getTowerRegion("b3");
	}

	/**
	 * Besides tower 4's own fields, this also writes three AssetB platform fields. Calling it
	 * therefore changes state in AssetB as well as here.
	 */
	static void initTower4() {
		tower_4_1_1 = AssetD.getTowerRegion("t4l1a1");
		tower_4_1_2 = AssetD.getTowerRegion("t4l1a2");
		tower_4_1_3 = AssetD.getTowerRegion("t4l1a3");
		tower_4_1_4 = AssetD.getTowerRegion("t4l1a4");

		tower_4_2_1 = AssetD.getTowerRegion("t4l2a1");
		tower_4_2_2 = AssetD.getTowerRegion("t4l2a2");
		tower_4_2_3 = AssetD.getTowerRegion("t4l2a3");
		tower_4_2_4 = AssetD.getTowerRegion("t4l2a4");

		tower_4_3_1 = AssetD.getTowerRegion("t4l3a1");
		tower_4_3_2 = AssetD.getTowerRegion("t4l3a2");
		tower_4_3_3 = AssetD.getTowerRegion("t4l3a3");
		tower_4_3_4 = AssetD.getTowerRegion("t4l3a4");
		tower_4_icon_bright = AssetD.getTowerRegion("Normal Tower1");
		tower_4_icon_gray = AssetD.getTowerRegion("Normal Tower1dark");

		tower_4_bullet = AssetD.getTowerRegion("b4");
		tower_4_effect_1 = AssetD.getTowerRegion("e4a1");
		tower_4_effect_2 = AssetD.getTowerRegion("e4a2");
		tower_4_effect_3 = AssetD.getTowerRegion("e4a3");
		tower_4_effect_4 = AssetD.getTowerRegion("e4a4");

		// The wooden platform regions pw1 to pw3 are stored on AssetB, not in this class.
		AssetB.platform_wood_1 = AssetD.getTowerRegion("pw1");
		AssetB.platform_wood_2 = AssetD.getTowerRegion("pw2");
		AssetB.platform_wood_3 = AssetD.getTowerRegion("pw3");

	}
	
	/**
	 * Also sets the four AssetB.platform_s_* fields from platform1 to platform4. As with
	 * initTower4, a tower init method here updates AssetB.
	 */
	static void initTower5(){
		tower_5_1_1 = AssetD.getTowerRegion("t5l1a1");
		tower_5_1_2 = AssetD.getTowerRegion("t5l1a2");
		tower_5_1_3 = AssetD.getTowerRegion("t5l1a3");
		tower_5_1_4 = AssetD.getTowerRegion("t5l1a4");

		tower_5_2_1 = AssetD.getTowerRegion("t5l2a1");
		tower_5_2_2 = AssetD.getTowerRegion("t5l2a2");
		tower_5_2_3 = AssetD.getTowerRegion("t5l2a3");
		tower_5_2_4 = AssetD.getTowerRegion("t5l2a4");

		tower_5_3_1 = AssetD.getTowerRegion("t5l3a1");
		tower_5_3_2 = AssetD.getTowerRegion("t5l3a2");
		tower_5_3_3 = AssetD.getTowerRegion("t5l3a3");
		tower_5_3_4 = AssetD.getTowerRegion("t5l3a4");
		AssetB.platform_s_1 = AssetD.getTowerRegion("platform1");
		AssetB.platform_s_2 = AssetD.getTowerRegion("platform2");
		AssetB.platform_s_3 = AssetD.getTowerRegion("platform3");
		AssetB.platform_s_4 = AssetD.getTowerRegion("platform4");
		tower_5_bullet_1 = AssetD.getTowerRegion("b5a1");
		tower_5_bullet_2 = AssetD.getTowerRegion("b5a2");
		// Like tower 10, tower 5 has separately named flipped bullet regions, b5a1_flip and
		// b5a2_flip.
		tower_5_bullet_1_flip = AssetD.getTowerRegion("b5a1_flip");
		tower_5_bullet_2_flip = AssetD.getTowerRegion("b5a2_flip");
		tower_5_icon_bright = AssetD.getTowerRegion("Pinwheel Tower1");
		tower_5_icon_gray = AssetD.getTowerRegion("Pinwheel Tower1dark");
		tower_5_effect_1 = AssetD.getTowerRegion("e5a1");
		tower_5_effect_2 = AssetD.getTowerRegion("e5a2");
		tower_5_effect_3 = AssetD.getTowerRegion("e5a3");
		tower_5_effect_4 = AssetD.getTowerRegion("e5a4");
		tower_5_effect_5 = AssetD.getTowerRegion("e5a5");

	}
	
	/**
	 * Fills tower 6's frames, one bullet (b6) and five effect frames. The effect fields use the
	 * tower_6_effectN spelling, without an underscore before the digit.
	 */
	static void initTower6() {
		tower_6_1_1 = AssetD.getTowerRegion("t6l1a1");
		tower_6_1_2 = AssetD.getTowerRegion("t6l1a2");
		tower_6_1_3 = AssetD.getTowerRegion("t6l1a3");
		tower_6_1_4 = AssetD.getTowerRegion("t6l1a4");

		tower_6_2_1 = AssetD.getTowerRegion("t6l2a1");
		tower_6_2_2 = AssetD.getTowerRegion("t6l2a2");
		tower_6_2_3 = AssetD.getTowerRegion("t6l2a3");
		tower_6_2_4 = AssetD.getTowerRegion("t6l2a4");

		tower_6_3_1 = AssetD.getTowerRegion("t6l3a1");
		tower_6_3_2 = AssetD.getTowerRegion("t6l3a2");
		tower_6_3_3 = AssetD.getTowerRegion("t6l3a3");
		tower_6_3_4 = AssetD.getTowerRegion("t6l3a4");

		tower_6_bullet_1 = AssetD.getTowerRegion("b6");
		tower_6_effect1 = AssetD.getTowerRegion("e6a1");
		tower_6_effect2 = AssetD.getTowerRegion("e6a2");
		tower_6_effect3 = AssetD.getTowerRegion("e6a3");
		tower_6_effect4 = AssetD.getTowerRegion("e6a4");
		tower_6_effect5 = AssetD.getTowerRegion("e6a5");
		tower_6_icon_bright = AssetD.getTowerRegion("Bom Tower1");
		tower_6_icon_gray = AssetD.getTowerRegion("Bom Tower1dark");

		
	}
	
	/**
	 * Tower 7's last three bullet fields come from names starting with p7 instead of b7. The fifth
	 * bullet field maps to "p7a1" while the third and fourth map to "p7a3" and "p7a4".
	 */
	static void initTower7() {
		tower_7_1_1 = AssetD.getTowerRegion("t7l1a1");
		tower_7_1_2 = AssetD.getTowerRegion("t7l1a2");
		tower_7_1_3 = AssetD.getTowerRegion("t7l1a3");
		tower_7_1_4 = AssetD.getTowerRegion("t7l1a4");

		tower_7_2_1 = AssetD.getTowerRegion("t7l2a1");
		tower_7_2_2 = AssetD.getTowerRegion("t7l2a2");
		tower_7_2_3 = AssetD.getTowerRegion("t7l2a3");
		tower_7_2_4 = AssetD.getTowerRegion("t7l2a4");

		tower_7_3_1 = AssetD.getTowerRegion("t7l3a1");
		tower_7_3_2 = AssetD.getTowerRegion("t7l3a2");
		tower_7_3_3 = AssetD.getTowerRegion("t7l3a3");
		tower_7_3_4 = AssetD.getTowerRegion("t7l3a4");
		tower_7_icon_bright = AssetD.getTowerRegion("Lightingl Tower1");
		tower_7_icon_gray = AssetD.getTowerRegion("Lightingl Tower1dark");
		tower_7_bullet_1 = AssetD.getTowerRegion("b7a1");
		tower_7_bullet_2 = AssetD.getTowerRegion("b7a2");
		tower_7_bullet_3 = AssetD.getTowerRegion("p7a3");
		tower_7_bullet_4 = AssetD.getTowerRegion("p7a4");
		tower_7_bullet_5 = AssetD.getTowerRegion("p7a1");

		
	}
	
	/**
	 * Public, and fills tower 8's frames and three effect frames. The icons go into tower8Gray and
	 * tower8Bright rather than tower_8_icon_* fields.
	 */
	public static void initTower8() {
		tower_8_1_1 = AssetD.getTowerRegion("t8l1a1");
		tower_8_1_2 = AssetD.getTowerRegion("t8l1a2");
		tower_8_1_3 = AssetD.getTowerRegion("t8l1a3");
		tower_8_1_4 = AssetD.getTowerRegion("t8l1a4");

		tower_8_2_1 = AssetD.getTowerRegion("t8l2a1");
		tower_8_2_2 = AssetD.getTowerRegion("t8l2a2");
		tower_8_2_3 = AssetD.getTowerRegion("t8l2a3");
		tower_8_2_4 = AssetD.getTowerRegion("t8l2a4");

		tower_8_3_1 = AssetD.getTowerRegion("t8l3a1");
		tower_8_3_2 = AssetD.getTowerRegion("t8l3a2");
		tower_8_3_3 = AssetD.getTowerRegion("t8l3a3");
		tower_8_3_4 = AssetD.getTowerRegion("t8l3a4");
		tower8Gray = AssetD.getTowerRegion("FlameTower1dark");
		tower8Bright = AssetD.getTowerRegion("FlameTower1");
		tower_8_effect_1 = AssetD.getTowerRegion("e8a1");
		tower_8_effect_2 = AssetD.getTowerRegion("e8a2");
		tower_8_effect_3 = AssetD.getTowerRegion("e8a3");

		
	}
	
	
	/**
	 * Fills tower 9's frames, one bullet, effect frames e9a1 to e9a5 and the two icons.
	 */
	static void initTower9() {
		tower_9_1_1 = AssetD.getTowerRegion("t9l1a1");
		tower_9_1_2 = AssetD.getTowerRegion("t9l1a2");
		tower_9_1_3 = AssetD.getTowerRegion("t9l1a3");
		tower_9_1_4 = AssetD.getTowerRegion("t9l1a4");

		tower_9_2_1 = AssetD.getTowerRegion("t9l2a1");
		tower_9_2_2 = AssetD.getTowerRegion("t9l2a2");
		tower_9_2_3 = AssetD.getTowerRegion("t9l2a3");
		tower_9_2_4 = AssetD.getTowerRegion("t9l2a4");

		tower_9_3_1 = AssetD.getTowerRegion("t9l3a1");
		tower_9_3_2 = AssetD.getTowerRegion("t9l3a2");
		tower_9_3_3 = AssetD.getTowerRegion("t9l3a3");
		tower_9_3_4 = AssetD.getTowerRegion("t9l3a4");
		tower_9_bullet = AssetD.getTowerRegion("b9");
		tower_9_effect_1 = AssetD.getTowerRegion("e9a1");
		tower_9_effect_2 = AssetD.getTowerRegion("e9a2");
		tower_9_effect_3 = AssetD.getTowerRegion("e9a3");
		tower_9_effect_4 = AssetD.getTowerRegion("e9a4");
		tower_9_effect_5 = AssetD.getTowerRegion("e9a5");
		tower_9_icon_bright = AssetD.getTowerRegion("Radar Tower1");
		tower_9_icon_gray = AssetD.getTowerRegion("Radar Tower1dark");

		
	}
	
	/**
	 * Chooses the tower setup for the level about to be played. GameStatusData.season and
	 * GameStatusData.level must both be set before the call. Any season other than 1 to 4, or any
	 * level outside 1 to 12, matches no case and nothing is initialised, so the tower fields keep
	 * their earlier values.
	 */
	public static void initTowers() {

		// Season 1 gives each of its twelve levels its own AssetE initializer. For example, season
		// 1 level 4 runs initLevel1_4Tower.
		switch (GameStatusData.season) {
		case 1:
			switch (GameStatusData.level) {
			case 1:
				AssetE.initLevel1_1Tower();
				break;
			case 2:
				AssetE.initLevel1_2Tower();
				break;
			case 3:
				AssetE.initLevel1_3Tower();
				break;
			case 4:
				AssetE.initLevel1_4Tower();

				break;
			case 5:
				AssetE.initLevel1_5Tower();
				break;
			case 6:
				AssetE.initLevel1_6Tower();
				break;
			case 7:
				AssetE.initLevel1_7Tower();
				break;
			case 8:
				AssetE.initLevel1_8Tower();
				break;
			case 9:
				AssetE.initLevel1_9Tower();
				break;
			case 10:
				AssetE.initLevel1_10Tower();
				break;
			case 11:
				AssetE.initLevel1_11Tower();
				break;
			case 12:
				AssetE.initLevel1_12Tower();
				break;
			default:
				break;
			}
			break;
		// Season 2 has dedicated initializers only for levels 1 to 4. Levels 5 to 12 all fall to
		// AssetD.initAllTower. For example, season 2 level 9 runs initAllTower.
		case 2:
			switch (GameStatusData.level) {
			case 1:
				AssetE.initLevel2_1Tower();
				break;
			case 2:
				AssetE.initLevel2_2Tower();
				break;
			case 3:
				AssetE.initLevel2_3Tower();
				break;
			case 4:
				AssetE.initLevel2_4Tower();
				break;
			case 5:
				AssetD.initAllTower();
				break;
			case 6:
				AssetD.initAllTower();
				break;
			case 7:
				AssetD.initAllTower();
				break;
			case 8:
				AssetD.initAllTower();
				break;
			case 9:
				AssetD.initAllTower();
				break;
			case 10:
				AssetD.initAllTower();
				break;
			case 11:
				AssetD.initAllTower();
				break;
			case 12:
				AssetD.initAllTower();
				break;
			default:
				break;
			}
			break;
		// Every season 3 level from 1 to 12 runs the same initLevel309Towers setup.
		case 3:

			switch (GameStatusData.level) {
			case 1:
				AssetE.initLevel309Towers();
				break;
			case 2:
				AssetE.initLevel309Towers();
				break;
			case 3:
				AssetE.initLevel309Towers();
				break;
			case 4:
				AssetE.initLevel309Towers();
				break;
			case 5:
				AssetE.initLevel309Towers();
				break;
			case 6:
				AssetE.initLevel309Towers();
				break;
			case 7:
				AssetE.initLevel309Towers();
				break;
			case 8:
				AssetE.initLevel309Towers();
				break;
			case 9:
				AssetE.initLevel309Towers();
				break;
			case 10:
				AssetE.initLevel309Towers();
				break;
			case 11:
				AssetE.initLevel309Towers();
				break;
			case 12:
				AssetE.initLevel309Towers();
				break;
			default:
				break;
			}
			break;
		case 4:

			// Season 4 also uses initLevel309Towers, except for level 7.
			switch (GameStatusData.level) {
			case 1:
				AssetE.initLevel309Towers();
				break;
			case 2:
				AssetE.initLevel309Towers();
				break;
			case 3:
				AssetE.initLevel309Towers();
				break;
			case 4:
				AssetE.initLevel309Towers();
				break;
			case 5:
				AssetE.initLevel309Towers();
				break;
			case 6:
				AssetE.initLevel309Towers();
				break;
			// The single exception in season 4: level 7 runs initLevel407Towers instead.
			case 7:
				AssetE.initLevel407Towers();
				break;
			case 8:
				AssetE.initLevel309Towers();
				break;
			case 9:
				AssetE.initLevel309Towers();
				break;
			case 10:
				AssetE.initLevel309Towers();
				break;
			case 11:
				AssetE.initLevel309Towers();
				break;
			case 12:
				AssetE.initLevel309Towers();
				break;
			default:
				break;
			}
			break;

		default:
			break;
		}

	
	}
	
	/**
	 * Only queues the file as a TextureAtlas. AssetManager loads it later, during update or
	 * finishLoading. AssetB.manager must already exist, so one of the screen loaders has to run
	 * first, or this throws a NullPointerException.
	 */
	static void loadAtals(String atlasFile) {
		AssetB.manager.load(atlasFile, TextureAtlas.class);
	}

	public static void loadBaby() {

	
	}

	/**
	 * Creates the shared manager on first use. On later calls it clears it instead, which unloads
	 * every asset it holds, and also drops AssetD's skeleton data. Unlike the other screen loaders
	 * it queues nothing, so only the reset happens here.
	 */
	public static void loadBossLevelSelectAtlas() {
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}
	}

	/**
	 * Loads synchronously with a fresh TmxMapLoader rather than through AssetB.manager, so
	 * clearing the manager does not release this map. A bossLevel of 1 to 12 picks
	 * maps/boss<N>.tmx; for example, 7 loads maps/boss7.tmx. Any other value leaves AssetB.map
	 * unchanged.
	 */
	public static void loadBossMap() {
		switch (GameStatusData.bossLevel) {
		case 1:
			AssetB.map = new TmxMapLoader().load("maps/boss1.tmx");
			break;
		case 2:
			AssetB.map = new TmxMapLoader().load("maps/boss2.tmx");
			break;
		case 3:
			AssetB.map = new TmxMapLoader().load("maps/boss3.tmx");
			break;
		case 4:
			AssetB.map = new TmxMapLoader().load("maps/boss4.tmx");
			break;
		case 5:
			AssetB.map = new TmxMapLoader().load("maps/boss5.tmx");
			break;
		case 6:
			AssetB.map = new TmxMapLoader().load("maps/boss6.tmx");
			break;
		case 7:
			AssetB.map = new TmxMapLoader().load("maps/boss7.tmx");
			break;
		case 8:
			AssetB.map = new TmxMapLoader().load("maps/boss8.tmx");
			break;
		case 9:
			AssetB.map = new TmxMapLoader().load("maps/boss9.tmx");
			break;
		case 10:
			AssetB.map = new TmxMapLoader().load("maps/boss10.tmx");
			break;
		case 11:
			AssetB.map = new TmxMapLoader().load("maps/boss11.tmx");
			break;
		case 12:
			AssetB.map = new TmxMapLoader().load("maps/boss12.tmx");
			break;

		default:
			break;
		}

	}

	/**
	 * Queues gameover.pack. Like the other helper loaders, it assumes AssetB.manager has already
	 * been created.
	 */
	public static void loadGameOverUi() {
		AssetB.manager.load("gameover.pack", TextureAtlas.class);
	}

	/**
	 * Queues help.pack. It is called by both loadMainmenu and loadNormalGameAtalas.
	 */
	static void loadHelp() {
		AssetB.manager.load("help.pack", TextureAtlas.class);
	}

	/**
	 * Queues helpback.pack. It is called by loadMainmenu.
	 */
	static void loadHelpInMainScreen() {
		AssetB.manager.load("helpback.pack", TextureAtlas.class);

	}

	/**
	 * Resets the manager the same way as loadBossLevelSelectAtlas, then queues stageselect.pack.
	 * The reset must come first, or the clear would also drop the newly queued atlas.
	 */
	public static void loadLevelSelect() {
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			// clear unloads everything loaded or queued so far. Any region taken earlier from
			// those atlases points at a disposed texture afterwards and must not be drawn.
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}
		AssetB.manager.load("stageselect.pack", TextureAtlas.class);
	}

	static void loadMain() {

	}

	/**
	 * Resets the manager, then queues help.pack, helpback.pack and MainMenu.pack, three atlases in
	 * all. The loadMain call in between adds nothing to the queue.
	 */
	public static void loadMainmenu() {
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}
		loadMain();
		loadHelp();

		loadHelpInMainScreen();
		AssetB.manager.load("MainMenu.pack", TextureAtlas.class);
	}

	/**
	 * Resets the manager, then queues the season's 13 monster atlases and planet.pack.
	 * GameStatusData.season must be set beforehand, because the file names are built from it.
	 */
	public static void loadMode3() {
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}
		loadMonsterAtlas();
		AssetB.manager.load("planet.pack", TextureAtlas.class);
	}

	// Queues the monster atlases of the current season, named "<season>_<n>.atlas".
	private static void loadMonsterAtlas() {
		// Runs i from 1 to 13 inclusive, so exactly 13 files are queued. GameStatusData.season is
		// read on each pass. With season 2 the names are "2_1.atlas" through "2_13.atlas".
		for (int i = 1; i <= 13; i++) {
			AssetB.manager.load(GameStatusData.season + "_" + i + ".atlas",
					TextureAtlas.class);
		}
	}

	/**
	 * Resets the manager, then queues 21 atlases for a normal game: the 13 monster atlases plus
	 * tower.pack, stop.pack, gameover.pack, preparepack.pack, the season screen file, help.pack,
	 * gameui.pack and neigou.pack. Season must be set first, because both the monster names and
	 * the screen file depend on it.
	 */
	public static void loadNormalGameAtalas() {
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}

		loadMonsterAtlas();

		loadAtals("tower.pack");
		loadAtals("stop.pack");
		loadGameOverUi();
		loadPrepare();
		// The name is built as "screen" + season + "pack" with no dot, so season 3 yields
		// "screen3pack". The manager looks up that exact file name.
		loadAtals("screen" + GameStatusData.season + "pack");
		loadHelp();

		AssetB.manager.load("gameui.pack", TextureAtlas.class);
		AssetB.manager.load("neigou.pack", TextureAtlas.class);
	}

	/**
	 * Queues preparepack.pack. It is called only from loadNormalGameAtalas here.
	 */
	static void loadPrepare() {
		AssetB.manager.load("preparepack.pack", TextureAtlas.class);
	}

	/**
	 * Resets the manager and queues seasonselectscreen.pack, so only that atlas is queued after
	 * the reset.
	 */
	public static void loadSeasonSelectScreen() {
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}
		AssetB.manager.load("seasonselectscreen.pack", TextureAtlas.class);
	}

	/**
	 * Queues the file named "storepack", spelled without a dot. This does not reset the manager,
	 * so it adds to whatever the current screen already queued.
	 */
	public static void loadStore() {
		AssetB.manager.load("storepack", TextureAtlas.class);
	}

	/**
	 * An instance method, although it only touches static state, so callers need an Assets object.
	 * The null check means a call made before storeAtlas has been set does nothing.
	 */
	public void disposeStore() {
		if (storeAtlas != null) {
			storeAtlas.dispose();
		}
	}

}
