/*
 * Applies a FlameTower's continuous flame to one target. launch pins the flame to the tower and
 * aims it. Each playing act then damages the target at most once per 50 ms, twice when the game
 * runs faster, and turns the flame with the tower. This continues until the target is gone, dead
 * or out of range, at which point dispose ends the attack. Pausing the game switches the flame
 * off.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class FlameBullet extends Bullet {
    public final static float WIDTH = 60;
    public final static float HEIGHT = 60;
    static final int FIRE_STOP_FRAME = 4;
    public final long firePerFrameTime = 30;
    public boolean isLaunching;
    public Tower father;
    public TextureRegion[] fireRegions;
    public long fireTime;
    public int fireFrameIndex = 0;
    public long hitTime;
    float lengthY;
    Sizable mTarget;

    public FlameBullet(GameScreen screen, Tower tower) {
        super(screen, tower);
        this.father = tower;
        setWidth(WIDTH);
        setHeight(HEIGHT);

    }

    /**
     * Trees take damage through beKilled with this tower type's code; every other target goes
     * through the inherited path.
     */
    @Override
    public void killTarget(Sizable s) {
        if (s instanceof Tree) {
            ((Tree) s).beKilled(father.lethality, Tower.TYPE_8);
        } else
            super.killTarget(s);
    }


    @Override
    public void act(float delta) {

        if (screen.gameState == GameScreen.GameState.playing) {
            if (isLaunching) {
                if (mTarget == null || mTarget.isDead() || father.isFar(mTarget)) {
                    dispose();
                    return;
                } else {
                    // The 50 ms gate caps damage at about 20 hits per second; with speedScale
                    // above 1, each pass hits twice, so about 40.
                    if (System.currentTimeMillis() - hitTime >= 50) {
                        hitTime = System.currentTimeMillis();
                        killTarget(mTarget);
                        if (GameScreenForNormal.speedScale > 1) {
                            killTarget(mTarget);
                        }
                        lengthY = calculateLengthY(mTarget);
                    }
                }

                setRotation(father.getRotation());
            }
        } else {
            isLaunching = false;
        }
    }

    /**
     * Straight-line distance from the tower's old position to the target, less 10.
     */
    float calculateLengthY(Sizable target) {
        return (float) Math.sqrt((father.oldX - target.getPositionX()) * (father.oldX - target.getPositionX())
                + (father.oldY - target.getPositionY()) * (father.oldY - target.getPositionY())) - 10;
    }

    /**
     * Also clears the tower's targetMonster and target, so the tower has to pick a new target
     * afterwards.
     */
    public void dispose() {
        clearActions();
        isLaunching = false;
        fireFrameIndex = 0;
        father.targetMonster = null;
        father.target = null;
    }

    public void launch(Tower father, Sizable target) {

        mTarget = target;
        this.father = father;
        isLaunching = true;
        // The offset (-32, +15) with origin (32, -15) puts the pivot at (oldX, oldY): x = oldX -
        // 32 + 32 and y = oldY + 15 - 15. The flame therefore turns about the tower's point.
        setX(father.oldX - 32);
        setY(father.oldY + 15);
        setOrigin(32, -15);
        setRotation(this.father.getRotation());
    }
}
