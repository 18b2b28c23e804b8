/*
 * Bomb shell that, at launch, fixes the set of things its blast will hit. After Ball.launch has
 * set the target, launch refills nearbyTargets with the monster aimed at, the trees in that
 * monster's map region and the monsters near it. The tower later damages this list in one pass.
 * act advances the flight only while the game is playing, so a pause freezes the shell in mid-air.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;

import java.util.Iterator;

//爆炸塔子弹
public class BombBullet extends Ball {

    /**
     * 爆炸塔子弹的长与宽
     */
    public static final float WIDTH = 30;
    public static final float HEIGHT = 30;

    public BombBullet(TextureRegion widget, GameScreen screen, Tower father) {
        super(widget, screen, father);
        setWidth(WIDTH);
        setHeight(HEIGHT);
    }

    @Override
    public void act(float delta) {
        if (screen.gameState == GameScreen.GameState.playing) {
            super.act(delta);
        }
    }


    /**
     * Scans every monster on screen, using the same 70-unit box around the target as the tree
     * search.
     */
    public void flyBulletKillMonsters() {
        //收集爆炸范围内的怪兽。
        Iterator<Monster> it = screen.monsters.iterator();
        while (it.hasNext()) {
            Monster e = it.next();
            if (isNearby(e)) {
                nearbyTargets.add(e);
            }
        }
    }

    // 按目标所在的区域，收集爆炸范围内的树。
    public void flyBulletKillTrees() {
        // X_1, X_2 and Y split the map into six regions, and only the tree list for the target's
        // region is searched. Target (500,300) is above 210 and right of 480, so staticTrees6 is
        // used. A point exactly on a boundary falls into the lower or middle region, and a tree
        // just across a boundary is not collected.
        if (target.getPositionY() > Y) {
            if (target.getPositionX() < X_1) {
                for (Tree e : screen.staticTrees4) {
                    if (isNearby(e)) {
                        nearbyTargets.add(e);
                    }
                }
            } else if (target.getPositionX() > X_2) {
                for (Tree e : screen.staticTrees6) {
                    if (isNearby(e)) {
                        nearbyTargets.add(e);
                    }
                }
            } else {
                for (Tree e : screen.staticTrees5) {
                    if (isNearby(e)) {
                        nearbyTargets.add(e);
                    }
                }
            }
        } else {
            if (target.getPositionX() < X_1) {
                for (Tree e : screen.staticTrees1) {
                    if (isNearby(e)) {
                        nearbyTargets.add(e);
                    }
                }
            } else if (target.getPositionX() > X_2) {
                for (Tree e : screen.staticTrees3) {
                    if (isNearby(e)) {
                        nearbyTargets.add(e);
                    }
                }
            } else {
                for (Tree e : screen.staticTrees2) {
                    if (isNearby(e)) {
                        nearbyTargets.add(e);
                    }
                }
            }
        }
    }


    /**
     * Square test with strict bounds around the target. With the target at (300,200), a tree at
     * (360,260) is inside, while one at (370,200) is not, because 70 is not below 70.
     */
    boolean isNearby(Sizable e) {
        return (Math.abs(e.getPositionX() - target.getPositionX()) < 70) && (Math.abs(e.getPositionY() - target.getPositionY()) < 70);
    }

    @Override
    public void launch(Sizable monster, Sizable tower) {
        // Ball.launch has already set target, which isNearby needs before the tree and monster
        // scans run.
        super.launch(monster, tower);
        // Entries left from the previous shot are dropped so that only this blast's victims
        // remain.
        nearbyTargets.clear();
        nearbyTargets.add(monster);// 将本次的攻击对像加进去。

        flyBulletKillTrees();
        flyBulletKillMonsters();

        target = monster;
    }
}
