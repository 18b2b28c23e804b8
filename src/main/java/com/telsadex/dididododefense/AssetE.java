/*
 * Copies texture regions for several screens out of atlases held by AssetB.manager: the normal
 * game, level select, main menu, mode 3, the neigou screen, the prepare countdown, per-season
 * items and backgrounds, and the season select screen. initNormalGame chains most of the game-side
 * loading: it fetches the tower and game UI atlases, calls AssetD for map, monster, quit, item,
 * help and guide regions, runs initPrepare, then the season item loader chosen by
 * GameStatusData.season, and finally initNeigouItem. initLevelSelect stores the stage select atlas
 * in AssetB.levelSelectAtlas2 before its season background loader reads that field, so that order
 * is required. The initLevel...Tower methods only forward to Assets.initTower methods. Each
 * manager.get needs its pack loaded by the AssetManager beforehand, since libGDX throws when asked
 * for an asset that is not loaded.
 */
package com.telsadex.dididododefense;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Static helpers that copy texture regions out of atlases already held by AssetB.manager into
 * static fields of Assets and AssetB. Nothing is cached or cleared. Each call overwrites
 * the fields it names, so whichever init ran last decides what a field holds.
 */
public class AssetE {
	
	// Initialises the assets used by the normal game mode
		public static void initNormalGame(){

			// AssetManager.get only returns an atlas that has already finished loading, so the
			// loading phase must be complete for "tower.pack" and "gameui.pack" before
			// initNormalGame runs.
			Assets.towerAtlas = AssetB.manager.get("tower.pack", TextureAtlas.class);
			Assets.gameuiAtlas = AssetB.manager.get("gameui.pack", TextureAtlas.class);
			
			AssetD.initGameMap();

			// initPrepare fetches "preparepack.pack" itself, so the countdown regions are ready
			// before the season and neigou steps run.
			initPrepare();

			AssetD.getMonsterAtlas();

			//When using 4 seasons for background themes
			switch(GameStatusData.season){
			// The season value picks which screenNpack atlas fills the tree, corner and a-regions;
			// for example season 3 runs initSeason3Item and reads "screen3pack". A value outside 1
			// to 4 matches no case and has no default, so those fields keep whatever an earlier
			// call stored, or stay unset if none did.
			case 1: initSeason1Item(); break;
			case 2: initSeason2Item(); break;
			case 3: initSeason3Item(); break; 
			case 4: initSeason4Item(); break;
			}

			AssetD.initGameQuit();
			AssetD.initGameItem();

			// Assets.helpAtlas is never assigned in this class, so some other code must set it
			// before this call passes it on.
			AssetD.initHelp(Assets.helpAtlas);
			
			// Both conditions must hold, so the guide loads only for level 1 of season 1; level 1
			// of season 2, for example, skips it.
			if( ( GameStatusData.level == 1 ) && ( GameStatusData.season == 1 ) )
				AssetD.initGuide();

			// Besides the neigou screen, this also sets Assets.gameBigNumber0 to 9, which nothing
			// else in this class assigns.
			initNeigouItem();

		}
		
		/**
		 * Calls Assets.initTower1 through initTower13 in numeric order, with nothing keyed on the
		 * level in its name. initLevel1_11Tower, initLevel1_12Tower, initLevel1_4Tower to
		 * initLevel1_9Tower and initLevel2_1Tower to initLevel2_4Tower have the same body. Unlike
		 * most of the level methods, this one is package-private.
		 */
		static void initLevel1_10Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * Same thirteen calls in the same order as initLevel1_10Tower, and also package-private.
		 */
		static void initLevel1_11Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * Same thirteen calls as initLevel1_10Tower, package-private.
		 */
		static void initLevel1_12Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}

		/**
		 * Stops at initTower12, so the fields that initTower13 would set are not touched here.
		 * initLevel1_2Tower and initLevel1_3Tower share this twelve-call body.
		 */
		public static void initLevel1_1Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			
		}
		
		/**
		 * Twelve calls, ending at initTower12, the same as initLevel1_1Tower.
		 */
		public static void initLevel1_2Tower(){
			
			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
		}
		
		/**
		 * Twelve calls, ending at initTower12, the same as initLevel1_1Tower.
		 */
		public static void initLevel1_3Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();

		}
		
		/**
		 * Unlike initLevel1_1Tower to initLevel1_3Tower, this one also calls initTower13, giving
		 * all thirteen in numeric order.
		 */
		public static void initLevel1_4Tower(){
			
			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();
		}
		
		/**
		 * All thirteen tower initialisers in numeric order.
		 */
		public static void initLevel1_5Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * All thirteen tower initialisers in numeric order.
		 */
		public static void initLevel1_6Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * All thirteen tower initialisers in numeric order.
		 */
		public static void initLevel1_7Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * All thirteen tower initialisers in numeric order.
		 */
		public static void initLevel1_8Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * All thirteen tower initialisers in numeric order.
		 */
		public static void initLevel1_9Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}

		/**
		 * All thirteen tower initialisers in numeric order, package-private like the other
		 * initLevel2 methods.
		 */
		static void initLevel2_1Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * All thirteen tower initialisers in numeric order.
		 */
		static void initLevel2_2Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * All thirteen tower initialisers in numeric order.
		 */
		static void initLevel2_3Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}
		
		/**
		 * All thirteen tower initialisers in numeric order.
		 */
		static void initLevel2_4Tower(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower11();
			Assets.initTower12();
			Assets.initTower13();

		}

		/**
		 * Calls the same thirteen initialisers as initLevel1_10Tower, but runs initTower13 before
		 * initTower11 and initTower12. The result matches the other methods only if those three
		 * write separate fields.
		 */
		static void initLevel309Towers(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower13();
			Assets.initTower11();
			Assets.initTower12();

		}

		/**
		 * Same body as initLevel309Towers, with initTower13 placed ahead of initTower11 and
		 * initTower12.
		 */
		static void initLevel407Towers(){

			Assets.initTower1();
			Assets.initTower2();
			Assets.initTower3();
			Assets.initTower4();
			Assets.initTower5();
			Assets.initTower6();
			Assets.initTower7();
			Assets.initTower8();
			Assets.initTower9();
			Assets.initTower10();
			Assets.initTower13();
			Assets.initTower11();
			Assets.initTower12();

		}
		
		// 关卡选择页面的初始化
		public static void initLevelSelect(){

			// The atlas is kept in AssetB.levelSelectAtlas2 because the season background loader
			// called at the end of this method reads that field, not the manager.
			AssetB.levelSelectAtlas2 = AssetB.manager.get("stageselect.pack", TextureAtlas.class);

			// Two platform regions, "Select Stage platform" and "Select Stage platform2", fill
			// levelBackground1 and levelBackground2.
			AssetB.levelBackground1 = AssetB.levelSelectAtlas2.findRegion("Select Stage platform");
			AssetB.levelBackground2 = AssetB.levelSelectAtlas2.findRegion("Select Stage platform2");
			// AssetB.lock is also assigned by initSeasonSelectScreen, from region "locked" in a
			// different atlas, so its value depends on which of the two screens was initialised
			// last.
			AssetB.lock = AssetB.levelSelectAtlas2.findRegion("lock");

			// Regions "achievement1" to "achievement4" fill gold, silk, copper and clear in that
			// order. The padded spacing has no effect.
			Assets.gold     = AssetB.levelSelectAtlas2.findRegion("achievement1");
			Assets.silk   = AssetB.levelSelectAtlas2.findRegion("achievement2");
			Assets.copper   = AssetB.levelSelectAtlas2.findRegion("achievement3");
			Assets.clear = AssetB.levelSelectAtlas2.findRegion("achievement4");

			Assets.dk10 = AssetB.levelSelectAtlas2.findRegion("dk10");
			Assets.dk11 = AssetB.levelSelectAtlas2.findRegion("dk11");
			Assets.dk12 = AssetB.levelSelectAtlas2.findRegion("dk12");

			// Region indices are one higher than the field indices: "stagenumberN" goes to
			// AssetB.l(N-1). For example, "stagenumber10" fills l9 and "stagenumber12" fills l11.
			AssetB.l0 = AssetB.levelSelectAtlas2.findRegion("stagenumber1");
			AssetB.l1 = AssetB.levelSelectAtlas2.findRegion("stagenumber2");
			AssetB.l2 = AssetB.levelSelectAtlas2.findRegion("stagenumber3");
			AssetB.l3 = AssetB.levelSelectAtlas2.findRegion("stagenumber4");
			AssetB.l4 = AssetB.levelSelectAtlas2.findRegion("stagenumber5");
			AssetB.l5 = AssetB.levelSelectAtlas2.findRegion("stagenumber6");
			AssetB.l6 = AssetB.levelSelectAtlas2.findRegion("stagenumber7");
			AssetB.l7 = AssetB.levelSelectAtlas2.findRegion("stagenumber8");
			AssetB.l8 = AssetB.levelSelectAtlas2.findRegion("stagenumber9");
			AssetB.l9 = AssetB.levelSelectAtlas2.findRegion("stagenumber10");
			AssetB.l10 = AssetB.levelSelectAtlas2.findRegion("stagenumber11");
			AssetB.l11 = AssetB.levelSelectAtlas2.findRegion("stagenumber12");

			// The back button for this screen is Assets.select_quit. The season select screen uses
			// Assets.season_select_quit instead, so the two screens do not overwrite each other
			// here.
			Assets.select_quit = AssetB.levelSelectAtlas2.findRegion("Back button");


			// The tower preview fields are assigned out of numeric order, and the field number
			// does not follow the line order. For example, tower4 gets "Normal Tower1" and tower7
			// gets "Lightingl Tower1". findRegion matches names exactly and returns null for an
			// unknown name instead of throwing, so a misspelt name only shows up later as a null
			// region.
			Assets.tower1 = AssetB.levelSelectAtlas2.findRegion("Milk Tower1");
			Assets.tower9 = AssetB.levelSelectAtlas2.findRegion("Radar Tower1");
			Assets.tower10 = AssetB.levelSelectAtlas2.findRegion("Fish Tower1");
			Assets.tower11 = AssetB.levelSelectAtlas2.findRegion("Poison Tower1");
			Assets.tower12 = AssetB.levelSelectAtlas2.findRegion("Robot Tower1");
			Assets.tower2 = AssetB.levelSelectAtlas2.findRegion("Frozen Tower1");
			Assets.tower3 = AssetB.levelSelectAtlas2.findRegion("BubbleTower1");
			Assets.tower7 = AssetB.levelSelectAtlas2.findRegion("Lightingl Tower1");
			Assets.tower4 = AssetB.levelSelectAtlas2.findRegion("Normal Tower1");
			Assets.tower5 = AssetB.levelSelectAtlas2.findRegion("Pinwheel Tower1");
			Assets.tower6 = AssetB.levelSelectAtlas2.findRegion("Bom Tower1");
			Assets.tower8 = AssetB.levelSelectAtlas2.findRegion("FlameTower1");
			Assets.tower13 = AssetB.levelSelectAtlas2.findRegion("Laze Tower1");
			// Assets.edge gets the "stagebar" region from the same stage select atlas.
			Assets.edge = AssetB.levelSelectAtlas2.findRegion("stagebar");
			
			/** 四种不同的主题 **/
			
			switch(GameStatusData.season){
			// The season picks which "seasonX1" to "seasonX12" set fills Assets.background1 to
			// background12. A season outside 1 to 4 leaves those twelve fields unchanged.
			case 1: initSeason1NormalGameSelectBackground(); break;

			case 2: initSeason2NormalGameSelectBackground(); break;

			case 3: initSeason3NormalGameSelectBackground(); break;	

			case 4: initSeason4NormalGameSelectBackground(); break;
			}

		}
		
		/**
		 * Fetches "MainMenu.pack" into AssetB.MainMenuAtlas and copies the menu regions from it.
		 * It is package-private and, among the methods shown, only initMainmenu calls it.
		 */
		static void initMain(){

			AssetB.MainMenuAtlas = AssetB.manager.get("MainMenu.pack", TextureAtlas.class);

			AssetB.mainmenuBackground = AssetB.MainMenuAtlas.findRegion("background");

			Assets.adventure = AssetB.MainMenuAtlas.findRegion("Play");

			// AssetB.planet and, two lines below, AssetB.planets are both looked up under the name
			// "planet", so both fields are given the region found under that one name.
			AssetB.planet = AssetB.MainMenuAtlas.findRegion("planet");

			Assets.help = AssetB.MainMenuAtlas.findRegion("help");

			AssetB.planets = AssetB.MainMenuAtlas.findRegion("planet");

			Assets.face = AssetB.MainMenuAtlas.findRegion("facebook");

			// Sound goes into Assets while music goes into AssetB, so callers must read each one
			// from its own class.
			Assets.sound = AssetB.MainMenuAtlas.findRegion("Sound");
			AssetB.music = AssetB.MainMenuAtlas.findRegion("Music");
		}
		
		/**
		 * Loads the main menu regions first, then the two help sets. Both help calls take atlases
		 * held in Assets fields that this class never assigns, so helpAtlas and helpbackAtlas must
		 * already be set elsewhere.
		 */
		public static void initMainmenu(){

			initMain();

        	AssetD.initHelp(Assets.helpAtlas);
        	AssetD.initHelpInMainScreen(Assets.helpbackAtlas);

		}
		
        /**
         * Only one region, "eff" from "planet.pack", is copied, into Assets.effect. The atlas
         * itself is kept in AssetB.planetAtlas.
         */
        public static void initMode3(){
			
        	AssetB.planetAtlas = AssetB.manager.get("planet.pack",TextureAtlas.class);
        	Assets.effect = AssetB.planetAtlas.findRegion("eff");

		}
       
        /**
         * Fetches "neigou.pack" into AssetB.neigouAtlas and fills the background, message, digit,
         * gold, package and game-over regions from it. It is package-private and is reached at the
         * end of initNormalGame.
         */
        static void initNeigouItem(){
        	
			AssetB.neigouAtlas = AssetB.manager.get("neigou.pack", TextureAtlas.class);
			AssetB.neigouBackground = AssetB.neigouAtlas.findRegion("energypack");
			
			// Four message regions, "ok", "success", "used" and "wrong", fill msgOK, msgSuccess,
			// msgUsed and msgWrong.
			AssetB.msgOK = AssetB.neigouAtlas.findRegion("ok"); 
			AssetB.msgSuccess = AssetB.neigouAtlas.findRegion("success");
			AssetB.msgUsed = AssetB.neigouAtlas.findRegion("used");
			AssetB.msgWrong = AssetB.neigouAtlas.findRegion("wrong");
			
			// Digits "pr0" to "pr9" are looked up twice: once here into AssetB.neigouNumberN and
			// again below into Assets.gameBigNumberN, with the same index for the same digit. For
			// example, "pr7" fills both neigouNumber7 and gameBigNumber7.
			AssetB.neigouNumber0 = AssetB.neigouAtlas.findRegion("pr0");
			AssetB.neigouNumber1 = AssetB.neigouAtlas.findRegion("pr1");
			AssetB.neigouNumber2 = AssetB.neigouAtlas.findRegion("pr2");
			AssetB.neigouNumber3 = AssetB.neigouAtlas.findRegion("pr3");
			AssetB.neigouNumber4 = AssetB.neigouAtlas.findRegion("pr4");
			AssetB.neigouNumber5 = AssetB.neigouAtlas.findRegion("pr5");
			AssetB.neigouNumber6 = AssetB.neigouAtlas.findRegion("pr6");
			AssetB.neigouNumber7 = AssetB.neigouAtlas.findRegion("pr7");
			AssetB.neigouNumber8 = AssetB.neigouAtlas.findRegion("pr8");
			AssetB.neigouNumber9 = AssetB.neigouAtlas.findRegion("pr9");
			
			// 大字体数字
			Assets.gameBigNumber0 = AssetB.neigouAtlas.findRegion("pr0");
			Assets.gameBigNumber1 = AssetB.neigouAtlas.findRegion("pr1");
			Assets.gameBigNumber2 = AssetB.neigouAtlas.findRegion("pr2");
			Assets.gameBigNumber3 = AssetB.neigouAtlas.findRegion("pr3");
			Assets.gameBigNumber4 = AssetB.neigouAtlas.findRegion("pr4");
			Assets.gameBigNumber5 = AssetB.neigouAtlas.findRegion("pr5");
			Assets.gameBigNumber6 = AssetB.neigouAtlas.findRegion("pr6");
			Assets.gameBigNumber7 = AssetB.neigouAtlas.findRegion("pr7");
			Assets.gameBigNumber8 = AssetB.neigouAtlas.findRegion("pr8");
			Assets.gameBigNumber9 = AssetB.neigouAtlas.findRegion("pr9");
			
			
			// Six regions, "gold1" to "gold6", fill gameGold1 to gameGold6 in matching order.
			Assets.gameGold1 = AssetB.neigouAtlas.findRegion("gold1");
			Assets.gameGold2 = AssetB.neigouAtlas.findRegion("gold2");
			Assets.gameGold3 = AssetB.neigouAtlas.findRegion("gold3");
			Assets.gameGold4 = AssetB.neigouAtlas.findRegion("gold4");
			Assets.gameGold5 = AssetB.neigouAtlas.findRegion("gold5");
			Assets.gameGold6 = AssetB.neigouAtlas.findRegion("gold6");
			
			Assets.giftcode = AssetB.neigouAtlas.findRegion("Giftcode");
			// neigou1 to neigou3 get "p300", "p500" and "p1000" in that order, so the field index
			// rises with the number in the region name.
			AssetB.neigou1 = AssetB.neigouAtlas.findRegion("p300");
			AssetB.neigou2 = AssetB.neigouAtlas.findRegion("p500");
			AssetB.neigou3 = AssetB.neigouAtlas.findRegion("p1000");
			AssetB.neigouback = AssetB.neigouAtlas.findRegion("back");
			
			Assets.buy = AssetB.neigouAtlas.findRegion("buy");
			
			// The game-over background and start button come from the same neigou atlas, so they
			// are only set once initNeigouItem has run.
			Assets.gameoverneigouBackground = AssetB.neigouAtlas.findRegion("energypackgameover");
			Assets.gameOverneigouStart = AssetB.neigouAtlas.findRegion("start");
           
        }
        
/**
 * preparepack.pack must be loaded first. Regions "prepare1" to "prepare3" feed Assets.startNumber1
 * to 3, while the plainly numbered regions "1" to "12" feed AssetB.prepare1 to 12.
 */
static void initPrepare(){ 
			
			// The atlas is kept in AssetB.prepareAtlas. Regions "circle1" and "circle2" fill the
			// yellow and blue frames.
			AssetB.prepareAtlas = AssetB.manager.get("preparepack.pack", TextureAtlas.class);

			Assets.gameStartYellowFrame = AssetB.prepareAtlas.findRegion("circle1");
			Assets.gameStartBlueFrame = AssetB.prepareAtlas.findRegion("circle2");
			// "prepare4" is not a fourth start number. It fills Assets.gameStartGo, while
			// "prepare1" to "prepare3" fill startNumber1 to 3 below.
			Assets.gameStartGo = AssetB.prepareAtlas.findRegion("prepare4");

			Assets.startNumber1 = AssetB.prepareAtlas.findRegion("prepare1");
			Assets.startNumber2 = AssetB.prepareAtlas.findRegion("prepare2");
			Assets.startNumber3 = AssetB.prepareAtlas.findRegion("prepare3");
			
			AssetB.prepare1 = AssetB.prepareAtlas.findRegion("1");
			AssetB.prepare2 = AssetB.prepareAtlas.findRegion("2");
			AssetB.prepare3 = AssetB.prepareAtlas.findRegion("3");
			AssetB.prepare4 = AssetB.prepareAtlas.findRegion("4");
			AssetB.prepare5 = AssetB.prepareAtlas.findRegion("5");
			AssetB.prepare6 = AssetB.prepareAtlas.findRegion("6");
			AssetB.prepare7 = AssetB.prepareAtlas.findRegion("7");
			AssetB.prepare8 = AssetB.prepareAtlas.findRegion("8");
			AssetB.prepare9 = AssetB.prepareAtlas.findRegion("9");
			AssetB.prepare10 = AssetB.prepareAtlas.findRegion("10");
			AssetB.prepare11 = AssetB.prepareAtlas.findRegion("11");
			AssetB.prepare12 = AssetB.prepareAtlas.findRegion("12");

		}
        
//Read the item images of a season
public static void initSeason1Item(){

	// The manager key must match exactly the name the atlas was loaded under. Here it is
	// "screen1pack", and seasons 2 to 4 use "screen2pack" to "screen4pack".
	AssetB.itemAtlas = AssetB.manager.get("screen1pack", TextureAtlas.class);

	// Season 1's later tree names carry suffixes ("ab5d", "ab6c1", "ab7d"), while seasons 2 to 4
	// use plain numbered names such as "bb5". findRegion matches these names exactly.
	Assets.tree1 = AssetB.itemAtlas.findRegion("ab1");
	Assets.tree2 = AssetB.itemAtlas.findRegion("ab2");
	Assets.tree3 = AssetB.itemAtlas.findRegion("ab3");
	Assets.tree4 = AssetB.itemAtlas.findRegion("ab4");
	Assets.tree5 = AssetB.itemAtlas.findRegion("ab5d");
	Assets.tree6 = AssetB.itemAtlas.findRegion("ab6c1");
	Assets.tree7 = AssetB.itemAtlas.findRegion("ab7d");

	// The right corner region goes into Assets.rightTree and the left one into AssetB.leftTree.
	// Each season loader follows this split, so both classes must be read.
	Assets.rightTree = AssetB.itemAtlas.findRegion("c1r");
	AssetB.leftTree = AssetB.itemAtlas.findRegion("c1l");
	
	// Only season 1 assigns a02. Seasons 2 and 3 assign a0, a00 and a01 but not a02, and season 4
	// assigns none of a00, a01 or a02. After switching from season 1 to season 4, for example,
	// those fields still hold season 1 regions.
	Assets.a0 = AssetB.itemAtlas.findRegion("a0");
	Assets.a00 = AssetB.itemAtlas.findRegion("a00");
	Assets.a01 = AssetB.itemAtlas.findRegion("a01");
	Assets.a02 = AssetB.itemAtlas.findRegion("a02");
	Assets.a1 = AssetB.itemAtlas.findRegion("a1");
	Assets.a2 = AssetB.itemAtlas.findRegion("a2");
	Assets.a3 = AssetB.itemAtlas.findRegion("a3");
	Assets.a4 = AssetB.itemAtlas.findRegion("a4");
	Assets.a5 = AssetB.itemAtlas.findRegion("a5");
	Assets.a6 = AssetB.itemAtlas.findRegion("a6");
	Assets.a7 = AssetB.itemAtlas.findRegion("a7");
	Assets.a8 = AssetB.itemAtlas.findRegion("a8");
	Assets.a9 = AssetB.itemAtlas.findRegion("a9");
	Assets.a10 = AssetB.itemAtlas.findRegion("a10");

}

/**
 * Reads AssetB.levelSelectAtlas2 without fetching it, so it relies on initLevelSelect having
 * stored the stage select atlas first. Regions "seasona1" to "seasona12" fill background1 to
 * background12 in matching order.
 */
static void initSeason1NormalGameSelectBackground(){
	
	
	Assets.background1 = AssetB.levelSelectAtlas2.findRegion("seasona1");
	Assets.background2 = AssetB.levelSelectAtlas2.findRegion("seasona2");

	Assets.background3 = AssetB.levelSelectAtlas2.findRegion("seasona3");
	Assets.background4 = AssetB.levelSelectAtlas2.findRegion("seasona4");

	Assets.background5 = AssetB.levelSelectAtlas2.findRegion("seasona5");
	Assets.background6 = AssetB.levelSelectAtlas2.findRegion("seasona6");

	Assets.background7 = AssetB.levelSelectAtlas2.findRegion("seasona7");
	Assets.background8 = AssetB.levelSelectAtlas2.findRegion("seasona8");

	Assets.background9= AssetB.levelSelectAtlas2.findRegion("seasona9");
	Assets.background10 = AssetB.levelSelectAtlas2.findRegion("seasona10");

	Assets.background11 = AssetB.levelSelectAtlas2.findRegion("seasona11");
	Assets.background12 = AssetB.levelSelectAtlas2.findRegion("seasona12");
	
}

//Read the item images of a season
public static void initSeason2Item(){

	// Switches AssetB.itemAtlas to "screen2pack", so any later lookup through itemAtlas reads
	// season 2 regions.
	AssetB.itemAtlas = AssetB.manager.get("screen2pack", TextureAtlas.class);

	Assets.tree1 = AssetB.itemAtlas.findRegion("bb1");
	Assets.tree2 = AssetB.itemAtlas.findRegion("bb2");
	Assets.tree3 = AssetB.itemAtlas.findRegion("bb3");
	Assets.tree4 = AssetB.itemAtlas.findRegion("bb4");
	Assets.tree5 = AssetB.itemAtlas.findRegion("bb5");
	Assets.tree6 = AssetB.itemAtlas.findRegion("bb6");
	Assets.tree7 = AssetB.itemAtlas.findRegion("bb7");

	Assets.rightTree = AssetB.itemAtlas.findRegion("c2r");
	AssetB.leftTree = AssetB.itemAtlas.findRegion("c2l");
	
	// No a02 assignment here, so a02 keeps whatever season 1 last stored, if it ever ran.
	Assets.a0 = AssetB.itemAtlas.findRegion("a0");
	Assets.a00 = AssetB.itemAtlas.findRegion("a00");
	Assets.a01 = AssetB.itemAtlas.findRegion("a01");
	Assets.a1 = AssetB.itemAtlas.findRegion("a1");
	Assets.a2 = AssetB.itemAtlas.findRegion("a2");
	Assets.a3 = AssetB.itemAtlas.findRegion("a3");
	Assets.a4 = AssetB.itemAtlas.findRegion("a4");
	Assets.a5 = AssetB.itemAtlas.findRegion("a5");
	Assets.a6 = AssetB.itemAtlas.findRegion("a6");
	Assets.a7 = AssetB.itemAtlas.findRegion("a7");
	Assets.a8 = AssetB.itemAtlas.findRegion("a8");
	Assets.a9 = AssetB.itemAtlas.findRegion("a9");
	Assets.a10 = AssetB.itemAtlas.findRegion("a10");

}

/**
 * Like the season 1 version, but with "seasonb" names, and it also depends on levelSelectAtlas2
 * being set beforehand.
 */
static void initSeason2NormalGameSelectBackground(){
	
	
	Assets.background1 = AssetB.levelSelectAtlas2.findRegion("seasonb1");
	Assets.background2 = AssetB.levelSelectAtlas2.findRegion("seasonb2");

	Assets.background3 = AssetB.levelSelectAtlas2.findRegion("seasonb3");
	Assets.background4 = AssetB.levelSelectAtlas2.findRegion("seasonb4");

	Assets.background5 = AssetB.levelSelectAtlas2.findRegion("seasonb5");
	Assets.background6 = AssetB.levelSelectAtlas2.findRegion("seasonb6");

	Assets.background7 = AssetB.levelSelectAtlas2.findRegion("seasonb7");
	Assets.background8 = AssetB.levelSelectAtlas2.findRegion("seasonb8");

	Assets.background9= AssetB.levelSelectAtlas2.findRegion("seasonb9");
	Assets.background10 = AssetB.levelSelectAtlas2.findRegion("seasonb10");

	Assets.background11 = AssetB.levelSelectAtlas2.findRegion("seasonb11");
	Assets.background12 = AssetB.levelSelectAtlas2.findRegion("seasonb12");
	
}

//Read the item images of a season
public static void initSeason3Item(){

	// Switches AssetB.itemAtlas to "screen3pack". Tree regions use the "cb" prefix and the corners
	// use "c3r" and "c3l".
	AssetB.itemAtlas = AssetB.manager.get("screen3pack", TextureAtlas.class);

	Assets.tree1 = AssetB.itemAtlas.findRegion("cb1");
	Assets.tree2 = AssetB.itemAtlas.findRegion("cb2");
	Assets.tree3 = AssetB.itemAtlas.findRegion("cb3");
	Assets.tree4 = AssetB.itemAtlas.findRegion("cb4");
	Assets.tree5 = AssetB.itemAtlas.findRegion("cb5");
	Assets.tree6 = AssetB.itemAtlas.findRegion("cb6");
	Assets.tree7 = AssetB.itemAtlas.findRegion("cb7");

	Assets.rightTree = AssetB.itemAtlas.findRegion("c3r");
	AssetB.leftTree = AssetB.itemAtlas.findRegion("c3l");
	
	Assets.a0 = AssetB.itemAtlas.findRegion("a0");
	// a01 is assigned before a00 here. The two lookups are independent, so the order does not
	// change the result.
	Assets.a01 = AssetB.itemAtlas.findRegion("a01");
	Assets.a00 = AssetB.itemAtlas.findRegion("a00");
	Assets.a1 = AssetB.itemAtlas.findRegion("a1");
	Assets.a2 = AssetB.itemAtlas.findRegion("a2");
	Assets.a3 = AssetB.itemAtlas.findRegion("a3");
	Assets.a4 = AssetB.itemAtlas.findRegion("a4");
	Assets.a5 = AssetB.itemAtlas.findRegion("a5");
	Assets.a6 = AssetB.itemAtlas.findRegion("a6");
	Assets.a7 = AssetB.itemAtlas.findRegion("a7");
	Assets.a8 = AssetB.itemAtlas.findRegion("a8");
	Assets.a9 = AssetB.itemAtlas.findRegion("a9");
	Assets.a10 = AssetB.itemAtlas.findRegion("a10");
	
}

/**
 * Same pattern with "seasonc" names, read from the stage select atlas that initLevelSelect stored.
 */
static void initSeason3NormalGameSelectBackground(){
	
	
	Assets.background1 = AssetB.levelSelectAtlas2.findRegion("seasonc1");
	Assets.background2 = AssetB.levelSelectAtlas2.findRegion("seasonc2");

	Assets.background3 = AssetB.levelSelectAtlas2.findRegion("seasonc3");
	Assets.background4 = AssetB.levelSelectAtlas2.findRegion("seasonc4");

	Assets.background5 = AssetB.levelSelectAtlas2.findRegion("seasonc5");
	Assets.background6 = AssetB.levelSelectAtlas2.findRegion("seasonc6");

	Assets.background7 = AssetB.levelSelectAtlas2.findRegion("seasonc7");
	Assets.background8 = AssetB.levelSelectAtlas2.findRegion("seasonc8");

	Assets.background9= AssetB.levelSelectAtlas2.findRegion("seasonc9");
	Assets.background10 = AssetB.levelSelectAtlas2.findRegion("seasonc10");

	Assets.background11 = AssetB.levelSelectAtlas2.findRegion("seasonc11");
	Assets.background12 = AssetB.levelSelectAtlas2.findRegion("seasonc12");
	
}

//Read the item images of a season
public static void initSeason4Item(){

	// Switches AssetB.itemAtlas to "screen4pack", with "db" tree names and "c4r" and "c4l"
	// corners.
	AssetB.itemAtlas = AssetB.manager.get("screen4pack", TextureAtlas.class);

	Assets.tree1 = AssetB.itemAtlas.findRegion("db1");
	Assets.tree2 = AssetB.itemAtlas.findRegion("db2");
	Assets.tree3 = AssetB.itemAtlas.findRegion("db3");
	Assets.tree4 = AssetB.itemAtlas.findRegion("db4");
	Assets.tree5 = AssetB.itemAtlas.findRegion("db5");
	Assets.tree6 = AssetB.itemAtlas.findRegion("db6");
	Assets.tree7 = AssetB.itemAtlas.findRegion("db7");

	Assets.rightTree = AssetB.itemAtlas.findRegion("c4r");
	AssetB.leftTree = AssetB.itemAtlas.findRegion("c4l");
	
	// Season 4 sets a0 and a1 to a10 only. a00, a01 and a02 keep their previous season's regions.
	Assets.a0 = AssetB.itemAtlas.findRegion("a0");
	Assets.a1 = AssetB.itemAtlas.findRegion("a1");
	Assets.a2 = AssetB.itemAtlas.findRegion("a2");
	Assets.a3 = AssetB.itemAtlas.findRegion("a3");
	Assets.a4 = AssetB.itemAtlas.findRegion("a4");
	Assets.a5 = AssetB.itemAtlas.findRegion("a5");
	Assets.a6 = AssetB.itemAtlas.findRegion("a6");
	Assets.a7 = AssetB.itemAtlas.findRegion("a7");
	Assets.a8 = AssetB.itemAtlas.findRegion("a8");
	Assets.a9 = AssetB.itemAtlas.findRegion("a9");
	Assets.a10 = AssetB.itemAtlas.findRegion("a10");
	
}

/**
 * Same pattern with "seasond" names. Like the other background loaders, it needs levelSelectAtlas2
 * already set.
 */
static void initSeason4NormalGameSelectBackground(){
	
	
	Assets.background1 = AssetB.levelSelectAtlas2.findRegion("seasond1");
	Assets.background2 = AssetB.levelSelectAtlas2.findRegion("seasond2");

	Assets.background3 = AssetB.levelSelectAtlas2.findRegion("seasond3");
	Assets.background4 = AssetB.levelSelectAtlas2.findRegion("seasond4");

	Assets.background5 = AssetB.levelSelectAtlas2.findRegion("seasond5");
	Assets.background6 = AssetB.levelSelectAtlas2.findRegion("seasond6");

	Assets.background7 = AssetB.levelSelectAtlas2.findRegion("seasond7");
	Assets.background8 = AssetB.levelSelectAtlas2.findRegion("seasond8");

	Assets.background9= AssetB.levelSelectAtlas2.findRegion("seasond9");
	Assets.background10 = AssetB.levelSelectAtlas2.findRegion("seasond10");

	Assets.background11 = AssetB.levelSelectAtlas2.findRegion("seasond11");
	Assets.background12 = AssetB.levelSelectAtlas2.findRegion("seasond12");
	
}

		/*** The following is the season select screen ***/

        public static void initSeasonSelectScreen(){

    		// Assets.seasonSelect receives the atlas itself, and every region below is read from
    		// it. seasonselectscreen.pack must be loaded first.
    		Assets.seasonSelect = AssetB.manager.get("seasonselectscreen.pack", TextureAtlas.class);
    		
    		// The back button here is Assets.season_select_quit, from region "back", which is
    		// separate from the level select back button.
    		Assets.season_select_quit = Assets.seasonSelect.findRegion("back");
    		
    		Assets.season_word = Assets.seasonSelect.findRegion("selecttheme");
    		
    		// The four season icons come from regions named "no age", "very cold age", "what the
    		// age" and "dididodo age", in order for seasons 1 to 4.
    		Assets.season1icon = Assets.seasonSelect.findRegion("no age");
    		Assets.season2icon = Assets.seasonSelect.findRegion("very cold age");
    		Assets.season3icon = Assets.seasonSelect.findRegion("what the age");
    		Assets.season4icon = Assets.seasonSelect.findRegion("dididodo age");
    		
    		// Regions "0" to "9" fill small0 to small9. The prepare atlas also uses plain digit
    		// names, but findRegion only searches the atlas it is called on, so the two sets never
    		// mix.
    		Assets.small0 = Assets.seasonSelect.findRegion("0");
    		Assets.small1 = Assets.seasonSelect.findRegion("1");
    		Assets.small2 = Assets.seasonSelect.findRegion("2");
    		Assets.small3 = Assets.seasonSelect.findRegion("3");
    		Assets.small4 = Assets.seasonSelect.findRegion("4");
    		Assets.small5 = Assets.seasonSelect.findRegion("5");
    		Assets.small6 = Assets.seasonSelect.findRegion("6");
    		Assets.small7 = Assets.seasonSelect.findRegion("7");
    		Assets.small8 = Assets.seasonSelect.findRegion("8");
    		Assets.small9 = Assets.seasonSelect.findRegion("9");
    		
    		// Overwrites the AssetB.lock value that initLevelSelect took from region "lock", this
    		// time with region "locked" from the season select atlas.
    		AssetB.lock = Assets.seasonSelect.findRegion("locked");
    		// As with the tree corners, the left button goes into AssetB and the right button into
    		// Assets.
    		AssetB.leftButton = Assets.seasonSelect.findRegion("lefttriange");
    		Assets.rightButton = Assets.seasonSelect.findRegion("righttriange");
    		
    		// The black left and right buttons live in different classes, AssetB and Assets, like
    		// their plain pairs. Their region names also differ in spacing: one has a space before
    		// "black", the other does not.
    		AssetB.leftButtonblack = Assets.seasonSelect.findRegion("lefttriange black");
    		Assets.rightButtonblack = Assets.seasonSelect.findRegion("righttriangeblack");
    			
        }
}
