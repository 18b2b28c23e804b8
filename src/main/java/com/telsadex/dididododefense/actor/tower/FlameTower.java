/*
 * Drives a flame tower that keeps one FlameBullet aimed at a single target. Each playing act first
 * keeps or drops a player-touched target, otherwise picks or keeps the first living monster in
 * range. It then calls attackTarget, which relaunches the flame and marks the target as burning.
 * Damage comes from the bullet's own 50 ms ticks, so the per-level lethality values are small and
 * the fire times are zero. Selling removes the bullet and clears the burn effect this tower set.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;

public class FlameTower extends Tower {
    float ballScale;

    FlameBullet ball;
    public Sizable currentTarget;
    /**
     * Player-touched target this tower has locked onto; kept only while it matches
     * screen.touchedTarget and is alive.
     */
    Sizable touchedTarget;

    public FlameTower(boolean isAttack, GameScreen screen, int type) {
        super(isAttack, screen, type);
        lethality1 = 0.6f;
        lethality2 = 0.9f;
        lethality3 = 1.4f;

        distance1 = 110;
        distance2 = 120;
        distance3 = 150;

        fireTime1 = 0;
        fireTime2 = 0;
        fireTime3 = 0;
        ballScale = 1;

        // Only an attacking tower builds frames and its single flame bullet and is bought; a
        // non-attacking one gets just the bright and gray frames.
        if (isAttack) {
            level1Frames = new TextureRegion[]{
                    Assets.tower_8_1_1, Assets.tower_8_1_2, Assets.tower_8_1_3, Assets.tower_8_1_4
            };
            level2Frames = new TextureRegion[]{
                    Assets.tower_8_2_1, Assets.tower_8_2_2, Assets.tower_8_2_3, Assets.tower_8_2_4
            };
            level3Frames = new TextureRegion[]{
                    Assets.tower_8_3_1, Assets.tower_8_3_2, Assets.tower_8_3_3, Assets.tower_8_3_4
            };
            TowerFrame = level1Frames;
            animation = new Animation(0.3f, level1Frames);
            ballAnimation = new Animation(0.2f, Assets.tower_8_effect_1, Assets.tower_8_effect_2, Assets.tower_8_effect_3);
            setScale(1);
            maxBallNumber = 1;
            initLevelKeyRegion();
            ball = new FlameBullet(screen, this);
            screen.layer2Stage.addActor(ball);
            initTowerStatus();
            buy();
        } else {

            brightFrame = Assets.tower8Bright;
            grayFrame = Assets.tower8Gray;

        }

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (attacking) {
            if (screen.gameState == GameScreen.GameState.playing) {

                // With no valid touched target, a new player touch takes priority. It is locked on
                // and targetMonster is dropped, but the flame is launched only on the next act, in
                // the branch below.
                if (touchedTarget == null || isFar(touchedTarget) || touchedTarget.isDead()) {
                    touchedTarget = null;
                    if (screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()) {
                        touchedTarget = screen.touchedTarget;
                        rotate(calculateAngleNow(touchedTarget));
                        targetMonster = null;
                        screen.game.soundEffect.playTower(type);
                    } else {
                        if (targetMonster == null) {
                            int monstercount = 0;
                            for (Monster m : screen.monsters) {
                                // Checks the first appearMaxNumber + 1 monsters and locks onto the
                                // first living one in range.
                                if (monstercount++ <= Monster.appearMaxNumber) {
                                    if (m.currentHp > 0 && !isFar(m)) {
                                        targetMonster = m;
                                        attackTarget(targetMonster);
                                        rotate(calculateAngleNow(targetMonster));
                                        screen.game.soundEffect.playTower(type);
                                        break;
                                    }
                                } else
                                    break;
                            }
                        } else {
                            // attackTarget runs before the range and health check. When the check
                            // fails, the flame is switched off right after being relaunched and
                            // targetMonster is cleared for a new search.
                            rotate(calculateAngleNow(targetMonster));
                            attackTarget(targetMonster);
                            if (isFar(targetMonster) || targetMonster.currentHp <= 0) {
                                targetMonster = null;
                                ball.isLaunching = false;
                            }
                        }
                    }
                } else {
                    // The lock holds only while the screen still reports the same touched target
                    // and that target is alive. Otherwise the lock is dropped and the flame
                    // disposed.
                    if (screen.touchedTarget != null && screen.touchedTarget == touchedTarget && !touchedTarget.isDead()) {
                        touchedTarget = screen.touchedTarget;
                        attackTarget(screen.touchedTarget);
                        rotate(calculateAngleNow(touchedTarget));
                        ball.launch(this, touchedTarget);
                    } else {
                        touchedTarget = null;
                        ball.dispose();
                    }
                }
            } else {
                // When not playing, the launch animation is stopped, and the return skips
                // reBuildTower and rotation normalisation.
                this.isLaunchAnimationPlaying = false;
                return;
            }
        }
        reBuildTower();

        // Keeps rotation within 0 to 360; Java's % keeps the sign, so -90 becomes 270.
        setRotation(getRotation() % 360);
        if (getRotation() < 0) {
            setRotation(getRotation() + 360);
        }


    }


    /**
     * A null target only stops the launch animation; otherwise each call relaunches the flame at
     * the target.
     */
    void attackTarget(Sizable target) {
        if (target != null) {
            isLaunchAnimationPlaying = true;
            ball.launch(this, target);
            currentTarget = target;
            setBeAttackedAnimation(ballAnimation);
        } else {
            this.isLaunchAnimationPlaying = false;
        }

    }

    @Override
    public void reBuildTower() {

        if (isLaunchAnimationPlaying) {
            launch1Count++;
            launch1FrameNumber = level1Frames.length;
            if (launch1Count > launch1FrameNumber) {
                isLaunchAnimationPlaying = false;

                launch1Count = 0;
            }
        }
    }

    @Override
    public void beSelled() {
        sell();
        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
        screen.layer2Stage.getRoot().removeActor(ball);
        ball = null;
        // The burn effect is cleared only when it is this tower's animation, so one set by another
        // tower stays.
        if (currentTarget != null && currentTarget.getFlameAnimation() == ballAnimation) {
            currentTarget.setFlameAnimation(null);
        }
        currentTarget = null;

    }

    @Override
    public void setBeAttackedAnimation(Animation animation) {

        // Only a target whose flame state is ok is switched to burning, so a target that is
        // already burning keeps its first animation.
        if (currentTarget != null && currentTarget.getFlame() == Monster.Flame.ok) {
            currentTarget.setFlame(Monster.Flame.flame);
            currentTarget.setFlameAnimation(animation);
        }
    }

}
