package com.telsadex.dididododefense;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.spine.SkeletonData;

/**
 * 
 * Holds the game assets.
 *
 */
public class AssetC {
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
	 * Both factors are computed once, when the class is first loaded, so Gdx.graphics must exist
	 * by then, and a later resize or change to VIEWPORT_WIDTH or VIEWPORT_HEIGHT does not update
	 * them. A screen coordinate times its factor gives a virtual one: on a 1600 x 960 screen both
	 * factors are 0.5, so a touch at (800, 480) maps to (400, 240).
	 */
	public static float TOUCH_TRANSFORM_Y = VIEWPORT_HEIGHT
			/ Gdx.graphics.getHeight();
	/**
	 * Package-private, unlike the regions, so only classes in this package can reach these
	 * atlases.
	 */
	static TextureAtlas stopAtlas,storeAtlas,towerAtlas;
	public static Texture twilight;
	/**
	 * Plain static fields with no loading code in this class, so each stays null until assigned
	 * elsewhere and reading one earlier gives null.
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
	 * Tower frames follow tower_<tower>_<n>_<m>. Tower 2 runs to _5 where the other towers stop at
	 * _4, so code walking these frames must not assume a fixed count.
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
	 * smallPetN and smallpetN are separate fields that differ only in letter case, so keep them
	 * apart when editing.
	 */
	public static TextureRegion smallPet1Stand,smallPet3Stand,smallPet4Stand,smallPet5Stand,
	smallPet6Stand,smallPet7Stand,smallPet2Stand,smallPet2,smallpet3,smallpet1,smallpet4,smallpet6,smallpet5,smallpet2,smallPet1,
	smallPet3,smallPet4,smallPet5,smallPet6,smallPet7,smallPet8,smallpet7,smallpet8,
	middlepet1,middlepet2,middlepet3,middlepet4,middlepet5,middlepet6,middlepet7,middlepet8,
	bigpet1,bigpet2,bigpet3,bigpet4,bigpet5,bigpet6,bigpet7,bigpet8;
	
	/**
	 * Fixed length 14: valid indices are 0 to 13, any other index throws
	 * ArrayIndexOutOfBoundsException, and every slot is null until filled.
	 */
	public static SkeletonData[] skeletonData = new SkeletonData[14];
	
	/**
	 * Same length 14 and the same null-until-filled rule as skeletonData.
	 */
	public static TextureAtlas[] skeletonAnimation = new TextureAtlas[14];
	
	static TextureAtlas seasonSelectAtlas,seasonSelect,sleepMonsterAtlas;
	
}
