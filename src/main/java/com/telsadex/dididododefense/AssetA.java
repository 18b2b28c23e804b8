package com.telsadex.dididododefense;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Global static holder for textures, atlases and regions shared across the game. Every field
 * except CELL and animationName starts out null until it is assigned.
 */
public class AssetA {

    /**
     * CELL is public, static and non-final, so any code can change it for every user at once.
     */
    public static float CELL = 60;
    public static Texture daytime;
    /**
     * animationName defaults to "walk" and is mutable by any caller.
     */
    public static String animationName = "walk";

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
     * The atlas fields are package-private, so only classes in this package can read or replace
     * them. The region fields are public.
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
    
}
