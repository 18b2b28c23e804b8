/*
 * Finds and parses the road data for the current stage into shared static state. getRoadFile and
 * getBossRoadFile turn GameStatusData's season, level and bossLevel into an asset path.
 * getBossModeRoadInfo reads its file itself through Gdx.files, while getRoadInfo parses text the
 * caller has already loaded. Both parsers fill roadInfo with every comma-separated number and set
 * roadSize to the number of pairs, so after a call callers can use either the returned array or
 * the static fields.
 */
package com.telsadex.dididododefense.data;

import com.badlogic.gdx.Gdx;
import com.telsadex.dididododefense.GameStatusData;

public class Level {
    /**
     * Gets a new array on every parse, so an array returned earlier keeps its values while this
     * field moves on to the newest road.
     */
    public static float[] roadInfo;
    public static int gameSpeed = 1;
    /**
     * Half the count of numbers in roadInfo, and 0 until a road has been parsed.
     */
    public static int roadSize = 0;

    /**
     * Reads the file for the current GameStatusData.bossLevel every time it is called and returns
     * the same array that roadInfo now holds.
     */
    public static float[] getBossModeRoadInfo() {
        readBossRoadInfo();
        return roadInfo;
    }

    /**
     * Boss level 1 maps to data/levelboss1 and levels 2 to 12 to data/bossN. Any other bossLevel
     * returns null, which readBossRoadInfo passes straight to Gdx.files.internal.
     */
    private static String getBossRoadFile() {
        String roadFile = null;
        switch (GameStatusData.bossLevel) {
            case 1:
                roadFile = "data/levelboss1";
                break;
            case 2:
                roadFile= "data/boss2";
                break;
            case 3:
                roadFile="data/boss3";
                break;
            case 4:
                roadFile= "data/boss4";
                break;
            case 5:
                roadFile= "data/boss5";
                break;
            case 6:
                roadFile= "data/boss6";
                break;
            case 7:
                roadFile= "data/boss7";
                break;
            case 8:
                roadFile= "data/boss8";
                break;
            case 9:
                roadFile= "data/boss9";
                break;
            case 10:
                roadFile= "data/boss10";
                break;
            case 11:
                roadFile= "data/boss11";
                break;
            case 12:
                roadFile="data/boss12";
                break;
        }
        return roadFile;
    }

    /**
     * Season 1 uses data/levelN, and seasons 2 to 4 append the season and a two-digit level, so
     * season 3, level 7 gives data/level307. A season outside 1–4, or a level outside 1–12 in a
     * known season, returns null.
     */
    public static String getRoadFile() {
        String roadFile = null;
        switch (GameStatusData.season) {
            case 1:
                switch (GameStatusData.level) {
                    case 1:
                        roadFile = "data/level1";
                        break;
                    case 2:
                        roadFile = "data/level2";
                        break;
                    case 3:
                        roadFile = "data/level3";
                        break;
                    case 4:
                        roadFile = "data/level4";
                        break;
                    case 5:
                        roadFile = "data/level5";
                        break;
                    case 6:
                        roadFile = "data/level6";
                        break;
                    case 7:
                        roadFile = "data/level7";
                        break;
                    case 8:
                        roadFile = "data/level8";
                        break;
                    case 9:
                        roadFile = "data/level9";
                        break;
                    case 10:
                        roadFile = "data/level10";
                        break;
                    case 11:
                        roadFile = "data/level11";
                        break;
                    case 12:
                        roadFile = "data/level12";
                        break;
                }
                break;
            case 2:
                switch (GameStatusData.level) {
                    case 1:
                        roadFile = "data/level201";
                        break;
                    case 2:
                        roadFile = "data/level202";
                        break;
                    case 3:
                        roadFile = "data/level203";
                        break;
                    case 4:
                        roadFile = "data/level204";
                        break;
                    case 5:
                        roadFile = "data/level205";
                        break;
                    case 6:
                        roadFile = "data/level206";
                        break;
                    case 7:
                        roadFile = "data/level207";
                        break;
                    case 8:
                        roadFile = "data/level208";
                        break;
                    case 9:
                        roadFile = "data/level209";
                        break;
                    case 10:
                        roadFile = "data/level210";
                        break;
                    case 11:
                        roadFile = "data/level211";
                        break;
                    case 12:
                        roadFile = "data/level212";
                        break;
                }
                break;
            case 3:
                switch (GameStatusData.level) {
                    case 1:
                        roadFile = "data/level301";
                        break;
                    case 2:
                        roadFile = "data/level302";
                        break;
                    case 3:
                        roadFile = "data/level303";
                        break;
                    case 4:
                        roadFile = "data/level304";
                        break;
                    case 5:
                        roadFile = "data/level305";
                        break;
                    case 6:
                        roadFile = "data/level306";
                        break;
                    case 7:
                        roadFile = "data/level307";
                        break;
                    case 8:
                        roadFile = "data/level308";
                        break;
                    case 9:
                        roadFile = "data/level309";
                        break;
                    case 10:
                        roadFile = "data/level310";
                        break;
                    case 11:
                        roadFile = "data/level311";
                        break;
                    case 12:
                        roadFile = "data/level312";
                        break;
                }
                break;
            case 4:
                switch (GameStatusData.level) {
                    case 1:
                        roadFile = "data/level401";
                        break;
                    case 2:
                        roadFile = "data/level402";
                        break;
                    case 3:
                        roadFile = "data/level403";
                        break;
                    case 4:
                        roadFile = "data/level404";
                        break;
                    case 5:
                        roadFile = "data/level405";
                        break;
                    case 6:
                        roadFile = "data/level406";
                        break;
                    case 7:
                        roadFile = "data/level407";
                        break;
                    case 8:
                        roadFile = "data/level408";
                        break;
                    case 9:
                        roadFile = "data/level409";
                        break;
                    case 10:
                        roadFile = "data/level410";
                        break;
                    case 11:
                        roadFile = "data/level411";
                        break;
                    case 12:
                        roadFile = "data/level412";
                        break;
                }
                break;
        }
        return roadFile;
    }

    /**
     * Parses the same way as readRoadInfo, but first loads the text from the boss file. If
     * readString fails, it throws before roadInfo is touched.
     */
    private static void readBossRoadInfo() {
        // String.split drops trailing empty tokens, so a final comma adds no number.
        // Float.parseFloat trims surrounding whitespace such as a closing newline, and any other
        // non-numeric token throws NumberFormatException.
        String[] roadInfo1 = Gdx.files.internal(getBossRoadFile()).readString().split(",");
        int size = roadInfo1.length;
        // The old array is dropped only after the split has worked. If a token fails in the loop,
        // roadInfo is left with the new, partly filled array and roadSize keeps its old value.
        roadInfo = null;
        roadInfo = new float[size];
        for (int i = 0; i < roadInfo.length; i++) {
            roadInfo[i] = Float.parseFloat(roadInfo1[i]);
        }
        // Numbers are counted in pairs, so 10 numbers give roadSize 5. With an odd count the last
        // number stays in roadInfo but is not counted in roadSize.
        roadSize = size / 2;
    }

    /**
     * The argument is split as it stands, so it must be the comma-separated road text itself, not
     * a path such as getRoadFile returns.
     */
    public static float[] getRoadInfo(String file) {
        readRoadInfo(file);
        return roadInfo;
    }

    private static void readRoadInfo(String file) {
        // Empty text splits into one empty token, which Float.parseFloat rejects with a
        // NumberFormatException.
        String[] roadInfo1 = file.split(",");
        int size = roadInfo1.length;
        roadInfo = null;
        roadInfo = new float[size];
        for (int i = 0; i < roadInfo.length; i++) {
            roadInfo[i] = Float.parseFloat(roadInfo1[i]);
        }
        roadSize = size / 2;
    }

}
