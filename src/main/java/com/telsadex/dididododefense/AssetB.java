/*
 * Keeps the game's graphics in static fields: one shared AssetManager, plus slots for atlases,
 * texture regions, one plain texture and one Tiled map. The manager overrides both string-keyed
 * get methods. When an asset fetched through them is a TextureAtlas, every page texture of that
 * atlas gets its filter and wrap set before the atlas is returned; all other asset types pass
 * through unchanged. This class never assigns the other fields, so each stays null until some
 * other code sets it, and readers must run after that. Every field is mutable shared state, and
 * only the manager's methods are synchronized.
 */
package com.telsadex.dididododefense;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMap;

/**
 * Has only static members and no constructor, so an instance would hold no state of its own; code
 * reaches everything through the class name.
 */
public class AssetB {
	/**
	 * A plain Texture, not an atlas, so the manager's get methods never change its filter or wrap
	 * when it is fetched as a Texture.
	 */
	public static Texture night;
	// Every texture of a fetched atlas gets linear filtering and edge clamping
	public static AssetManager manager = new AssetManager() {
		// Keeps the synchronized modifier, so it locks the same monitor as the manager's other
		// synchronized methods.
		@Override
		public synchronized <T> T get(String fileName, Class<T> type) {
			// libGDX throws a GdxRuntimeException here when the name has not been loaded, so
			// nothing below runs for a missing asset.
			T t = super.get(fileName, type);
			// Only atlases are changed; a Texture, TiledMap or any other asset skips the loop and
			// is returned as stored.
			if (t instanceof TextureAtlas) {
				TextureAtlas atlas = (TextureAtlas) t;
				// The settings are applied again on every fetch, not once at load. Repeating them
				// sets the same values each time, but each call still walks all pages of the
				// atlas.
				for (Texture texture : atlas.getTextures()) {
					// Linear minification and magnification smooth regions drawn at a size other
					// than their pixel size; neither filter uses mipmaps.
					texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					// Clamping stops samples taken past a page's edge from repeating the opposite
					// side of the page.
					texture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
				}
				// Both branches return the same object; the textures are changed in place, so
				// anything else that holds this atlas also sees the new settings.
				return t;
			} else {
				return t;
			}
		}

		// Mirrors the typed overload, so atlases get the same settings whichever overload a caller
		// uses.
		@Override
		public synchronized <T> T get(String fileName) {
			// T comes only from the caller's inferred target type and the cast is unchecked, so a
			// wrong type fails with a ClassCastException at the caller, not here.
			T t = super.get(fileName);
			if (t instanceof TextureAtlas) {
				TextureAtlas atlas = (TextureAtlas) t;
				for (Texture texture : atlas.getTextures()) {
					texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					texture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
				}
				return t;
			} else {
				return t;
			}
		}
	};
	/**
	 * Package-private atlas slots that only classes in this package can read; planetAtlas and
	 * MainMenuAtlas are public.
	 */
	static TextureAtlas normalGameOverTextureAtlas;
	static TextureAtlas itemAtlas;
	static TextureAtlas levelSelectAtlas;
	static TextureAtlas levelSelectAtlas2;
	static TextureAtlas prepareAtlas;
	public static TextureAtlas planetAtlas;
	static TextureAtlas neigouAtlas;
	static TextureAtlas petHelpAtlas;
	public static TextureAtlas MainMenuAtlas;
	/**
	 * Thirteen, the same count as the helpName, helpInfo and petP groups; final and
	 * package-private.
	 */
	final static int MONSTER_NUMBER = 13;
	
	public static TextureRegion planets;

	public static TextureRegion moregame;

	public static TextureRegion quitIcon;

	/**
	 * Ten slots suffixed 0 to 9, plus jt. They are separate fields rather than an array, so code
	 * has to map a value from 0 to 9 to its field by name, for example 7 to p7.
	 */
	public static TextureRegion p0;
	public static TextureRegion p1;
	public static TextureRegion p2;
	public static TextureRegion p3;
	public static TextureRegion p4;
	public static TextureRegion p5;
	public static TextureRegion p6;
	public static TextureRegion p7;
	public static TextureRegion p8;
	public static TextureRegion p9;
	public static TextureRegion jt;

	public static TextureRegion pause;
	public static TextureRegion pauseWord;
	public static TextureRegion music;
	public static TextureRegion rate;
	public static TextureRegion rawage;
	
	public static TextureRegion newTower;
	public static TextureRegion max;
	public static TextureRegion price;
	public static TextureRegion planet;
	public static TextureRegion petBlueFrame;
	public static TextureRegion petFrame;
	public static TextureRegion petIconFrame;
	public static TextureRegion petBack;
	
	/**
	 * Another ten fields suffixed 0 to 9, the same count as the p group; neigouNumber and
	 * redNumber below follow the same pattern.
	 */
	public static TextureRegion helpNumbers0;
	public static TextureRegion helpNumbers1;
	public static TextureRegion helpNumbers2;
	public static TextureRegion helpNumbers3;
	public static TextureRegion helpNumbers4;
	public static TextureRegion helpNumbers5;
	public static TextureRegion helpNumbers6;
	public static TextureRegion helpNumbers7;
	public static TextureRegion helpNumbers8;
	public static TextureRegion helpNumbers9;
	
	/**
	 * helpName, helpInfo and petP run from 1 to 13 with no 0 entry, so a zero-based index n maps
	 * to suffix n + 1, for example 0 to helpName1.
	 */
	public static TextureRegion helpName1;
	public static TextureRegion helpName2;
	public static TextureRegion helpName3;
	public static TextureRegion helpName4;
	public static TextureRegion helpName5;
	public static TextureRegion helpName6;
	public static TextureRegion helpName7;
	public static TextureRegion helpName8;
	public static TextureRegion helpName9;
	public static TextureRegion helpName10;
	public static TextureRegion helpName11;
	public static TextureRegion helpName12;
	public static TextureRegion helpName13;
	
	public static TextureRegion helpTowerIcon11;
	public static TextureRegion helpTowerIcon12;
	public static TextureRegion helpTowerIcon13;

	/**
	 * Each block has a base field and three more fields that add a suffix 1 to 3. helpTower11 is
	 * the first extra field of the helpTower1 block, not a base field for a group 11.
	 */
	public static TextureRegion helpTower1;
	public static TextureRegion helpTower11;
	public static TextureRegion helpTower12;
	public static TextureRegion helpTower13;

	public static TextureRegion helpTower2;
	public static TextureRegion helpTower21;
	public static TextureRegion helpTower22;
	public static TextureRegion helpTower23;

	public static TextureRegion helpTower3;
	public static TextureRegion helpTower31;
	public static TextureRegion helpTower32;
	public static TextureRegion helpTower33;

	public static TextureRegion helpTower4;
	public static TextureRegion helpTower41;
	public static TextureRegion helpTower42;
	public static TextureRegion helpTower43;

	public static TextureRegion helpTower5;
	public static TextureRegion helpTower51;
	public static TextureRegion helpTower52;
	public static TextureRegion helpTower53;

	public static TextureRegion helpTower6;
	public static TextureRegion helpTower61;
	public static TextureRegion helpTower62;
	public static TextureRegion helpTower63;

	public static TextureRegion helpTower7;
	public static TextureRegion helpTower71;
	public static TextureRegion helpTower72;
	public static TextureRegion helpTower73;

	public static TextureRegion helpTower8;
	public static TextureRegion helpTower81;
	public static TextureRegion helpTower82;
	public static TextureRegion helpTower83;

	public static TextureRegion helpTower9;
	public static TextureRegion helpTower91;
	public static TextureRegion helpTower92;
	public static TextureRegion helpTower93;

	public static TextureRegion helpTower10;
	public static TextureRegion helpTower101;
	public static TextureRegion helpTower102;
	public static TextureRegion helpTower103;

	/**
	 * Groups 11 to 13 have only their three suffixed fields, named with three digits such as
	 * helpTower111, because helpTower11 to helpTower13 already belong to the helpTower1 block.
	 * They have no base field; helpTowerIcon11 to helpTowerIcon13 are declared separately above.
	 */
	public static TextureRegion helpTower111;
	public static TextureRegion helpTower112;
	public static TextureRegion helpTower113;

	public static TextureRegion helpTower121;
	public static TextureRegion helpTower122;
	public static TextureRegion helpTower123;

	public static TextureRegion helpTower131;
	public static TextureRegion helpTower132;
	public static TextureRegion helpTower133;
	
	public static TextureRegion helpInfo1;
	public static TextureRegion helpInfo2;
	public static TextureRegion helpInfo3;
	public static TextureRegion helpInfo4;
	public static TextureRegion helpInfo5;
	public static TextureRegion helpInfo6;
	public static TextureRegion helpInfo7;
	public static TextureRegion helpInfo8;
	public static TextureRegion helpInfo9;
	public static TextureRegion helpInfo10;
	public static TextureRegion helpInfo11;
	public static TextureRegion helpInfo12;
	public static TextureRegion helpInfo13;
	
	public static TextureRegion helpInfo;

	public static TextureRegion helpTips;
	public static TextureRegion helpOk;
	public static TextureRegion helpPrice;
	public static TextureRegion helpLevelup;
	public static TextureRegion helpTower;

	public static TextureRegion neigou1;
	public static TextureRegion neigou2;
	public static TextureRegion neigou3;
	public static TextureRegion neigouNumber1;
	public static TextureRegion neigouNumber2;
	public static TextureRegion neigouNumber3;
	public static TextureRegion neigouNumber4;
	public static TextureRegion neigouNumber5;
	public static TextureRegion neigouNumber6;
	public static TextureRegion neigouNumber7;
	public static TextureRegion neigouNumber8;
	public static TextureRegion neigouNumber9;
	public static TextureRegion neigouNumber0;

	/**
	 * Twelve slots, l0 to l11, the same count as level1 to level12 and prepare1 to prepare12; l
	 * starts at 0, while those groups start at 1.
	 */
	public static TextureRegion l0;
	public static TextureRegion l1;
	public static TextureRegion l2;
	public static TextureRegion l3;
	public static TextureRegion l4;
	public static TextureRegion l5;
	public static TextureRegion l6;
	public static TextureRegion l7;
	public static TextureRegion l8;
	public static TextureRegion l9;
	public static TextureRegion l10;
	public static TextureRegion l11;

	public static TextureRegion level1;
	public static TextureRegion level2;
	public static TextureRegion level3;
	public static TextureRegion level4;
	public static TextureRegion level5;
	public static TextureRegion level6;
	public static TextureRegion level7;
	public static TextureRegion level8;
	public static TextureRegion level9;
	public static TextureRegion level10;
	public static TextureRegion level11;
	public static TextureRegion level12;
	public static TextureRegion levelBackground1;
	public static TextureRegion levelBackground2;
	public static TextureRegion neigouback;
	public static TextureRegion menu;
	public static TextureRegion info;
	public static TextureRegion levelup1;
	public static TextureRegion levelup2;
	public static TextureRegion levelup3;
	public static TextureRegion levelup4;
	public static TextureRegion levelup5;
	public static TextureRegion levelup6;
	public static TextureRegion levelup7;
	
	public static TextureRegion levelupbg;
	public static TextureRegion leftTree;

	public static TextureRegion monsterAppearFog;

	public static TextureRegion mainmenuBackground;
	public static TextureRegion mainmenuBack;

	/**
	 * Eleven slots, one fewer than the level group.
	 */
	public static TextureRegion name1;
	public static TextureRegion name2;
	public static TextureRegion name3;
	public static TextureRegion name4;
	public static TextureRegion name5;
	public static TextureRegion name6;
	public static TextureRegion name7;
	public static TextureRegion name8;
	public static TextureRegion name9;
	public static TextureRegion name10;
	public static TextureRegion name11;

	public static TextureRegion platform_s_1;
	public static TextureRegion platform_s_2;
	public static TextureRegion platform_s_3;
	public static TextureRegion platform_s_4;
	
	public static TextureRegion platform_wood_1;
	public static TextureRegion platform_wood_2;
	public static TextureRegion platform_wood_3;
	
	public static TextureRegion leftButton;
	public static TextureRegion leftButtonblack;
	public static TextureRegion lock;
	public static TextureRegion line;

	public static TextureRegion quitBackground;

	public static TextureRegion prepare1;
	public static TextureRegion prepare2;
	public static TextureRegion prepare3;
	public static TextureRegion prepare4;
	public static TextureRegion prepare5;
	public static TextureRegion prepare6;
	public static TextureRegion prepare7;
	public static TextureRegion prepare8;
	public static TextureRegion prepare9;
	public static TextureRegion prepare10;
	public static TextureRegion prepare11;
	public static TextureRegion prepare12;

	public static TextureRegion neigouBackground;

	public static TextureRegion redNumber0;
	public static TextureRegion redNumber1;
	public static TextureRegion redNumber2;
	public static TextureRegion redNumber3;
	public static TextureRegion redNumber4;
	public static TextureRegion redNumber5;
	public static TextureRegion redNumber6;
	public static TextureRegion redNumber7;
	public static TextureRegion redNumber8;
	public static TextureRegion redNumber9;

	public static TextureRegion levelSelectNoIn1;
	public static TextureRegion levelSelectNoIn2;
	public static TextureRegion levelSelectNoIn3;

	public static TextureRegion nightCloud1;
	public static TextureRegion nightCloud2;
	public static TextureRegion nightCloud3;

	public static TextureRegion ray;

	public static TextureRegion petInfo;

	public static TextureRegion liveAdd;
	/**
	 * Only one TiledMap slot, so assigning a new map replaces the reference held here.
	 */
	public static TiledMap map;


	public static TextureRegion petLevel1;
	public static TextureRegion petLevel2;
	public static TextureRegion petLevel3;
	public static TextureRegion petLevel4;
	public static TextureRegion petLevel5;
	public static TextureRegion petLevel6;
	
	public static TextureRegion msgSuccess;
	public static TextureRegion msgWrong;
	public static TextureRegion msgUsed;
	public static TextureRegion msgOK;
	
	public static TextureRegion petSmallMeetIcon;
	public static TextureRegion petSmallDrinkIcon;
	public static TextureRegion petSmallGoldIcon;

	public static TextureRegion petInfoOk;
	public static TextureRegion petInfoBackground;
	public static TextureRegion petRightBackground;
	public static TextureRegion petDownUiBackground;
	
	/**
	 * Unlike the 0-to-9 groups, these run from 1 to 10 and have no zero entry.
	 */
	public static TextureRegion liveNumber1;
	public static TextureRegion liveNumber2;
	public static TextureRegion liveNumber3;
	public static TextureRegion liveNumber4;
	public static TextureRegion liveNumber5;
	public static TextureRegion liveNumber6;
	public static TextureRegion liveNumber7;
	public static TextureRegion liveNumber8;
	public static TextureRegion liveNumber9;
	public static TextureRegion liveNumber10;

	public static TextureRegion petStore;
	
	public static TextureRegion petShadow;
	
	public static TextureRegion petHelpBackground;
	public static TextureRegion petHelpEvolve;
	public static TextureRegion petHelpBack;
	public static TextureRegion petHelpOK;
	public static TextureRegion petHelpFirst;
	public static TextureRegion petHelpeat;
	public static TextureRegion petHelpdrink;
	public static TextureRegion petHelp;
	
	/**
	 * The third group of thirteen fields; without an array, code has to map each number from 1 to
	 * 13 to its field by name.
	 */
	public static TextureRegion petP1;
	public static TextureRegion petP2;
	public static TextureRegion petP3;
	public static TextureRegion petP4;
	public static TextureRegion petP5;
	public static TextureRegion petP6;
	public static TextureRegion petP7;
	public static TextureRegion petP8;
	public static TextureRegion petP9;
	public static TextureRegion petP10;
	public static TextureRegion petP11;
	public static TextureRegion petP12;
	public static TextureRegion petP13;
	
}
