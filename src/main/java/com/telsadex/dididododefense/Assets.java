package com.telsadex.dididododefense;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

/**
 * Fills the static sprite fields in AssetC and AssetB from named regions, and queues atlases on
 * the shared AssetB.manager for each screen. All state is static, so these methods act on one
 * global asset set.
 */
public class Assets {

	/**
	 * Every tower init fills three groups of four frames. Field tower_X_Y_Z takes region "tXlYaZ",
	 * followed by the icon regions (bright and "dark" for gray) and the bullet and effect regions.
	 */
	static void initTower1() {

		AssetC.tower_1_1_1 = AssetD.getTowerRegion("t1l1a1");
		AssetC.tower_1_1_2 = AssetD.getTowerRegion("t1l1a2");
		AssetC.tower_1_1_3 = AssetD.getTowerRegion("t1l1a3");
		AssetC.tower_1_1_4 = AssetD.getTowerRegion("t1l1a4");

		AssetC.tower_1_2_1 = AssetD.getTowerRegion("t1l2a1");
		AssetC.tower_1_2_2 = AssetD.getTowerRegion("t1l2a2");
		AssetC.tower_1_2_3 = AssetD.getTowerRegion("t1l2a3");
		AssetC.tower_1_2_4 = AssetD.getTowerRegion("t1l2a4");

		AssetC.tower_1_3_1 = AssetD.getTowerRegion("t1l3a1");
		AssetC.tower_1_3_2 = AssetD.getTowerRegion("t1l3a2");
		AssetC.tower_1_3_3 = AssetD.getTowerRegion("t1l3a3");
		AssetC.tower_1_3_4 = AssetD.getTowerRegion("t1l3a4");
		AssetC.tower_1_icon_bright = AssetD.getTowerRegion("Milk Tower1");
		AssetC.tower_1_icon_gray = AssetD.getTowerRegion("Milk Tower1dark");
		// Tower 1 has one bullet region and two effect frames.
		AssetC.tower_1_bullet = AssetD.getTowerRegion("b1");
		AssetC.tower_1_effect_1 = AssetD.getTowerRegion("e1a1");
		AssetC.tower_1_effect_2 = AssetD.getTowerRegion("e1a2");
	
	}

	public static void initTower10() {

		AssetC.tower_10_1_1 = AssetD.getTowerRegion("t10l1a1");
		AssetC.tower_10_1_2 = AssetD.getTowerRegion("t10l1a2");
		AssetC.tower_10_1_3 = AssetD.getTowerRegion("t10l1a3");
		AssetC.tower_10_1_4 = AssetD.getTowerRegion("t10l1a4");

		AssetC.tower_10_2_1 = AssetD.getTowerRegion("t10l2a1");
		AssetC.tower_10_2_2 = AssetD.getTowerRegion("t10l2a2");
		AssetC.tower_10_2_3 = AssetD.getTowerRegion("t10l2a3");
		AssetC.tower_10_2_4 = AssetD.getTowerRegion("t10l2a4");

		AssetC.tower_10_3_1 = AssetD.getTowerRegion("t10l3a1");
		AssetC.tower_10_3_2 = AssetD.getTowerRegion("t10l3a2");
		AssetC.tower_10_3_3 = AssetD.getTowerRegion("t10l3a3");
		AssetC.tower_10_3_4 = AssetD.getTowerRegion("t10l3a4");

		AssetC.tower_10_bullet_1 = AssetD.getTowerRegion("b10a1");
		AssetC.tower_10_bullet_2 = AssetD.getTowerRegion("b10a2");
		
		// Flipped bullet frames come from their own "_flip" regions, not from flipping the
		// unflipped ones at runtime.
		AssetC.tower_10_bullet_1_flip = AssetD.getTowerRegion("b10a1_flip");
		AssetC.tower_10_bullet_2_flip = AssetD.getTowerRegion("b10a2_flip");
		
		AssetC.tower_10_bright = AssetD.getTowerRegion("Fish Tower1");
		AssetC.tower_10_gray = AssetD.getTowerRegion("Fish Tower1dark");
		// tower10d1 and tower10d2 look up the same regions as tower_10_bullet_1 and
		// tower_10_bullet_2. Renaming either region changes both fields.
		AssetC.tower10d1 = AssetD.getTowerRegion("b10a1");
		AssetC.tower10d2 = AssetD.getTowerRegion("b10a2");
		AssetC.tower_10_effect_1 = AssetD.getTowerRegion("e10a1");
		AssetC.tower_10_effect_2 = AssetD.getTowerRegion("e10a2");
		AssetC.tower_10_effect_3 = AssetD.getTowerRegion("e10a3");
	}

	public static void initTower11() {
		AssetC.tower_11_1_1 = AssetD.getTowerRegion("t11l1a1");
		AssetC.tower_11_1_2 = AssetD.getTowerRegion("t11l1a2");
		AssetC.tower_11_1_3 = AssetD.getTowerRegion("t11l1a3");
		AssetC.tower_11_1_4 = AssetD.getTowerRegion("t11l1a4");

		AssetC.tower_11_2_1 = AssetD.getTowerRegion("t11l2a1");
		AssetC.tower_11_2_2 = AssetD.getTowerRegion("t11l2a2");
		AssetC.tower_11_2_3 = AssetD.getTowerRegion("t11l2a3");
		AssetC.tower_11_2_4 = AssetD.getTowerRegion("t11l2a4");

		AssetC.tower_11_3_1 = AssetD.getTowerRegion("t11l3a1");
		AssetC.tower_11_3_2 = AssetD.getTowerRegion("t11l3a2");
		AssetC.tower_11_3_3 = AssetD.getTowerRegion("t11l3a3");
		AssetC.tower_11_3_4 = AssetD.getTowerRegion("t11l3a4");

		// Tower 11 has a single bullet region and five effect frames.
		AssetC.tower11_bullet = AssetD.getTowerRegion("b11");
		AssetC.tower11Bright = AssetD.getTowerRegion("Poison Tower1");
		AssetC.tower11Gray = AssetD.getTowerRegion("Poison Tower1dark");
		AssetC.tower_11_effect_1 = AssetD.getTowerRegion("e11a1");
		AssetC.tower_11_effect_2 = AssetD.getTowerRegion("e11a2");
		AssetC.tower_11_effect_3 = AssetD.getTowerRegion("e11a3");
		AssetC.tower_11_effect_4 = AssetD.getTowerRegion("e11a4");
		AssetC.tower_11_effect_5 = AssetD.getTowerRegion("e11a5");

	}

	public static void initTower12() {
		AssetC.tower_12_1_1 = AssetD.getTowerRegion("t12l1a1");
		AssetC.tower_12_1_2 = AssetD.getTowerRegion("t12l1a2");
		AssetC.tower_12_1_3 = AssetD.getTowerRegion("t12l1a3");
		AssetC.tower_12_1_4 = AssetD.getTowerRegion("t12l1a4");

		AssetC.tower_12_2_1 = AssetD.getTowerRegion("t12l2a1");
		AssetC.tower_12_2_2 = AssetD.getTowerRegion("t12l2a2");
		AssetC.tower_12_2_3 = AssetD.getTowerRegion("t12l2a3");
		AssetC.tower_12_2_4 = AssetD.getTowerRegion("t12l2a4");

		AssetC.tower_12_3_1 = AssetD.getTowerRegion("t12l3a1");
		AssetC.tower_12_3_2 = AssetD.getTowerRegion("t12l3a2");
		AssetC.tower_12_3_3 = AssetD.getTowerRegion("t12l3a3");
		AssetC.tower_12_3_4 = AssetD.getTowerRegion("t12l3a4");

		AssetC.tower12Bright = AssetD.getTowerRegion("Robot Tower1");
		AssetC.tower12Gray = AssetD.getTowerRegion("Robot Tower1dark");
		AssetC.tower_12_effect_1 = AssetD.getTowerRegion("e12a1");
		AssetC.tower_12_effect_2 = AssetD.getTowerRegion("e12a2");
		AssetC.tower_12_effect_3 = AssetD.getTowerRegion("e12a3");
		AssetC.tower_12_effect_4 = AssetD.getTowerRegion("e12a4");
		// Tower 12 fills its bullet region last, after its four effect frames.
		AssetC.tower_12_bullet = AssetD.getTowerRegion("b12");

	}

	public static void initTower13() {
		AssetC.tower_13_1_1 = AssetD.getTowerRegion("t13l1a1");
		AssetC.tower_13_1_2 = AssetD.getTowerRegion("t13l1a2");
		AssetC.tower_13_1_3 = AssetD.getTowerRegion("t13l1a3");
		AssetC.tower_13_1_4 = AssetD.getTowerRegion("t13l1a4");

		AssetC.tower_13_2_1 = AssetD.getTowerRegion("t13l2a1");
		AssetC.tower_13_2_2 = AssetD.getTowerRegion("t13l2a2");
		AssetC.tower_13_2_3 = AssetD.getTowerRegion("t13l2a3");
		AssetC.tower_13_2_4 = AssetD.getTowerRegion("t13l2a4");

		AssetC.tower_13_3_1 = AssetD.getTowerRegion("t13l3a1");
		AssetC.tower_13_3_2 = AssetD.getTowerRegion("t13l3a2");
		AssetC.tower_13_3_3 = AssetD.getTowerRegion("t13l3a3");
		AssetC.tower_13_3_4 = AssetD.getTowerRegion("t13l3a4");

		AssetC.tower13Bright = AssetD.getTowerRegion("Laze Tower1");
		AssetC.tower13Gray = AssetD.getTowerRegion("Laze Tower1dark");
		AssetC.tower_13_effect_1 = AssetD.getTowerRegion("e13a1");
		AssetC.tower_13_effect_2 = AssetD.getTowerRegion("e13a2");
		AssetC.tower_13_effect_3 = AssetD.getTowerRegion("e13a3");
		AssetC.tower_13_effect_4 = AssetD.getTowerRegion("e13a4");
		// Tower 13 has two bullet regions, "b13a1" and "b13a2", instead of one.
		AssetC.tower_13_bullet_1 = AssetD.getTowerRegion("b13a1");
		AssetC.tower_13_bullet_2 = AssetD.getTowerRegion("b13a2");

	}

	public static void initTower2() {

		AssetC.tower_2_1_1 = AssetD.getTowerRegion("t2l1a1");
		AssetC.tower_2_1_2 = AssetD.getTowerRegion("t2l1a2");
		AssetC.tower_2_1_3 = AssetD.getTowerRegion("t2l1a3");
		AssetC.tower_2_1_4 = AssetD.getTowerRegion("t2l1a4");
		AssetC.tower_2_1_5 = AssetD.getTowerRegion("t2l1a4");

		AssetC.tower_2_2_1 = AssetD.getTowerRegion("t2l2a1");
		AssetC.tower_2_2_2 = AssetD.getTowerRegion("t2l2a2");
		AssetC.tower_2_2_3 = AssetD.getTowerRegion("t2l2a3");
		AssetC.tower_2_2_4 = AssetD.getTowerRegion("t2l2a4");
		AssetC.tower_2_2_5 = AssetD.getTowerRegion("t2l2a4");

		AssetC.tower_2_3_1 = AssetD.getTowerRegion("t2l3a1");
		AssetC.tower_2_3_2 = AssetD.getTowerRegion("t2l3a2");
		AssetC.tower_2_3_3 = AssetD.getTowerRegion("t2l3a3");
		AssetC.tower_2_3_4 = AssetD.getTowerRegion("t2l3a4");
		AssetC.tower_2_3_5 = AssetD.getTowerRegion("t2l3a4");
		AssetC.tower_2_icon_gray = AssetD.getTowerRegion("Frozen Tower1dark");
		AssetC.tower_2_icon_bright = AssetD.getTowerRegion("Frozen Tower1");
		// Tower 2 has three effect frames and two bullet regions.
		AssetC.tower_2_effect_1 = AssetD.getTowerRegion("e2a1");
		AssetC.tower_2_effect_2 = AssetD.getTowerRegion("e2a2");
		AssetC.tower_2_effect_3 = AssetD.getTowerRegion("e2a3");
		AssetC.tower_2_bullet_1 = AssetD.getTowerRegion("b2a1");
		AssetC.tower_2_bullet_2 = AssetD.getTowerRegion("b2a2");

	}

	public static void initTower3() {

		AssetC.tower_3_1_1 = AssetD.getTowerRegion("t3l1a1");
		AssetC.tower_3_1_2 = AssetD.getTowerRegion("t3l1a2");
		AssetC.tower_3_1_3 = AssetD.getTowerRegion("t3l1a3");
		AssetC.tower_3_1_4 = AssetD.getTowerRegion("t3l1a4");

		AssetC.tower_3_2_1 = AssetD.getTowerRegion("t3l2a1");
		AssetC.tower_3_2_2 = AssetD.getTowerRegion("t3l2a2");
		AssetC.tower_3_2_3 = AssetD.getTowerRegion("t3l2a3");
		AssetC.tower_3_2_4 = AssetD.getTowerRegion("t3l2a4");

		AssetC.tower_3_3_1 = AssetD.getTowerRegion("t3l3a1");
		AssetC.tower_3_3_2 = AssetD.getTowerRegion("t3l3a2");
		AssetC.tower_3_3_3 = AssetD.getTowerRegion("t3l3a3");
		AssetC.tower_3_3_4 = AssetD.getTowerRegion("t3l3a4");
		AssetC.tower_3_icon_gray = AssetD.getTowerRegion("BubbleTower1dark");
		AssetC.tower_3_icon_bright = AssetD.getTowerRegion("BubbleTower1");
		// Tower 3 has five effect frames and one bullet region.
		AssetC.tower_3_effect_1 = AssetD.getTowerRegion("e3a1");
		AssetC.tower_3_effect_2 = AssetD.getTowerRegion("e3a2");
		AssetC.tower_3_effect_3 = AssetD.getTowerRegion("e3a3");
		AssetC.tower_3_effect_4 = AssetD.getTowerRegion("e3a4");
		AssetC.tower_3_effect_5 = AssetD.getTowerRegion("e3a5");
		AssetC.tower_3_bullet = AssetD.getTowerRegion("b3");
	}

	static void initTower4() {
		AssetC.tower_4_1_1 = AssetD.getTowerRegion("t4l1a1");
		AssetC.tower_4_1_2 = AssetD.getTowerRegion("t4l1a2");
		AssetC.tower_4_1_3 = AssetD.getTowerRegion("t4l1a3");
		AssetC.tower_4_1_4 = AssetD.getTowerRegion("t4l1a4");

		AssetC.tower_4_2_1 = AssetD.getTowerRegion("t4l2a1");
		AssetC.tower_4_2_2 = AssetD.getTowerRegion("t4l2a2");
		AssetC.tower_4_2_3 = AssetD.getTowerRegion("t4l2a3");
		AssetC.tower_4_2_4 = AssetD.getTowerRegion("t4l2a4");

		AssetC.tower_4_3_1 = AssetD.getTowerRegion("t4l3a1");
		AssetC.tower_4_3_2 = AssetD.getTowerRegion("t4l3a2");
		AssetC.tower_4_3_3 = AssetD.getTowerRegion("t4l3a3");
		AssetC.tower_4_3_4 = AssetD.getTowerRegion("t4l3a4");
		AssetC.tower_4_icon_bright = AssetD.getTowerRegion("Normal Tower1");
		AssetC.tower_4_icon_gray = AssetD.getTowerRegion("Normal Tower1dark");

		AssetC.tower_4_bullet = AssetD.getTowerRegion("b4");
		AssetC.tower_4_effect_1 = AssetD.getTowerRegion("e4a1");
		AssetC.tower_4_effect_2 = AssetD.getTowerRegion("e4a2");
		AssetC.tower_4_effect_3 = AssetD.getTowerRegion("e4a3");
		AssetC.tower_4_effect_4 = AssetD.getTowerRegion("e4a4");

		// Wood platform regions are set only when tower 4 is initialized. Code that draws them
		// needs this method to have run.
		AssetB.platform_wood_1 = AssetD.getTowerRegion("pw1");
		AssetB.platform_wood_2 = AssetD.getTowerRegion("pw2");
		AssetB.platform_wood_3 = AssetD.getTowerRegion("pw3");

	}
	
	static void initTower5(){
		AssetC.tower_5_1_1 = AssetD.getTowerRegion("t5l1a1");
		AssetC.tower_5_1_2 = AssetD.getTowerRegion("t5l1a2");
		AssetC.tower_5_1_3 = AssetD.getTowerRegion("t5l1a3");
		AssetC.tower_5_1_4 = AssetD.getTowerRegion("t5l1a4");

		AssetC.tower_5_2_1 = AssetD.getTowerRegion("t5l2a1");
		AssetC.tower_5_2_2 = AssetD.getTowerRegion("t5l2a2");
		AssetC.tower_5_2_3 = AssetD.getTowerRegion("t5l2a3");
		AssetC.tower_5_2_4 = AssetD.getTowerRegion("t5l2a4");

		AssetC.tower_5_3_1 = AssetD.getTowerRegion("t5l3a1");
		AssetC.tower_5_3_2 = AssetD.getTowerRegion("t5l3a2");
		AssetC.tower_5_3_3 = AssetD.getTowerRegion("t5l3a3");
		AssetC.tower_5_3_4 = AssetD.getTowerRegion("t5l3a4");
		// The "platform" regions are set only when tower 5 is initialized, so they depend on this
		// method having run.
		AssetB.platform_s_1 = AssetD.getTowerRegion("platform1");
		AssetB.platform_s_2 = AssetD.getTowerRegion("platform2");
		AssetB.platform_s_3 = AssetD.getTowerRegion("platform3");
		AssetB.platform_s_4 = AssetD.getTowerRegion("platform4");
		AssetC.tower_5_bullet_1 = AssetD.getTowerRegion("b5a1");
		AssetC.tower_5_bullet_2 = AssetD.getTowerRegion("b5a2");
		AssetC.tower_5_bullet_1_flip = AssetD.getTowerRegion("b5a1_flip");
		AssetC.tower_5_bullet_2_flip = AssetD.getTowerRegion("b5a2_flip");
		AssetC.tower_5_icon_bright = AssetD.getTowerRegion("Pinwheel Tower1");
		AssetC.tower_5_icon_gray = AssetD.getTowerRegion("Pinwheel Tower1dark");
		AssetC.tower_5_effect_1 = AssetD.getTowerRegion("e5a1");
		AssetC.tower_5_effect_2 = AssetD.getTowerRegion("e5a2");
		AssetC.tower_5_effect_3 = AssetD.getTowerRegion("e5a3");
		AssetC.tower_5_effect_4 = AssetD.getTowerRegion("e5a4");
		AssetC.tower_5_effect_5 = AssetD.getTowerRegion("e5a5");

	}
	
	static void initTower6() {
		AssetC.tower_6_1_1 = AssetD.getTowerRegion("t6l1a1");
		AssetC.tower_6_1_2 = AssetD.getTowerRegion("t6l1a2");
		AssetC.tower_6_1_3 = AssetD.getTowerRegion("t6l1a3");
		AssetC.tower_6_1_4 = AssetD.getTowerRegion("t6l1a4");

		AssetC.tower_6_2_1 = AssetD.getTowerRegion("t6l2a1");
		AssetC.tower_6_2_2 = AssetD.getTowerRegion("t6l2a2");
		AssetC.tower_6_2_3 = AssetD.getTowerRegion("t6l2a3");
		AssetC.tower_6_2_4 = AssetD.getTowerRegion("t6l2a4");

		AssetC.tower_6_3_1 = AssetD.getTowerRegion("t6l3a1");
		AssetC.tower_6_3_2 = AssetD.getTowerRegion("t6l3a2");
		AssetC.tower_6_3_3 = AssetD.getTowerRegion("t6l3a3");
		AssetC.tower_6_3_4 = AssetD.getTowerRegion("t6l3a4");

		// Tower 6 has one bullet region stored as tower_6_bullet_1, and its effect fields have no
		// underscore before the number.
		AssetC.tower_6_bullet_1 = AssetD.getTowerRegion("b6");
		AssetC.tower_6_effect1 = AssetD.getTowerRegion("e6a1");
		AssetC.tower_6_effect2 = AssetD.getTowerRegion("e6a2");
		AssetC.tower_6_effect3 = AssetD.getTowerRegion("e6a3");
		AssetC.tower_6_effect4 = AssetD.getTowerRegion("e6a4");
		AssetC.tower_6_effect5 = AssetD.getTowerRegion("e6a5");
		AssetC.tower_6_icon_bright = AssetD.getTowerRegion("Bom Tower1");
		AssetC.tower_6_icon_gray = AssetD.getTowerRegion("Bom Tower1dark");

		
	}
	
	static void initTower7() {
		AssetC.tower_7_1_1 = AssetD.getTowerRegion("t7l1a1");
		AssetC.tower_7_1_2 = AssetD.getTowerRegion("t7l1a2");
		AssetC.tower_7_1_3 = AssetD.getTowerRegion("t7l1a3");
		AssetC.tower_7_1_4 = AssetD.getTowerRegion("t7l1a4");

		AssetC.tower_7_2_1 = AssetD.getTowerRegion("t7l2a1");
		AssetC.tower_7_2_2 = AssetD.getTowerRegion("t7l2a2");
		AssetC.tower_7_2_3 = AssetD.getTowerRegion("t7l2a3");
		AssetC.tower_7_2_4 = AssetD.getTowerRegion("t7l2a4");

		AssetC.tower_7_3_1 = AssetD.getTowerRegion("t7l3a1");
		AssetC.tower_7_3_2 = AssetD.getTowerRegion("t7l3a2");
		AssetC.tower_7_3_3 = AssetD.getTowerRegion("t7l3a3");
		AssetC.tower_7_3_4 = AssetD.getTowerRegion("t7l3a4");
		AssetC.tower_7_icon_bright = AssetD.getTowerRegion("Lightingl Tower1");
		AssetC.tower_7_icon_gray = AssetD.getTowerRegion("Lightingl Tower1dark");
		AssetC.tower_7_bullet_1 = AssetD.getTowerRegion("b7a1");
		AssetC.tower_7_bullet_2 = AssetD.getTowerRegion("b7a2");
		// Bullets 3 to 5 come from "p7" regions, not "b7". Bullet 5 takes "p7a1", so the field
		// index does not follow the region suffix.
		AssetC.tower_7_bullet_3 = AssetD.getTowerRegion("p7a3");
		AssetC.tower_7_bullet_4 = AssetD.getTowerRegion("p7a4");
		AssetC.tower_7_bullet_5 = AssetD.getTowerRegion("p7a1");

		
	}
	
	public static void initTower8() {
		AssetC.tower_8_1_1 = AssetD.getTowerRegion("t8l1a1");
		AssetC.tower_8_1_2 = AssetD.getTowerRegion("t8l1a2");
		AssetC.tower_8_1_3 = AssetD.getTowerRegion("t8l1a3");
		AssetC.tower_8_1_4 = AssetD.getTowerRegion("t8l1a4");

		AssetC.tower_8_2_1 = AssetD.getTowerRegion("t8l2a1");
		AssetC.tower_8_2_2 = AssetD.getTowerRegion("t8l2a2");
		AssetC.tower_8_2_3 = AssetD.getTowerRegion("t8l2a3");
		AssetC.tower_8_2_4 = AssetD.getTowerRegion("t8l2a4");

		AssetC.tower_8_3_1 = AssetD.getTowerRegion("t8l3a1");
		AssetC.tower_8_3_2 = AssetD.getTowerRegion("t8l3a2");
		AssetC.tower_8_3_3 = AssetD.getTowerRegion("t8l3a3");
		AssetC.tower_8_3_4 = AssetD.getTowerRegion("t8l3a4");
		// Tower 8 sets icons and three effect frames but no bullet region.
		AssetC.tower8Gray = AssetD.getTowerRegion("FlameTower1dark");
		AssetC.tower8Bright = AssetD.getTowerRegion("FlameTower1");
		AssetC.tower_8_effect_1 = AssetD.getTowerRegion("e8a1");
		AssetC.tower_8_effect_2 = AssetD.getTowerRegion("e8a2");
		AssetC.tower_8_effect_3 = AssetD.getTowerRegion("e8a3");

		
	}
	
	
	static void initTower9() {
		AssetC.tower_9_1_1 = AssetD.getTowerRegion("t9l1a1");
		AssetC.tower_9_1_2 = AssetD.getTowerRegion("t9l1a2");
		AssetC.tower_9_1_3 = AssetD.getTowerRegion("t9l1a3");
		AssetC.tower_9_1_4 = AssetD.getTowerRegion("t9l1a4");

		AssetC.tower_9_2_1 = AssetD.getTowerRegion("t9l2a1");
		AssetC.tower_9_2_2 = AssetD.getTowerRegion("t9l2a2");
		AssetC.tower_9_2_3 = AssetD.getTowerRegion("t9l2a3");
		AssetC.tower_9_2_4 = AssetD.getTowerRegion("t9l2a4");

		AssetC.tower_9_3_1 = AssetD.getTowerRegion("t9l3a1");
		AssetC.tower_9_3_2 = AssetD.getTowerRegion("t9l3a2");
		AssetC.tower_9_3_3 = AssetD.getTowerRegion("t9l3a3");
		AssetC.tower_9_3_4 = AssetD.getTowerRegion("t9l3a4");
		// Tower 9 has one bullet region and five effect frames.
		AssetC.tower_9_bullet = AssetD.getTowerRegion("b9");
		AssetC.tower_9_effect_1 = AssetD.getTowerRegion("e9a1");
		AssetC.tower_9_effect_2 = AssetD.getTowerRegion("e9a2");
		AssetC.tower_9_effect_3 = AssetD.getTowerRegion("e9a3");
		AssetC.tower_9_effect_4 = AssetD.getTowerRegion("e9a4");
		AssetC.tower_9_effect_5 = AssetD.getTowerRegion("e9a5");
		AssetC.tower_9_icon_bright = AssetD.getTowerRegion("Radar Tower1");
		AssetC.tower_9_icon_gray = AssetD.getTowerRegion("Radar Tower1dark");

		
	}
	
	/**
	 * Chooses the tower set from GameStatusData.season (1 to 4) and level (1 to 12). Any other
	 * value falls through every switch and sets nothing, so tower fields keep whatever they held
	 * before.
	 */
	public static void initTowers() {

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
				// Levels 5 to 12 of season 2 all use AssetD.initAllTower() instead of a per-level
				// method.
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
		case 3:

			// Every level of season 3 uses the same tower set.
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
				// Level 7 is the only level in season 4 with its own tower set. Every other level
				// shares the season-3 set.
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
	 * Queues one TextureAtlas by file path. The manager must already exist.
	 */
	static void loadAtals(String atlasFile) {
		// load() only queues the atlas. It is usable after the manager has finished loading
		// through update() or finishLoading().
		AssetB.manager.load(atlasFile, TextureAtlas.class);
	}

	public static void loadBaby() {

	
	}

	public static void loadBossLevelSelectAtlas() {
		// Unlike the other reset methods, this one queues nothing. It only leaves an empty manager
		// for the caller to fill.
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			// clear() unloads and disposes every asset the manager holds and empties its queue, so
			// regions taken from those atlases must be looked up again once the new queue has
			// loaded. Skeleton data is dropped alongside.
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}
	}

	/**
	 * The map is loaded synchronously through TmxMapLoader, outside the AssetManager, so a manager
	 * clear() does not touch it. A bossLevel outside 1 to 12 leaves AssetB.map as it was.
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

	public static void loadGameOverUi() {
		// Assumes AssetB.manager already exists. This method and the other small load helpers
		// below never create it, so they belong after one of the reset methods.
		AssetB.manager.load("gameover.pack", TextureAtlas.class);
	}

	static void loadHelp() {
		AssetB.manager.load("help.pack", TextureAtlas.class);
	}

	static void loadHelpInMainScreen() {
		AssetB.manager.load("helpback.pack", TextureAtlas.class);

	}

	public static void loadLevelSelect() {
		// Resets the manager the same way as loadMainmenu(), then queues only the stage-select
		// atlas.
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}
		AssetB.manager.load("stageselect.pack", TextureAtlas.class);
	}

	static void loadMain() {

	}

	public static void loadMainmenu() {
		if (AssetB.manager == null) {
			// The next four calls only queue files. loadMain() queues nothing, so this screen gets
			// help.pack, helpback.pack and MainMenu.pack.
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

	public static void loadMode3() {
		if (AssetB.manager == null) {
			// This mode needs the current season's 13 monster atlases plus planet.pack.
			// GameStatusData.season must be set before this call.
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
		for (int i = 1; i <= 13; i++) {
			AssetB.manager.load(GameStatusData.season + "_" + i + ".atlas",
					TextureAtlas.class);
		}
	}

	public static void loadNormalGameAtalas() {
		// Same reset as the other screens: create the manager on first use, otherwise empty it.
		// The game screen then starts with only the atlases queued below.
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}

		// Tower regions are not set here. initTowers() picks which towers to prepare for the
		// current season and level.
		loadMonsterAtlas();

		loadAtals("tower.pack");
		loadAtals("stop.pack");
		loadGameOverUi();
		loadPrepare();
		loadAtals("screen" + GameStatusData.season + "pack");
		loadHelp();

		AssetB.manager.load("gameui.pack", TextureAtlas.class);
		AssetB.manager.load("neigou.pack", TextureAtlas.class);
	}

	static void loadPrepare() {
		AssetB.manager.load("preparepack.pack", TextureAtlas.class);
	}

	public static void loadSeasonSelectScreen() {
		// Resets the manager the same way as loadMainmenu(), then queues only the season-select
		// atlas.
		if (AssetB.manager == null) {
			AssetB.manager = new AssetManager();
		} else {
			AssetB.manager.clear();
			AssetD.clearSkeletonData();
		}
		AssetB.manager.load("seasonselectscreen.pack", TextureAtlas.class);
	}

	public static void loadStore() {
		AssetB.manager.load("storepack", TextureAtlas.class);
	}

	/**
	 * Instance method that only disposes the store atlas when it is set. It does not null the
	 * reference.
	 */
	public void disposeStore() {
		if (AssetC.storeAtlas != null) {
			AssetC.storeAtlas.dispose();
		}
	}

}
