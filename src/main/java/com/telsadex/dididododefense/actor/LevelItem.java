/*
 * Renders one level card for a level-select menu as a libGDX scene2d Image. It draws the base
 * region, then a small background, the level label, a score image, an all-clear mark and the
 * level's tower icons, and finally a lock image when the level is locked. Level, score and the
 * all-clear flag come in through the constructor, and the tower list is fetched once from
 * TowerInfo. Lock state is read from GameStatusData on every draw, so a level unlocked later shows
 * without rebuilding the item. Extra images sit at offsets from getX() but at fixed y values
 * rather than getY().
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.data.TowerInfo;

/**
 * Menu layout:
 *
 *   - LevelItem
 *       - level number
 *       - all clear
 *       - small back
 *       - tower info
 *       - level
 *       - score
 *       - lock
 */
public class LevelItem extends Image {

    static final String TAG = LevelItem.class.getSimpleName();

    final int CLEAR_X_OFFSET = 124;
    final int LEVEL_X_OFFSET = 40;
    final int LEVEL_Y = 382;
    final int LOCK_OFF_X = 74;
    final int LOCK_Y = 172;
    final int SCORE_X_OFFSET = 186;
    final int SMALL_BACK_X = 32;
    final int SMALL_BACK_Y = 263;
    final int SMALL_ICON_Y = 342;
    final int TOWER_X_INTERVAL = 48;
    final int TOWER_X_OFFSET = 40;
    final int TOWER_Y_H = 132;
    final int TOWER_Y_L = 88;

    private int level;
    private int score;
    /**
     * Only the value 1 makes drawClear show its mark; any other value draws nothing.
     */
    private int isAllClear;

    int towerNumber;
    /**
     * Filled by initTowerInfo, which keeps towerNumber equal to towerInfo.length; drawTower draws
     * entries 1 to 13 and skips any other value.
     */
    int[] towerInfo;

    public LevelItem(int level, int score, int isAllClear, TextureRegion region) {
        super(region);
        this.level = level;
        this.score = score;
        this.isAllClear = isAllClear;
        // Reads GameStatusData.season now, so the tower row reflects the season current at
        // construction.
        initTowerInfo();
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // A locked card draws its base image almost black, and this batch colour also applies to
        // drawSmallBackground.
        if (isLocked()) {
            batch.setColor(0.1f, 0.1f, 0.1f, 1);
        }
        super.draw(batch, parentAlpha);
        drawSmallBackground(batch);

        // While locked, the remaining parts are drawn grey and the actor's own colour is set to
        // grey as well.
        if (isLocked()) {
            batch.setColor(Color.GRAY);
            setColor(Color.GRAY);
        }
        if (isLocked())
            batch.setColor(Color.GRAY);
        drawLevel(batch);

        if (isLocked())
            batch.setColor(Color.GRAY);
        drawScore(batch);

        if (isLocked()) {
            batch.setColor(Color.GRAY);
        }
        drawClear(batch);

        if (isLocked()) {
            batch.setColor(Color.GRAY);
        }
        drawTower(batch);

        if (isLocked()) {
            batch.setColor(Color.GRAY);
        }

        // White is restored before the lock image so that it is not tinted; it is drawn last so
        // that it sits above every other part.
        if (isLocked())
            batch.setColor(1, 1, 1, 1);
        drawLock(batch);
    }

    void drawClear(SpriteBatch batch) {
        if (isAllClear == 1) {
            // Placed 30 right of the card's x at the fixed y of 8.
            batch.draw(Assets.clear, getX() + 30, 8);
        }
    }

    void drawSmallBackground(SpriteBatch batch) {
        // Levels 1 to 12 each have their own background; any other level draws none.
        switch(level) {
        case 1:
            drawSmallBack(batch, Assets.background1);
            break;
        case 2:
            drawSmallBack(batch, Assets.background2);
            break;
        case 3:
            drawSmallBack(batch, Assets.background3);
            break;
        case 4:
            drawSmallBack(batch, Assets.background4);
            break;
        case 5:
            drawSmallBack(batch, Assets.background5);
            break;
        case 6:
            drawSmallBack(batch, Assets.background6);
            break;
        case 7:
            drawSmallBack(batch, Assets.background7);
            break;
        case 8:
            drawSmallBack(batch, Assets.background8);
            break;
        case 9:
            drawSmallBack(batch, Assets.background9);
            break;
        case 10:
            drawSmallBack(batch, Assets.background10);
            break;
        case 11:
            drawSmallBack(batch, Assets.background11);
            break;
        case 12:
            drawSmallBack(batch, Assets.background12);
            break;
        }
    }

    void drawLevel(SpriteBatch batch) {
        // Label images are zero-based: level 1 uses l0 and level 12 uses l11, and levels outside 1
        // to 12 draw no label.
        switch(level) {
        case 1:
            drawLevel(batch, AssetB.l0);
            break;
        case 2:
            drawLevel(batch, AssetB.l1);
            break;
        case 3:
            drawLevel(batch, AssetB.l2);
            break;
        case 4:
            drawLevel(batch, AssetB.l3);
            break;
        case 5:
            drawLevel(batch, AssetB.l4);
            break;
        case 6:
            drawLevel(batch, AssetB.l5);
            break;
        case 7:
            drawLevel(batch, AssetB.l6);
            break;
        case 8:
            drawLevel(batch, AssetB.l7);
            break;
        case 9:
            drawLevel(batch, AssetB.l8);
            break;
        case 10:
            drawLevel(batch, AssetB.l9);
            break;
        case 11:
            drawLevel(batch, AssetB.l10);
            break;
        case 12:
            drawLevel(batch, AssetB.l11);
            break;
        }
    }

    void drawLevel(SpriteBatch batch, TextureRegion textureRegion) {
        // Example: with getX() at 100 the label lands at x 149, y 365.
        batch.draw(textureRegion, getX() + (LEVEL_X_OFFSET+9), LEVEL_Y-17);
    }

    void drawLevelAtRight(SpriteBatch batch, TextureRegion textureRegion) {
        batch.draw(textureRegion, getX() + 16*4, LEVEL_Y);
    }

    void drawLock(SpriteBatch batch) {
        if (isLocked()) {
            // Levels 10 to 12 use their own images at getX()+48, y 240; every other locked level
            // shares one lock image at getX()+74, y 172.
            if (level == 10) {
                batch.draw(Assets.dk10, getX() + 28 + 20, 120*2);
            } else if (level == 11) {
                batch.draw(Assets.dk11, getX() + 28 + 20, 120*2);
            } else if (level == 12){
                batch.draw(Assets.dk12, getX() + 28 + 20, 120*2);
            } else {
                batch.draw(AssetB.lock, getX() + LOCK_OFF_X, LOCK_Y);
            }
        }
    }

    void drawScore(SpriteBatch batch) {
        // Scores 1, 2 and 3 each pick one image at the same spot; 0 or any other value draws
        // nothing.
        switch(score) {
        case 1:
            batch.draw(Assets.copper, getX() + 10, 208);
            break;
        case 2:
            batch.draw(Assets.silk, getX() + 10, 208);
            break;
        case 3:
            batch.draw(Assets.gold, getX() + 10, 208);
            break;
        default:
            break;
        }
    }

    void drawSmallBack(SpriteBatch batch, TextureRegion textureRegion) {
        // Every level background goes 20 right of getX() at y 227.
        batch.draw(textureRegion, getX() + 20, 227);
    }

    void drawTower(SpriteBatch batch) {
        // The loop relies on towerNumber not exceeding towerInfo.length, which initTowerInfo
        // guarantees by setting them equal.
        for(int i=0; i<towerNumber; i++) {
            drawTower(batch, i, towerInfo[i]);
        }
    }

    void drawTower(SpriteBatch batch, int index, int type) {
        // Icons sit in rows of four, 55 pixels apart, starting 40 right of getX() truncated to
        // int, with indices 0 to 3 at y 150 and later ones at y 95. Example: index 5 gives x =
        // getX()+40+1*55 = getX()+95 and y 95. Index 8 and above wraps back over the lower row's
        // columns.
        switch(type) {
        case 1:
            drawTower(batch, Assets.tower1, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 2:
            drawTower(batch, Assets.tower2, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 3:
            drawTower(batch, Assets.tower3, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 4:
            drawTower(batch, Assets.tower4, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 5:
            drawTower(batch, Assets.tower5, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 6:
            drawTower(batch, Assets.tower6, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 7:
            drawTower(batch, Assets.tower7, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 8:
            drawTower(batch, Assets.tower8, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 9:
            drawTower(batch, Assets.tower9, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 10:
            drawTower(batch, Assets.tower10, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 11:
            drawTower(batch, Assets.tower11, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 12:
            drawTower(batch, Assets.tower12, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        case 13:
            drawTower(batch, Assets.tower13, (int)getX() + TOWER_X_OFFSET + index%4*(40+15), index<=3 ? 150 : 95);
            break;
        default: break;
        }
    }

    void drawTower(SpriteBatch batch, TextureRegion textureRegion, int x, int y) {
        batch.draw(textureRegion, x, y);
    }

    void initTowerInfo() {
        // The lookup uses the season current at call time together with this item's level.
        towerInfo = TowerInfo.getTowerInfo(GameStatusData.season, level);
        towerNumber = towerInfo.length;
    }

    public boolean isLocked() {
        // Season and level are 1-based, hence the -1; values below 1 or past the array sizes throw
        // ArrayIndexOutOfBoundsException. A stored 0 at LEVEL_INDEX means locked, and any other
        // value means unlocked.
        return GameStatusData.mode1GameStatus[GameStatusData.season - 1][level - 1][GameStatusData.LEVEL_INDEX] == 0 ? true : false;
    }
}
