/*
 * Holds the wave tables for each stage as static int arrays and picks the one for the current
 * stage. createMonsterInfo reads GameStatusData.level, and for levels 1 and 2 also season, then
 * points currentMonstersInfo at one table; the waves are read from currentMonstersInfo after that.
 * Each inner array is one wave, and every row holds an even count of numbers, taken as consecutive
 * pairs. Tables are shared by reference, so several levels can point at the same array.
 */
package com.telsadex.dididododefense.data;

import com.telsadex.dididododefense.GameStatusData;

public class MonsterInfo {

    /**
     * Null until createMonsterInfo first matches a level. It points at one of the static tables
     * rather than a copy, so a write through it changes that table for every stage that uses it.
     */
    public static int[][] currentMonstersInfo;
    /**
     * 8 waves, used for level 1 in season 1.
     */
    static int[][] level1Monster = {
            {1, 10},
            {2, 10},
            {3, 10},
            {4, 10},
            {5, 10},
            {6, 10},
            {1, 10},
            {2, 10}
    };
    /**
     * 10 waves for level 2 in season 1; from the seventh wave on, each row mixes three or four
     * pairs.
     */
    static int[][] level2Monster = {
            {1, 10},
            {2, 10},
            {3, 10},
            {4, 10},
            {5, 10},
            {6, 10},
            {5, 4, 6, 4, 7, 2},
            {2, 3, 7, 3, 6, 4},
            {6, 3, 7, 2, 5, 4, 9, 1},
            {10, 2, 7, 3, 5, 3, 8, 2}
    };
    /**
     * 18 waves, used for level 3 in any season and for level 1 outside season 1.
     */
    static int[][] level1_1Monster = {
            {1, 10},
            {2, 10},
            {3, 10},
            {1, 5, 2, 5},
            {2, 5, 3, 5},
            {1, 5, 3, 5},
            {4, 3, 3, 5, 2, 3},
            {5, 3, 3, 3, 2, 7},
            {6, 10},
            {4, 5, 5, 5},
            {6, 5, 6, 5},
            {1, 5, 2, 5, 3, 5},
            {4, 5, 5, 5, 6, 5},
            {7, 3, 6, 3, 5, 4},
            {8, 3, 7, 3, 5, 4},
            {8, 4, 6, 4, 10, 2},
            {12, 3, 8, 7},
            {10, 3, 9, 3, 8, 3, 7, 1}
    };
    /**
     * 20 waves for level 4; level1_10Monster and level1_8Monster begin with these same rows.
     */
    static int[][] level1_3Monster = {
            {8, 10},
            {3, 10},
            {6, 10},
            {5, 5, 6, 5},
            {4, 5, 5, 4, 8, 1},
            {7, 2, 3, 3, 6, 5},
            {9, 10},
            {7, 10},
            {8, 5, 7, 3, 6, 2},
            {9, 5, 10, 5},
            {9, 10},
            {10, 10},
            {2, 5, 7, 5, 8, 6},
            {9, 10},
            {10, 10},
            {7, 5, 8, 5},
            {9, 5, 10, 5},
            {9, 3, 10, 5, 12, 2},
            {10, 2, 9, 2, 7, 2, 8, 4},
            {8, 3, 6, 3, 12, 1, 9, 3}
    };

    /**
     * The 20 rows of level1_3Monster followed by a single {11, 1} wave, 21 in all; the trailing
     * comma adds no row.
     */
    static int[][] level1_10Monster = {
            {8, 10},
            {3, 10},
            {6, 10},
            {5, 5, 6, 5},
            {4, 5, 5, 4, 8, 1},
            {7, 2, 3, 3, 6, 5},
            {9, 10},
            {7, 10},
            {8, 5, 7, 3, 6, 2},
            {9, 5, 10, 5},
            {9, 10},
            {10, 10},
            {2, 5, 7, 5, 8, 6},
            {9, 10},
            {10, 10},
            {7, 5, 8, 5},
            {9, 5, 10, 5},
            {9, 3, 10, 5, 12, 2},
            {10, 2, 9, 2, 7, 2, 8, 4},
            {8, 3, 6, 3, 12, 1, 9, 3},
            {11, 1},

    };

    /**
     * The first 17 rows of level1_3Monster, with {10, 5, 12, 5} as the 18th and last wave.
     */
    static int[][] level1_8Monster = {
            {8, 10},
            {3, 10},
            {6, 10},
            {5, 5, 6, 5},
            {4, 5, 5, 4, 8, 1},
            {7, 2, 3, 3, 6, 5},
            {9, 10},
            {7, 10},
            {8, 5, 7, 3, 6, 2},
            {9, 5, 10, 5},
            {9, 10},
            {10, 10},
            {2, 5, 7, 5, 8, 6},
            {9, 10},
            {10, 10},
            {7, 5, 8, 5},
            {9, 5, 10, 5},
            {10, 5, 12, 5},

    };
    /**
     * 17 waves, used for level 6.
     */
    static int[][] level1_4Monster = {
            {8, 10},
            {5, 10},
            {10, 1, 3, 4, 4, 5},
            {5, 5, 6, 5},
            {4, 5, 6, 5},
            {3, 5, 6, 5},
            {9, 1, 4, 6, 5, 2, 9, 1},
            {7, 3, 6, 4, 8, 1},
            {8, 4, 4, 6},
            {6, 5, 10, 5},
            {9, 10},
            {5, 10},
            {2, 5, 7, 5, 8, 6},
            {7, 10},
            {12, 3, 4, 7},
            {3, 4, 4, 4, 5, 4},
            {10, 5, 12, 5}
    };


    /**
     * 24 waves for level 11, ending with a single {11, 1} wave.
     */
    static int[][] level1_11Monster = {
            {7, 10},
            {8, 10},
            {9, 10},
            {10, 10},
            {9, 9, 12, 1},
            {9, 10},
            {5, 10, 12, 3},
            {8, 10, 10, 5},
            {9, 10},
            {10, 10},
            {9, 5, 8, 5, 12, 1},
            {9, 1, 2, 10},
            {12, 5, 8, 5},
            {9, 10, 10, 10},
            {5, 6, 7, 6},
            {5, 6, 8, 6},
            {8, 6, 9, 6},
            {10, 6, 9, 6},
            {12, 6, 1, 6},
            {7, 5, 8, 5},
            {9, 5, 10, 5},
            {10, 5, 9, 5, 12, 1},
            {7, 5, 10, 5},
            {11, 1}

    };


    /**
     * 24 waves for level 12; the last wave pairs 11 and 13 with 1 each.
     */
    static int[][] level1_12Monster = {
            {1, 10},
            {2, 10},
            {3, 10},
            {4, 10},
            {5, 10},
            {6, 10},
            {7, 10},
            {8, 10},
            {9, 10},
            {10, 10},
            {10, 10},
            {12, 1, 2, 10},
            {9, 10},
            {1, 6, 2, 6},
            {3, 6, 4, 6},
            {5, 6, 7, 6},
            {8, 6, 9, 6},
            {10, 6, 9, 6},
            {12, 6, 1, 6},
            {7, 5, 8, 5},
            {9, 5, 10, 5},
            {10, 5, 9, 5},
            {9, 5, 12, 5},
            {11, 1, 13, 1}

    };

    static int[][] level2_1Monster = {
            {7, 10},
            {8, 10},
            {9, 10},
            {10, 10},
            {11, 10},
            {12, 10}
    };

    /**
     * 18 waves for level 2 outside season 1; the sixteenth row holds five pairs.
     */
    static int[][] level1_2Monster = {
            {2, 10},
            {2, 5, 1, 4, 3, 1},
            {4, 2, 2, 3, 3, 1, 1, 3},
            {4, 5, 3, 5},
            {4, 5, 6, 2, 1, 3},
            {3, 5, 6, 5},
            {9, 3, 4, 5, 7, 2},
            {6, 10},
            {8, 3, 5, 6, 9, 1},
            {7, 5, 9, 3, 8, 2},
            {10, 1, 6, 3, 7, 4},
            {12, 2, 6, 4, 9, 3, 10, 1},
            {2, 5, 7, 5, 8, 6},
            {9, 5, 7, 3, 6, 2},
            {10, 3, 6, 3, 10, 3, 1, 1},
            {12, 1, 9, 3, 12, 1, 6, 4, 10, 1},
            {1, 3, 2, 3, 3, 3, 4, 1},
            {6, 3, 8, 1, 9, 2, 10, 4}
    };
    /**
     * 20 waves, shared by levels 5 and 7, so a change to it affects both.
     */
    static int[][] level1_5Monster = {
            {2, 10},
            {3, 10},
            {7, 3, 4, 6, 8, 1},
            {9, 4, 5, 6},
            {4, 1, 6, 9},
            {12, 1, 6, 9},
            {8, 10},
            {9, 10},
            {9, 6, 8, 2, 10, 5},
            {10, 10},
            {12, 4, 10, 3, 7, 3},
            {2, 5, 7, 5},
            {3, 5, 8, 5},
            {4, 5, 9, 6},
            {5, 5, 10, 5},
            {6, 5, 10, 5},
            {3, 5, 5, 5, 8, 5},
            {1, 5, 2, 5, 7, 5},
            {6, 5, 3, 2, 7, 3},
            {4, 3, 10, 3, 8, 4},
    };

    /**
     * 19 waves for level 9, ending with a single {13, 1} wave.
     */
    static int[][] level1_9Monster = {
            {1, 10},
            {2, 10},
            {3, 10},
            {4, 10},
            {5, 10},
            {6, 10},
            {7, 10},
            {8, 10},
            {9, 10},
            {10, 10},
            {7, 10},
            {8, 10},
            {1, 6, 2, 6},
            {3, 6, 4, 6},
            {5, 6, 7, 6},
            {8, 6, 9, 6},
            {10, 6, 9, 6},
            {12, 6, 1, 6},
            {13, 1}

    };
    static int[][] level1_9MonsterT = {
            {13, 1},

    };
    int type;
    static int[][] monsters = new int[][]{{1, 2}};
    static int totalMonsterWave;

    /**
     * Only levels 1 and 2 check the season: season 1 gets level1Monster or level2Monster, and any
     * other season gets level1_1Monster or level1_2Monster. A level outside 1–12 matches no case
     * and leaves currentMonstersInfo as it was, so the table from an earlier stage, or null, stays
     * in place.
     */
    public static void createMonsterInfo() {
        switch (GameStatusData.level) {
            case 1:
                if (GameStatusData.season == 1) {
                    currentMonstersInfo = level1Monster;
                } else {
                    currentMonstersInfo = level1_1Monster;
                }
                break;
            case 2:
                if (GameStatusData.season == 1) {
                    currentMonstersInfo = level2Monster;
                } else {
                    currentMonstersInfo = level1_2Monster;
                }
                break;
            case 3:
                // Level 3 uses the same table that level 1 gets outside season 1.
                currentMonstersInfo = level1_1Monster;
                break;
            case 4:
                currentMonstersInfo = level1_3Monster;
                break;
            case 5:
                currentMonstersInfo = level1_5Monster;
                break;
            case 6:
                currentMonstersInfo = level1_4Monster;
                break;
            case 7:
                currentMonstersInfo = level1_5Monster;
                break;
            case 8:
                currentMonstersInfo = level1_8Monster;
                break;
            case 9:
                currentMonstersInfo = level1_9Monster;
                break;
            case 10:
                currentMonstersInfo = level1_10Monster;
                break;
            case 11:
                currentMonstersInfo = level1_11Monster;
                break;
            case 12:
                currentMonstersInfo = level1_12Monster;
                break;
        }
    }


}
