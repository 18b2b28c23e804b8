/*
 * Holds the game's progress and economy as static state and copies it to and from PreferencesUtil.
 * initData loads every persisted key into the static arrays and counters, and gameplay code then
 * changes them in memory through saveMode1GameStatus, the pet feeding and upgrade methods, the
 * boss award method, addGold and checkAchievementUnlocked. saveData writes everything back and
 * flushes. The current season, level and bossLevel fields are 1-based and index the shared arrays
 * after subtracting 1. So they must be set before the status, score and award methods that read
 * them are called.
 */
package com.telsadex.dididododefense;

import java.util.Random;

/**
 * 加载游戏状态数据
 *
 *         第一维度：存放季节信息，从1至4；
 *       第二维度：存放关卡信息，从1至12；
 *     第三维度：存放关卡状态信息，0：为此关卡是否已解锁，1：表明该关卡是否已通过，2：表明该关卡的奖杯数（0,无杯；1,木杯；2,银杯；3,金杯）；
 */
public class GameStatusData {

    static String TAG = GameStatusData.class.getSimpleName();
    /**
     * Prefix for per-achievement keys: slot 3 is stored under "achievement_3" by saveAchievements
     * and read back by loadAchievements.
     */
    public static final String ACHIEVE_KEY = "achievement_";

    //章节
    static final int SEASON_NUMBER = 4;
    /**
     * LEVEL_INDEX, LEVEL_CLEAR_INDEX and LEVEL_SCORE_INDEX pick the unlock flag, clear flag and
     * cup count in the third dimension of mode1GameStatus.
     */
    public static final int LEVEL_INDEX = 0;
    public static final int LEVEL_CLEAR_INDEX = 1;
    public static final int LEVEL_SCORE_INDEX = 2;
    /**
     * setMode1MoregameOK divides this by 4 to get 3 groups of three ordinary levels, and levels 10
     * to 12 are the bonus levels those groups unlock.
     */
    static final int LEVEL_NUMBER = 12;//难关数量
    static final int BOSS_LEVEL_NUMBER = 12;
    /**
     * Loop bound for the boss arrays, each of which has 12 entries indexed by bossLevel - 1.
     */
    static final int BOSS_NUMBER = 12;
    /**
     * Loop bound for petInfo and petStatus, which both have 8 rows; pet methods take a 1-based pet
     * number and subtract 1.
     */
    static final int PET_NUMBER = 8;
    /**
     * 游戏数据存放
     * 第一维度：存放季节信息，从1至4；
     * 第二维度：存放关卡信息，从1至12；
     * 第三维度：存放关卡状态信息，0：为此关卡是否已解锁，1：表明该关卡是否已通过，2：表明该关卡的奖杯数（0,无杯；1,木杯；2,银杯；3,金杯）；
     */
    public static final int[][][] mode1GameStatus = new int[][][]{
            {{1, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0}},
            {{0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0}},
            {{0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0}},
            {{0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
                    {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}
    };


    public static final int[][] babyWeapon = {{1, 4}, {1, 4}, {1, 4}};

    //    game data
    public static int level = 1;

    /**
     * season and level are 1-based, and every array access subtracts 1. So season must stay in
     * 1..4 and level in 1..12, or the index is out of range.
     */
    public static int season = 1;

    /*******数值**********/
    public static int goldNumber = 0;

    /**
     * Loaded from the MEAT key in initPetStatus, raised by checkAddMeatAndWater and first-time
     * boss awards, and lowered by one for each accepted addMeat call.
     */
    public static int meatNumber = 0;

    /**
     * Loaded from the WATER key in initPetStatus and changed in the same places as meatNumber, but
     * by addDrink instead of addMeat.
     */
    public static int waterNumber = 0;

    /*********信息*********/
    static int[] gold = new int[10];

    /**
     * Mirrors the ADD_MEAT_WATER preference once checkAddMeatAndWater has run.
     */
    static boolean isAlreadyHaveAddMeatAndWater = false;

    /**
     * These defaults are replaced by initMoreGameReady with the stored "moregame1" to "moregame4"
     * flags.
     */
    public static boolean isSeason1MoreGameReady = true;
    public static boolean isSeason2MoreGameReady = true;
    public static boolean isSeason3MoreGameReady = false;
    public static boolean isSeason4MoreGameReady = false;


    //    ////////////////////////////////////////SAVED DATA////////////////////////////////////

    public static final int PET_LEVEL_ARRAY_INDEX = 0;
    /**
     * PET_MEAT_ARRAY_INDEX and PET_DRINK_ARRAY_INDEX are petStatus columns. PET_LEVEL_ARRAY_INDEX
     * (0) serves both arrays: it is the growth level in petInfo and the upgrade progress in
     * petStatus.
     */
    public static final int PET_MEAT_ARRAY_INDEX = 1;
    public static final int PET_DRINK_ARRAY_INDEX = 2;

    /**
     * Feeding counters run from 0 up to this value of 5. PET_STATUS_LIMIT - 2 = 3 is the cap on a
     * pet's level, life and speed.
     */
    public static final int PET_STATUS_LIMIT = 5;

    /**
     * Columns of petInfo; they share the numbers 1 and 2 with the meat and drink columns, but they
     * index a different array.
     */
    public static final int PET_LIFE_ARRAY_INDEX = 1;
    public static final int PET_SPEED_ARRAY_INDEX = 2;

    /**
     * Rows are seasons 1 to 4 and columns levels 1 to 12, the same shape as scoreInNormalGames.
     */
    public static final int[][] normalGameAward = {{29, 35, 40, 49, 57, 69, 80, 95, 109, 126, 143, 171},
            {38, 45, 52, 63, 75, 89, 104, 123, 141, 164, 186, 223},
            {63, 83, 96, 117, 137, 165, 192, 226, 260, 301, 342, 411},
            {86, 103, 120, 146, 171, 206, 240, 283, 325, 377, 428, 513}};

    /**
     * Used only in arithmetic: NEW_BRAND + 1 = 3 is the group size and cup divisor in
     * setMode1MoregameOK, and NEW_BRAND + 2 = 4 is the boss-to-pet row offset in getBossSpeed and
     * getBossLive.
     */
    private static final int NEW_BRAND = 2;

    /**
     * 此数组的第一位表示当前的宠物等级（0，1，2，3），第二位表示生命值，第三位表示速度值
     */
    public static final int[][] petInfo = {
            {0, 1, 1}, {0, 1, 1}, {0, 1, 1}, {0, 1, 1},
            {0, 1, 1}, {0, 1, 1}, {0, 1, 1}, {0, 1, 1}};


    /**
     * Per pet: column 0 is upgrade progress, saved under "petold", column 1 meat fed and column 2
     * drink fed, each counted from 0 to PET_STATUS_LIMIT.
     */
    public static final int[][] petStatus = {
            {0, 0, 0}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
            {0, 0, 0}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}};

    public static final int[][] petWeapon = {{1, 4, 6, 7}, {1, 4, 5, 7}, {1, 4, 7, 8}, {1, 4, 8, 9},
            {1, 4, 9, 11}, {1, 4, 3, 12}, {1, 4, 2, 9}, {1, 4, 2, 3}};

    /**
     * 1-based index into every boss array, so it must be in 1..12.
     */
    public static int bossLevel = 1;

    /**
     * getBossSpeed and getBossLive take their own bossIndex parameter, which hides this field
     * inside them.
     */
    public static int bossIndex = 1;


//    ///////////////////////////////////BOSS///////////////////

    /**
     * 此数组存放的内容为于boss等级N时可获得肉的数量
     */
    public static final int[] bossMeatAward = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * 此数组存放的内容为于boss等级N时可获得水的数量
     */
    public static final int[] bossDrinkAward = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    /**
     * Gold paid by saveBossLevelIsAlreadyHaveAward when a boss level's meat and water reward was
     * already taken; bossLevel 4 gives 6.
     */
    public static final int[] bossGameAward = {5, 5, 5, 6, 6, 6, 8, 8, 8, 9, 9, 9};

    /**
     * The defaults are overwritten wholesale by initBossLevel, and openBossLevel sets three
     * entries per season.
     */
    public static boolean[] bossModeisNotLocked = {true, true, true, true, false, false, false, false, false, false, false, false};
    /**
     * Read by getScoreInBossGame at bossLevel - 1.
     */
    public static final int[] scoreInBossGames = {220, 600, 440, 680,
            700, 800, 800, 800,
            800, 800, 800, 800};

    public static int scoreInGame = 0;
    /**
     * Indexed [season - 1][level - 1] by getScoreInGame.
     */
    public static final int[][] scoreInNormalGames = {{500, 500, 500, 450, 450, 550, 450, 320, 400, 450, 450, 450},
            {450, 450, 550, 550, 550, 550, 550, 550, 600, 600, 600, 600},
            {450, 450, 550, 550, 750, 850, 550, 550, 600, 600, 600, 600}
            , {450, 450, 550, 550, 750, 850, 400, 550, 600, 600, 600, 600}};

    /**
     * The defaults are replaced by initBossLevelIsAlreadyHaveAward, and this array decides which
     * branch saveBossLevelIsAlreadyHaveAward takes.
     */
    public static boolean[] bossLevelIsAlreadyHaveAward = {true, true, true, true, true, false, false, false, false, false, false, false};

    /**
     * For example, bossLevel 1 gives 220 and bossLevel 12 gives 800.
     */
    public static int getScoreInBossGame() {
        return scoreInBossGames[bossLevel - 1];
    }

    /**
     * For example, season 1 and level 8 give scoreInNormalGames[0][7] = 320.
     */
    public static int getScoreInGame() {


        return scoreInNormalGames[season - 1][level - 1];
    }

    /**
     * Read from the "codeUsed" key at the end of initData.
     */
    public static boolean codeUsed = false;

    /**
     * Bosses 1 and 3 have speed 1 and boss 2 has speed 2. Any other index reads the speed of
     * petInfo row bossIndex - 4, so boss 5 uses petInfo[1][2]. Only 4..11 map to the 8 pet rows; 0
     * or anything above 11 is out of range.
     */
    public static int getBossSpeed(int bossIndex) {
        if (bossIndex == 1 || bossIndex == 3)
            return 1;
        if (bossIndex == 2)
            return 2;
        return petInfo[bossIndex - (NEW_BRAND + 2)][PET_SPEED_ARRAY_INDEX];
    }

    /**
     * Bosses below 3 have life 1 and boss 3 has life 2, the reverse of the speed rule for bosses 2
     * and 3. Higher indexes read the life column of petInfo row bossIndex - 4, so they also need
     * to be in 4..11.
     */
    public static int getBossLive(int bossIndex) {
        if (bossIndex < NEW_BRAND + 1)
            return 1;
        if (bossIndex == 3)
            return 2;
        return petInfo[bossIndex - (NEW_BRAND + 2)][PET_LIFE_ARRAY_INDEX];
    }


    /**
     * 音效开关
     */
    public static boolean isSoundOn = true;

    /**
     * 音乐开关
     */
    public static boolean isMuiscOn = true;

    /**
     * The default true is replaced in initData by whatever PreferencesUtil returns for
     * IS_NOT_FIRST_TIME_TO_PLAY.
     */
    static boolean isNotFirstTimeToPlay = true;


    public static boolean tutorialShowed = false;

    /**
     * 检查是否增加吃的喝的
     */
    public static void checkAddMeatAndWater() {
        // Grants 5 meat and 5 water once per install and flushes the flag at once, so later
        // launches skip the bonus. initData calls this after initPetStatus has loaded meatNumber
        // and waterNumber; if it ran earlier, that load would overwrite the bonus.
        isAlreadyHaveAddMeatAndWater = PreferencesUtil.getBoolean(ADD_MEAT_WATER);
        if (!isAlreadyHaveAddMeatAndWater) {
            meatNumber += 5;
            waterNumber += 5;
            PreferencesUtil.saveBoolean(ADD_MEAT_WATER, true);
            PreferencesUtil.flush();
        }
    }

    /**
     * 判断是否是第一次玩
     */
    public static boolean isFirstTimeToPlay() {
        return !isNotFirstTimeToPlay;
    }


    /**
     * 存储数据 /////////////////保存数据///////////////////////
     */
    public static void saveGold() {

        // Writes without flushing; saveData's final flush commits it.
        PreferencesUtil.saveInt(GOLD, goldNumber);
    }

    /**
     * Updates memory and storage together and flushes at once, so the flag survives even if
     * saveData is never reached.
     */
    public static void setNotFirstTimeToPlay() {

        isNotFirstTimeToPlay = true;

        PreferencesUtil.saveBoolean(IS_NOT_FIRST_TIME_TO_PLAY, true);

        PreferencesUtil.flush();
    }

    /**
     * 存储关卡状态信息
     */
    public static void saveMode1Data() {

        // Writes 144 keys for 4 seasons × 12 levels × 3 fields; for season 2 level 5 these are
        // "S2L5ok", "S2C5" and "S2L5". generateLevelName takes level before season, which is why
        // its arguments are swapped here.
        for (int i = 0; i < SEASON_NUMBER; i++) {
            for (int j = 0; j < LEVEL_NUMBER; j++) {

                PreferencesUtil.saveInt(generateLevelName(j + 1, i + 1), mode1GameStatus[i][j][LEVEL_INDEX]);

                int tempCP = PreferencesUtil.getInt(generateClearStatusName(i + 1, j + 1));
                int tempCSt = mode1GameStatus[i][j][LEVEL_CLEAR_INDEX];

                String tempS = generateClearStatusName(i + 1, j + 1);
                // Keeps the larger of the stored and in-memory clear flag, so a saved clear is
                // never downgraded.
                if (tempCSt <= tempCP) {
                    tempCSt = tempCP;
                }
                PreferencesUtil.saveInt(tempS,
                        tempCSt);

                //save the bonus
                String tempKey = generateCupStatusName(i + 1, j + 1);
                tempCP = PreferencesUtil.getInt(tempKey);
                tempCSt = (mode1GameStatus[i][j][LEVEL_SCORE_INDEX]);// 杯数
                // The same rule for cups: a stored 3 with 1 in memory stays 3. The unlock flag
                // written above is overwritten directly, without this comparison.
                if (tempCSt <= tempCP)
                    tempCSt = tempCP;

                PreferencesUtil.saveInt(tempKey,
                        tempCSt);
            }
        }
        // One flush after all writes commits the whole table together.
        PreferencesUtil.flush();
    }

    /**
     * 存取肉数和饮料的点数
     */
    public static void saveFoodNumber() {
        PreferencesUtil.saveInt(MEAT, meatNumber);

        PreferencesUtil.saveInt(WATER, waterNumber);
        PreferencesUtil.flush();
    }

    /**
     * 存储boss关卡的解锁与奖励信息
     */
    public static void saveMode2Data() {
        // Keys are BOSS_LEVEL or BOSS_LEVEL_IS_ALREADY_HAVE_AWARD plus the 1-based boss number,
        // for example "boss4" and "bosslevelisaward4".
        for (int i = 0; i < BOSS_NUMBER; i++) {


            PreferencesUtil.saveBoolean(BOSS_LEVEL + (i + 1),
                    bossModeisNotLocked[i]);//未锁定的

            PreferencesUtil.saveBoolean(BOSS_LEVEL_IS_ALREADY_HAVE_AWARD + (i + 1),
                    bossLevelIsAlreadyHaveAward[i]); //已拿到奖励的

        }
        PreferencesUtil.flush();
    }

    /**
     * 存储宠物状态信息
     */
    public static void saveMode3Data() {
        // Six keys per pet with a 1-based suffix, so row 0 is stored as "petlevel1", "petlife1",
        // "petspeed1", "petold1", "petmeat1" and "petwater1".
        for (int i = 0; i < PET_NUMBER; i++) {
            PreferencesUtil.saveInt(PET_LEVEL + (i + 1), petInfo[i][PET_LEVEL_ARRAY_INDEX]);
            PreferencesUtil.saveInt(PET_LIFE + (i + 1), petInfo[i][PET_LIFE_ARRAY_INDEX]);
            PreferencesUtil.saveInt(PET_SPEED + (i + 1), petInfo[i][PET_SPEED_ARRAY_INDEX]);

            PreferencesUtil.saveInt(PET_UPGRADE_PROCESS + (i + 1),
                    petStatus[i][PET_LEVEL_ARRAY_INDEX]);
            PreferencesUtil.saveInt(PET_MEAT + (i + 1),
                    petStatus[i][PET_MEAT_ARRAY_INDEX]);
            PreferencesUtil.saveInt(PET_WATER + (i + 1),
                    petStatus[i][PET_DRINK_ARRAY_INDEX]);
        }
        PreferencesUtil.flush();
    }


    /**
     * The first win on a boss level pays its meat and water award and marks it taken; any later
     * win pays gold from bossGameAward instead. Only memory changes here; saveData persists the
     * result.
     */
    public static void saveBossLevelIsAlreadyHaveAward() {
        if (!bossLevelIsAlreadyHaveAward[bossLevel - 1]) {

            meatNumber += bossMeatAward[bossLevel - 1];
            waterNumber += bossDrinkAward[bossLevel - 1];
            bossLevelIsAlreadyHaveAward[bossLevel - 1] = true;

        } else {
            goldNumber += bossGameAward[bossLevel - 1];
        }

    }

    /**
     * Each sub-save except saveGold flushes on its own, and the final flush is what commits the
     * gold value.
     */
    public static void saveData() {
        saveGold();
        saveFoodNumber();
        saveMode1Data();
        saveMode2Data();
        saveMode3Data();

        saveAchievements();

        PreferencesUtil.flush();
    }

    /**
     * cl is stored only while the clear flag is still 0. sc maps to cups as 10 → 3, 8 or 9 → 2,
     * and anything else (0 or negative included) → 1; cups only ever rise.
     */
    public static void saveMode1GameStatus(int cl, int sc) {
        if (mode1GameStatus[season - 1][level - 1][LEVEL_CLEAR_INDEX] == 0) {
            mode1GameStatus[season - 1][level - 1][LEVEL_CLEAR_INDEX] = cl;
        }
        int starnumber;
        if (sc == 10) {
            starnumber = 3;
        } else if (sc >= 8) {
            starnumber = 2;
        } else {
            starnumber = 1;
        }

        if (mode1GameStatus[season - 1][level - 1][LEVEL_SCORE_INDEX] < starnumber)
            mode1GameStatus[season - 1][level - 1][LEVEL_SCORE_INDEX] = starnumber;

        // Level 9 is the last ordinary level: in seasons 1 to 3 it unlocks level 1 of the next
        // season, because index season is the next season zero-based. In season 4 it unlocks
        // nothing.
        if (level == 9) {
            if (season <= 3)
                mode1GameStatus[season][0][LEVEL_INDEX] = 1;
        } else if (level < 9) {
            // Levels 1 to 8 unlock the next level; bonus levels 10 to 12 unlock nothing here.
            mode1GameStatus[season - 1][level][LEVEL_INDEX] = 1;
        }
        // Must run after the cup and clear updates above, because it reads them to unlock bonus
        // levels.
        setMode1MoregameOK();
    }

    /**
     * 保存更多游戏的关卡状态信息
     */
    public static void setMode1MoregameOK() {
        // Splits the current season's levels 1 to 9 into three groups of three. Group i unlocks
        // bonus level 10 + i once the clear flags sum to 3 and the cups to 9, meaning all three
        // are cleared with gold cups. Levels 4, 5 and 6 at clear 1 and 3 cups each unlock index
        // 10, which is level 11.
        for (int i = 0; i < LEVEL_NUMBER / 4; i++) {
            int starSum = 0;
            int championSum = 0;

            for (int j = 0; j < 3; j++) {
                starSum += mode1GameStatus[season - 1][i * 3 + j][LEVEL_CLEAR_INDEX];
                championSum += mode1GameStatus[season - 1][i * 3 + j][LEVEL_SCORE_INDEX];
            }
            if (starSum == NEW_BRAND + 1 && championSum == (NEW_BRAND + 1) * 3) {
                mode1GameStatus[season - 1][i + 9][LEVEL_INDEX] = 1;
            }
        }
    }


    /**
     * Clear-flag key, for example "S3C7" for season 3 level 7.
     */
    static String generateClearStatusName(int season, int level) {
        return "S" + season + "C" + level;

    }

    /**
     * Cup key, for example "S3L7"; it differs from the unlock key only by that key's "ok" suffix.
     */
    static String generateCupStatusName(int season, int level) {
        return "S" + season + "L" + level;

    }

    /**
     * Unlike the two builders above, this one takes level before season; season 3 level 7 gives
     * "S3L7ok".
     */
    static String generateLevelName(int level, int season) {
        return "S" + season + "L" + level + "ok";
    }

    static void initIfIsFirstTimeToPlay() {
        isNotFirstTimeToPlay = PreferencesUtil.getBoolean(IS_NOT_FIRST_TIME_TO_PLAY);
    }

    /**
     * Order matters: initPetStatus loads meat and water before checkAddMeatAndWater adds the
     * bonus, and loadGold fills the gold slots before readGold picks one.
     */
    public static void initData() {

        readMode1GameStatus();

        loadAchievements();
        initMoreGameReady();

        initBossLevel();
        initPetStatus();
        initBossLevelIsAlreadyHaveAward();

        initPetInfo();

        initIfIsFirstTimeToPlay();

        loadGold();
        readGold();
        checkAddMeatAndWater();

        codeUsed = PreferencesUtil.getBoolean("codeUsed");
    }

    static void initBossLevelIsAlreadyHaveAward() {
        for (int i = 0; i < BOSS_NUMBER; i++) {
            // Replaces the defaults, including the first five true entries, with the stored flags.
            bossLevelIsAlreadyHaveAward[i] = PreferencesUtil.getBoolean(GameStatusData.BOSS_LEVEL_IS_ALREADY_HAVE_AWARD + (i + 1));
        }
    }

    static void initPetStatus() {
        for (int i = 0; i < PET_NUMBER; i++) {

            // A stored 0, which is what resetPetStatus leaves, is read back as 1, so upgrade
            // progress never reloads below 1.
            petStatus[i][PET_LEVEL_ARRAY_INDEX] = 0 == PreferencesUtil.getInt(PET_UPGRADE_PROCESS + (i + 1)) ? 1 : PreferencesUtil.getInt(PET_UPGRADE_PROCESS + (i + 1));
            petStatus[i][PET_MEAT_ARRAY_INDEX] = PreferencesUtil.getInt(PET_MEAT + (i + 1));
            petStatus[i][PET_DRINK_ARRAY_INDEX] = PreferencesUtil.getInt(PET_WATER + (i + 1));

        }
        // The global meat and water counters are loaded here along with the pets' feeding
        // counters.
        meatNumber = PreferencesUtil.getInt(MEAT);
        waterNumber = PreferencesUtil.getInt(WATER);


    }

    public static void initPetInfo() {
        for (int i = 0; i < PET_NUMBER; i++) {
            petInfo[i][PET_LEVEL_ARRAY_INDEX] = PreferencesUtil.getInt(PET_LEVEL + (i + 1));
            petInfo[i][PET_SPEED_ARRAY_INDEX] = PreferencesUtil.getInt(PET_SPEED + (i + 1));
            petInfo[i][PET_LIFE_ARRAY_INDEX] = PreferencesUtil.getInt(PET_LIFE + (i + 1));
            // Life and speed start at 1, so a stored 0 becomes 1; the level keeps 0 as its
            // starting value.
            if (petInfo[i][PET_LIFE_ARRAY_INDEX] == 0)
                petInfo[i][PET_LIFE_ARRAY_INDEX] = 1;//if the value has no existence then give the default level
            if (petInfo[i][PET_SPEED_ARRAY_INDEX] == 0)
                petInfo[i][PET_SPEED_ARRAY_INDEX] = 1;//if the value has no existence then give the default level

        }
    }

    public static void initBossLevel() {
        for (int i = 0; i < bossModeisNotLocked.length; i++) {
        }
        // Overwrites every entry, including those that default to true, with the stored flag for
        // "boss1" to "boss12".
        for (int i = 0; i < BOSS_NUMBER; i++)
            bossModeisNotLocked[i] = PreferencesUtil.getBoolean(BOSS_LEVEL + (i + 1));
    }

    static void initMoreGameReady() {
        isSeason1MoreGameReady = getSeasonMoreGameReady(1);
        isSeason2MoreGameReady = getSeasonMoreGameReady(2);
        isSeason3MoreGameReady = getSeasonMoreGameReady(3);
        isSeason4MoreGameReady = getSeasonMoreGameReady(4);
    }

    static boolean getSeasonMoreGameReady(int i) {
        // Key is "moregame" plus the season number, for example "moregame3".
        return PreferencesUtil.getBoolean("moregame" + i);
    }

    /**
     * 关卡解锁时，开启相应的boss关卡
     */
    public static void openBossLevel() {
        // Finishing level 9 opens the season's three boss slots (season - 1) * 3 to (season - 1) *
        // 3 + 2; season 2 opens indexes 3, 4 and 5. This changes memory only.
        if (level == 9) {
            bossModeisNotLocked[(season - 1) * 3] = true;
            bossModeisNotLocked[(season - 1) * 3 + 1] = true;
            bossModeisNotLocked[(season - 1) * 3 + 2] = true;
        }


    }

    /**
     * Reads the stored value, not mode1GameStatus, so it reflects the last saveMode1Data.
     */
    public static int getCupStatus(int season, int level) {
        return PreferencesUtil
                .getInt(GameStatusData.generateCupStatusName(
                        season, level));
    }

    public static int getClearStatus(int season, int level) {
        return PreferencesUtil
                .getInt(GameStatusData.generateClearStatusName(
                        season, level));
    }

    /**
     * Takes level before season, matching generateLevelName.
     */
    static int getLevel(int i, int season) {
        return PreferencesUtil.getInt(GameStatusData
                .generateLevelName(i, season));
    }

    /**
     * 读取关卡状态信息
     */
    public static void readMode1GameStatus() {


        // Fills the whole table from storage, replacing the initializer values.
        for (int i = 0; i < SEASON_NUMBER; i++)
            for (int j = 0; j < LEVEL_NUMBER; j++) {
                mode1GameStatus[i][j][LEVEL_INDEX] = getLevel(j + 1, i + 1);
                mode1GameStatus[i][j][LEVEL_CLEAR_INDEX] = getClearStatus(i + 1, j + 1);
                mode1GameStatus[i][j][LEVEL_SCORE_INDEX] = getCupStatus(i + 1, j + 1);
            }

        // Season 1 level 1 is forced unlocked whatever storage holds, so a fresh install always
        // has a playable level.
        mode1GameStatus[0][0][LEVEL_INDEX] = 1;
    }

    /**
     * random tha gold file to read the gold
     */
    public static void readGold() {
        // nextInt(9) picks a slot from 0 to 8 of the 10-slot gold array. loadGold and addGold
        // write the same total to every slot, so any pick yields that total.
        int l = 9;
        goldNumber = gold[new Random().nextInt(l)];
    }


    /**
     * petIndex is 1-based; zeroing all three counters means the next growth needs fresh feeding.
     */
    static void resetPetStatus(int petIndex) {
        petStatus[petIndex - 1][PET_LEVEL_ARRAY_INDEX] = 0;
        petStatus[petIndex - 1][PET_MEAT_ARRAY_INDEX] = 0;
        petStatus[petIndex - 1][PET_DRINK_ARRAY_INDEX] = 0;
    }


    public static void loadGold() {
        for (int i = 0; i < gold.length; i++) {
            // Every slot gets the same stored GOLD value.
            gold[i] = PreferencesUtil.getInt(GOLD);
        }
    }

    static String generateBossSpeedName(int i) {
        // For example, i = 3 gives "boss3speed".
        return "boss" + i + "speed";

    }

    static String generateBossLiveName(int i) {
        // For example, i = 3 gives "boss3live".
        return "boss" + i + "live";

    }

    /**
     * 记录保护宠物的肉
     */
    public static void addMeat(int i) {
        // i is the 1-based pet number. Feeding is refused once the meat counter reaches 5, and
        // then no meat is spent. The fifth feeding raises life by 1 while it is below 3, so a pet
        // at meat 4 and life 2 moves to 5 and 3.
        if (petStatus[i - 1][PET_MEAT_ARRAY_INDEX] < PET_STATUS_LIMIT) {

            meatNumber--;

            petStatus[i - 1][PET_MEAT_ARRAY_INDEX]++;

            if (petStatus[i - 1][PET_MEAT_ARRAY_INDEX] == PET_STATUS_LIMIT) {// pet life upgrade for meat added

                if (petInfo[i - 1][PET_LIFE_ARRAY_INDEX] < (PET_STATUS_LIMIT - 2)) {
                    petInfo[i - 1][PET_LIFE_ARRAY_INDEX]++;
                }
            }
        }

    }

    /**
     * 记录保护宠物的水
     *
     * @param i 宠物的序号
     */
    public static void addDrink(int i) {

        // The same rule as addMeat, but it spends water and raises speed, which is capped at 3.
        if (petStatus[i - 1][PET_DRINK_ARRAY_INDEX] < PET_STATUS_LIMIT) {

            waterNumber--;

            petStatus[i - 1][PET_DRINK_ARRAY_INDEX]++;

            if (petStatus[i - 1][PET_DRINK_ARRAY_INDEX] == PET_STATUS_LIMIT) {
                if (petInfo[i - 1][PET_SPEED_ARRAY_INDEX] < (PET_STATUS_LIMIT - 2)) {//add the information for the speed and 2 is just for the max size
                    petInfo[i - 1][PET_SPEED_ARRAY_INDEX]++;
                }
            }
        }

    }


    /**
     * Clamps level, speed and life to PET_STATUS_LIMIT - 2 = 3.
     */
    static void checkInfoLimit(int petIndex) {
        if (petInfo[petIndex - 1][PET_LEVEL_ARRAY_INDEX] > PET_STATUS_LIMIT - 2)
            petInfo[petIndex - 1][PET_LEVEL_ARRAY_INDEX] = PET_STATUS_LIMIT - 2;

        if (petInfo[petIndex - 1][PET_SPEED_ARRAY_INDEX] > PET_STATUS_LIMIT - 2)
            petInfo[petIndex - 1][PET_SPEED_ARRAY_INDEX] = PET_STATUS_LIMIT - 2;
        if (petInfo[petIndex - 1][PET_LIFE_ARRAY_INDEX] > PET_STATUS_LIMIT - 2)
            petInfo[petIndex - 1][PET_LIFE_ARRAY_INDEX] = PET_STATUS_LIMIT - 2;
    }

    static boolean checkPetisBiggest(int petIndex) {

        // True only when the pet sits exactly at the cap of 3.
        return petInfo[petIndex - 1][PET_LEVEL_ARRAY_INDEX] == (PET_STATUS_LIMIT - 2);
    }

    /**
     * 宠物长大
     */
    public static void upgradePet(int i) {

        // A pet at level 3 goes to 4 and is clamped back to 3. The feeding counters are then
        // cleared, so another upgrade needs 5 meat and 5 drink again.
        petInfo[i - 1][PET_LEVEL_ARRAY_INDEX]++;
        checkInfoLimit(i);
        resetPetStatus(i);
    }

    static int getPetSmallLevelStatus(int petIndex) {
        // Returns the smaller of the meat and drink counters, so progress is limited by whichever
        // is behind.
        return petStatus[petIndex - 1][PET_MEAT_ARRAY_INDEX] <= petStatus[petIndex - 1][PET_DRINK_ARRAY_INDEX] ? petStatus[petIndex - 1][PET_MEAT_ARRAY_INDEX] : petStatus[petIndex - 1][PET_DRINK_ARRAY_INDEX];
    }

    public static boolean checkUpGrade(int i) {
        // Meat 5 with drink 4 gives a minimum of 4, so the result is false; both must reach 5 and
        // the pet must be below level 3.
        return getPetSmallLevelStatus(i) == PET_STATUS_LIMIT && !checkPetisBiggest(i);
    }

    /**
     * 统计该季节已解锁的关卡数
     */
    public static int getSeason1SolvedNumber(int season) {
        // season is 1-based; the result is the number of unlock flags set in that season, from 0
        // to 12.
        int number = 0;
        for (int j = 0; j < LEVEL_NUMBER; j++) {
            number += mode1GameStatus[season - 1][j][LEVEL_INDEX];
        }

        return number;
    }


    /**
     * 加金币
     */
    public static void addGold(int number) {
        // Every gold slot is set to the new total so readGold returns it; nothing is stored until
        // saveGold runs.
        goldNumber += number;
        for (int i = 0; i < gold.length; i++) {
            gold[i] = goldNumber;
        }
    }

    /**
     * Scans the 25 slots in order and skips any non-zero slot. The first slot whose condition
     * holds is set to 2 and saved, and its index is returned, so one call unlocks at most one
     * achievement. With season 1, level 9, killBoss true and slots 0 and 17 both 0, the first call
     * returns 0 and the next returns 17.
     */
    public static int checkAchievementUnlocked(boolean clear, boolean superStar, boolean killBoss) {
        for (int i = 0; i < achievements.length; i++) {

            if (achievements[i] != 0) {
                continue;//已经解锁了，不用再次处理
            }
            switch (i) {
                case 0: {
                    if (season == 1 && level == 9) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 1: {
                    // This case checks only season and level, so any call made while on season 1
                    // level 1 unlocks it, whatever the clear flag.
                    if (season == 1 && level == 1) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }

                }
                break;
                case 2: {
                    // Unlock-based cases test the stored unlock flag of a bonus level such as
                    // season 2 level 10. They fire as soon as that level is unlocked, whichever
                    // level is current.
                    if (levelUnlockLevel(2, 10)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 3: {
                    if (season == 2 && level == 9 && killBoss) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 4: {
                    if (season == 2 && level == 9) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 5: {
                    if (levelUnlockLevel(1, 10)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 6: {
                    if (levelUnlockLevel(4, 12)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 7: {
                    if (levelUnlockLevel(4, 11)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 8: {
                    if (season == 3 && level == 9 && killBoss) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 9: {
                    if (levelUnlockLevel(2, 12)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 10: {
                    if (levelUnlockLevel(3, 10)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 11: {
                    if (levelUnlockLevel(3, 12)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 12: {
                    if (levelUnlockLevel(3, 11)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 13: {
                    if (season == 4 && level == 9) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 14: {
                    if (season == 3 && level == 9) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 15: {
                    if (levelUnlockLevel(2, 11)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 16: {
                    if (levelUnlockLevel(4, 10)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 17: {
                    if (season == 1 && level == 9 && killBoss) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 18: {
                    if (season == 4 && level == 9 && killBoss) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 19: {
                    // Needs both clear and superStar on season 1 level 12; killBoss is ignored.
                    if (season == 1 && level == 12 && clear && superStar) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 20: {
                    if (season == 4 && level == 12 && clear && superStar) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 21: {
                    if (season == 2 && level == 12 && clear && superStar) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 22: {
                    if (season == 3 && level == 12 && clear && superStar) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 23: {
                    if (levelUnlockLevel(1, 12)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                case 24: {
                    if (levelUnlockLevel(1, 11)) {
                        achievements[i] = 2;
                        saveAchievements();
                        return i;

                    }
                }
                break;
                default:
                    break;
            }

        }
        // -1 means no new achievement this call.
        return -1;
    }


    /**
     * 以0开始
     */
    public static final int[] achievements = new int[25];
    public static final int[] achievement_types = new int[]{};

    public static boolean levelUnlockLevel(int season, int level) {
        // Arguments are 1-based; only a flag of exactly 1 counts as unlocked.
        return mode1GameStatus[season - 1][level - 1][LEVEL_INDEX] == 1;
    }


    public static final void loadAchievements() {
        for (int i = 0; i < achievements.length; ++i) {
            // Keys run from "achievement_0" to "achievement_24".
            achievements[i] = PreferencesUtil.getInt(ACHIEVE_KEY + i);
        }
    }

    public static final void saveAchievements() {
        for (int i = 0; i < achievements.length; ++i) {
            // Zero slots are skipped, so a 0 in memory never overwrites a stored non-zero value.
            if (achievements[i] != 0) {
                PreferencesUtil.saveInt(ACHIEVE_KEY + i, achievements[i]);
            }
        }

        PreferencesUtil.flush();
    }


    /**
     * Keys for the global meat and water counters, written by saveFoodNumber and read by
     * initPetStatus.
     */
    static final String MEAT = "meat";
    static final String WATER = "water";

    /**
     * Pet key prefixes; the 1-based pet number is appended to each.
     */
    static final String PET_LEVEL = "petlevel";
    static final String PET_LIFE = "petlife";
    /**
     * Holds petStatus column 0, the upgrade progress.
     */
    static final String PET_UPGRADE_PROCESS = "petold";
    static final String PET_SPEED = "petspeed";
    static final String PET_MEAT = "petmeat";
    static final String PET_WATER = "petwater";

    /**
     * One stored value that loadGold copies into every gold slot.
     */
    static final String GOLD = "gold";
    static final String IS_NOT_FIRST_TIME_TO_PLAY = "isnotfirsttimetoplay";
    static final String ADD_MEAT_WATER = "meatandwater";
    /**
     * Prefix for boss unlock flags, so boss 1 is "boss1".
     */
    static final String BOSS_LEVEL = "boss";

    static final String BOSS_LEVEL_IS_ALREADY_HAVE_AWARD = "bosslevelisaward";

}
