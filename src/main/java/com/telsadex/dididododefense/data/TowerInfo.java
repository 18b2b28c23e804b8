/*
 * Static tables of tower icons, buy and sell prices, and the tower numbers offered in each
 * season's twelve levels. getTowerInfo and getTypeArray turn a season from 1 to 4 and a level from
 * 1 to 12 into one of the level arrays. getTowerInfo takes that pair from its arguments, and
 * getTypeArray takes it from GameStatusData.season and GameStatusData.level. getTowerPrice and
 * getTowerSelledPrice read the price tables with 1-based tower and level numbers, and
 * getTowerToSell uses the buy price to choose between a tower's bright and gray icons.
 * getBossTypeArray picks a weapon array from GameStatusData by the current boss index.
 */
package com.telsadex.dididododefense.data;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;

public class TowerInfo {

    /**
     * Two icons per tower, bright then gray, for ten towers: tower t has its bright icon at index
     * 2(t-1) and its gray one at 2(t-1)+1, so tower 3 uses indices 4 and 5.
     */
    public static TextureRegion[] TOWERS_TO_BUY =
            {Assets.tower_1_icon_bright, Assets.tower_1_icon_gray,
                    Assets.tower_2_icon_bright, Assets.tower_2_icon_gray,
                    Assets.tower_3_icon_bright, Assets.tower_3_icon_gray,
                    Assets.tower_4_icon_bright, Assets.tower_4_icon_gray,
                    Assets.tower_5_icon_bright, Assets.tower_5_icon_gray,
                    Assets.tower_6_icon_bright, Assets.tower_6_icon_gray,
                    Assets.tower_7_icon_bright, Assets.tower_7_icon_gray,
                    Assets.tower_8_icon_bright, Assets.tower_8_icon_gray,
                    Assets.tower_9_icon_bright, Assets.tower_9_icon_gray,
                    Assets.tower_10_icon_bright, Assets.tower_10_icon_gray};
    /**
     * Thirteen rows of three buy prices; the row is the tower number minus one and the column the
     * level minus one, so tower 4 at level 3 costs TOWERS_PRICE[3][2] = 200.
     */
    public static int[][] TOWERS_PRICE =
            {{110, 130, 150}, {130, 150, 180}, {160, 180, 210}, {100, 150, 200}, {160, 180, 200},
                    {180, 200, 220}, {220, 260, 300}, {200, 240, 280}, {200, 260, 320}, {180, 220, 260},
                    {180, 220, 280}, {220, 260, 320}, {160, 200, 240}};
    /**
     * Same shape and indexing as TOWERS_PRICE but holding sell prices; tower 7 at level 3 reads
     * TOWER_SELLED_PRICE[6][2] = 460.
     */
    public static int[][] TOWER_SELLED_PRICE =
            {{100, 200, 240}, {100, 100, 100}, {100, 100, 100}, {80, 160, 240}, {140, 200, 240},
                    {140, 200, 240}, {140, 300, 460}, {100, 100, 100}, {100, 100, 100}, {100, 100, 100},
                    {100, 100, 100}, {100, 100, 100}, {100, 100, 100}};
    /**
     * Four rows of unequal length: the first two hold 13 entries and the last two only 12, so
     * index 12 exists only in the first two rows.
     */
    public static int[][] newTowerInfo = {
            {0, 5, 0, 0, 6, 0, 7, 0, 0, 0, 0, 0, 0},
            {0, 8, 0, 0, 0, 9, 0, 0, 0, 0, 0, 0, 0},
            {3, 0, 10, 0, 11, 0, 0, 0, 0, 0, 0, 0},
            {12, 0, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0}
    };
    /**
     * Tower numbers for season 1, levels 1 to 12. Every value across the level arrays lies between
     * 1 and 13, so each is a valid tower argument for getTowerPrice and getTowerSelledPrice. The
     * arrays are handed out by reference, so writing into a returned array changes it for every
     * later lookup.
     */
    static int[] level1 = {4, 1};
    static int[] level2 = {1, 5};
    static int[] level3 = {4, 1, 5};
    static int[] level4 = {1, 4, 5};
    static int[] level5 = {4, 1, 6};
    static int[] level6 = {1, 4, 6};
    static int[] level7 = {1, 7};
    static int[] level8 = {4, 1, 5};
    static int[] level9 = {4, 1, 6};
    static int[] level10 = {5, 6, 4};
    static int[] level11 = {4, 1, 5, 6};
    static int[] level12 = {4, 1, 5, 6, 7};
    /**
     * Seasons 2, 3 and 4 follow as level2NN, level3NN and level4NN, where NN is the level from 01
     * to 12.
     */
    static int[] level201 = {4, 1, 5};
    static int[] level202 = {1, 4, 8};
    static int[] level203 = {5, 8, 2};
    static int[] level204 = {4, 8};
    static int[] level205 = {1, 4, 2, 8};
    static int[] level206 = {1, 4, 9};
    static int[] level207 = {5, 6, 7};
    static int[] level208 = {1, 2, 5, 8};
    static int[] level209 = {4, 6, 8, 2};
    static int[] level210 = {2, 4, 5};
    static int[] level211 = {1, 2, 5, 9};
    static int[] level212 = {1, 2, 6, 8};
    static int[] level301 = {3, 4, 6};
    static int[] level302 = {3, 4, 5};
    static int[] level303 = {1, 3, 10};
    static int[] level304 = {1, 2, 3, 7};
    static int[] level305 = {1, 11, 4};
    static int[] level306 = {4, 6, 8, 2};
    static int[] level307 = {11, 3, 7};
    static int[] level308 = {8, 9};
    static int[] level309 = {1, 2, 3, 4};
    static int[] level310 = {8, 9, 10};
    static int[] level311 = {3, 4, 5};
    static int[] level312 = {4, 5, 2, 9};
    static int[] level401 = {2, 3, 12};
    static int[] level402 = {12, 1, 4, 5};
    static int[] level403 = {13, 3, 4, 6};
    static int[] level404 = {1, 13, 3, 4};
    static int[] level405 = {1, 5, 7, 9};
    static int[] level406 = {9, 10, 1};
    static int[] level407 = {5, 6, 13};
    static int[] level408 = {4, 5, 7};
    static int[] level409 = {2, 13, 5, 8};
    static int[] level410 = {1, 5, 7};
    static int[] level411 = {2, 12, 4, 5};
    static int[] level412 = {6, 12};

    /**
     * Only getTowerToSell needs an instance; every other member is static.
     */
    public TowerInfo() {

    }

    /**
     * Boss indices 1, 2 and 3 all share babyWeapon[0]; any other index reads petWeapon[bossIndex -
     * 4], so 4 gives petWeapon[0] and 6 gives petWeapon[2], while an index of 0 or below gives a
     * negative index and throws ArrayIndexOutOfBoundsException.
     */
    public static int[] getBossTypeArray() {
        int type[];
        switch (GameStatusData.bossIndex) {
            case 1:
                type = GameStatusData.babyWeapon[0];
                break;
            case 2:
                type = GameStatusData.babyWeapon[0];
                break;
            case 3:
                type = GameStatusData.babyWeapon[0];
                break;
            default:
                type = GameStatusData.petWeapon[GameStatusData.bossIndex - 4];
                break;
        }

        return type;
    }

    /**
     * Looks up the level array for season p and level l by trying each season block in turn;
     * getTowerInfo(3, 5), for example, returns level305, {1, 11, 4}. A p outside 1 to 4 or an l
     * outside 1 to 12 matches no case and falls through every block to the null below.
     */
    public static int[] getTowerInfo(int p, int l) {
        if (p == 1) {
            switch (l) {
                case 1:
                    return level1;
                case 2:
                    return level2;
                case 3:
                    return level3;
                case 4:
                    return level4;
                case 5:
                    return level5;
                case 6:
                    return level6;
                case 7:
                    return level7;
                case 8:
                    return level8;
                case 9:
                    return level9;
                case 10:
                    return level10;
                case 11:
                    return level11;
                case 12:
                    return level12;
            }
        }
        if (p == 2) {
            switch (l) {
                case 1:
                    return level201;
                case 2:
                    return level202;
                case 3:
                    return level203;
                case 4:
                    return level204;
                case 5:
                    return level205;
                case 6:
                    return level206;
                case 7:
                    return level207;
                case 8:
                    return level208;
                case 9:
                    return level209;
                case 10:
                    return level210;
                case 11:
                    return level211;
                case 12:
                    return level212;
            }
        }
        if (p == 3) {
            switch (l) {
                case 1:
                    return level301;
                case 2:
                    return level302;
                case 3:
                    return level303;
                case 4:
                    return level304;
                case 5:
                    return level305;
                case 6:
                    return level306;
                case 7:
                    return level307;
                case 8:
                    return level308;
                case 9:
                    return level309;
                case 10:
                    return level310;
                case 11:
                    return level311;
                case 12:
                    return level312;
            }
        }
        if (p == 4) {
            switch (l) {
                case 1:
                    return level401;
                case 2:
                    return level402;
                case 3:
                    return level403;
                case 4:
                    return level404;
                case 5:
                    return level405;
                case 6:
                    return level406;
                case 7:
                    return level407;
                case 8:
                    return level408;
                case 9:
                    return level409;
                case 10:
                    return level410;
                case 11:
                    return level411;
                case 12:
                    return level412;
            }
        }
        // Callers must check for null before reading the array.
        return (null);

    }

    /**
     * Both arguments are 1-based: getTowerPrice(2, 3) reads TOWERS_PRICE[1][2] = 180 and widens it
     * to float. A zero, a tower past 13 or a level past 3 throws ArrayIndexOutOfBoundsException.
     */
    public static float getTowerPrice(int tower, int level) {
        return TOWERS_PRICE[tower - 1][level - 1];
    }

    /**
     * Indexed like getTowerPrice; tower 1 at level 1 sells for 100 against its buy price of 110.
     */
    public static int getTowerSelledPrice(int tower, int level) {
        return TOWER_SELLED_PRICE[tower - 1][level - 1];
    }

    /**
     * Same season-then-level mapping as getTowerInfo, but the pair comes from the global
     * GameStatusData.season and GameStatusData.level, so the result follows the game state at the
     * moment of the call; any unmatched pair returns null.
     */
    public static int[] getTypeArray() {
        if (GameStatusData.season == 1) {
            switch (GameStatusData.level) {
                case 1:
                    return level1;
                case 2:
                    return level2;
                case 3:
                    return level3;
                case 4:
                    return level4;
                case 5:
                    return level5;
                case 6:
                    return level6;
                case 7:
                    return level7;
                case 8:
                    return level8;
                case 9:
                    return level9;
                case 10:
                    return level10;
                case 11:
                    return level11;
                case 12:
                    return level12;
            }
        }
        if (GameStatusData.season == 2) {
            switch (GameStatusData.level) {
                case 1:
                    return level201;
                case 2:
                    return level202;
                case 3:
                    return level203;
                case 4:
                    return level204;
                case 5:
                    return level205;
                case 6:
                    return level206;
                case 7:
                    return level207;
                case 8:
                    return level208;
                case 9:
                    return level209;
                case 10:
                    return level210;
                case 11:
                    return level211;
                case 12:
                    return level212;
            }
        }
        if (GameStatusData.season == 3) {
            switch (GameStatusData.level) {
                case 1:
                    return level301;
                case 2:
                    return level302;
                case 3:
                    return level303;
                case 4:
                    return level304;
                case 5:
                    return level305;
                case 6:
                    return level306;
                case 7:
                    return level307;
                case 8:
                    return level308;
                case 9:
                    return level309;
                case 10:
                    return level310;
                case 11:
                    return level311;
                case 12:
                    return level312;
            }
        }
        if (GameStatusData.season == 4) {
            switch (GameStatusData.level) {
                case 1:
                    return level401;
                case 2:
                    return level402;
                case 3:
                    return level403;
                case 4:
                    return level404;
                case 5:
                    return level405;
                case 6:
                    return level406;
                case 7:
                    return level407;
                case 8:
                    return level408;
                case 9:
                    return level409;
                case 10:
                    return level410;
                case 11:
                    return level411;
                case 12:
                    return level412;
            }
        }
        return (null);

    }

    /**
     * Returns the buy-menu icon for a tower type, which must be 1 to 10 because TOWERS_TO_BUY
     * holds icons for only ten towers, though prices exist for 13.
     */
    public TextureRegion getTowerToSell(int type, int level, int money) {
        // Starts at the gray icon's slot: type 3 gives (3 - 1) * 2 + 1 = 5, tower_3_icon_gray, and
        // the decrement below moves it to 4, the bright icon.
        int index = (type - 1) * 2 + 1;
        // The test is strict. The tower's bright icon when money is above the price, else its gray
        // icon: for type 1 at level 2 the price is 130, so money 131 gives the bright icon (index 0)
        // and money 130 the gray one (index 1).
        if (money > getTowerPrice(type, level))
            index--;
        return TOWERS_TO_BUY[index];
    }
}
