/*
 * A tower that holds one LightingBullet beam on its target. While it is attacking and the game is
 * playing, act prefers the player's touched target on screen and keeps it as long as it stays
 * selected, alive and in range. Otherwise it keeps targetMonster, or scans the first monsters for
 * one that is alive and in range. Each chosen target goes to ball.launch, which repositions the
 * beam; the bullet deals the damage on its own 50 ms ticks. The single bullet is added to
 * layer2Stage at construction and removed in beSelled, and rotation is normalised into [0,360).
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;

//闪电塔
public class LightingTower extends Tower {

    /**
     * The one beam, created with the tower and relaunched at whichever target is current.
     */
    LightingBullet ball;

    /**
     * The player-selected target currently locked, compared by identity with screen.touchedTarget.
     */
    Sizable touchedTarget;

    long scaleTurnTime;

    float finalAngle;
    float ballScale;


    public LightingTower(boolean init, GameScreen gameScreen, int type) {
        super(init, gameScreen, type);

        lethality1 = 0.8f;
        lethality2 = 1.2f;
        lethality3 = 1.65f;

        distance1 = 110f;
        distance2 = 120f;
        distance3 = 150f;

        fireTime1 = 1610;
        fireTime2 = 1230;
        fireTime3 = 1080;

        ballScale = 1;

        // With init false, only the bright and gray icons are set; no frames, bullet or purchase
        // are set up.
        if (init) {
            level1Frames = new TextureRegion[]{Assets.tower_7_1_2, Assets.tower_7_1_3, Assets.tower_7_1_4};
            level2Frames = new TextureRegion[]{Assets.tower_7_2_2, Assets.tower_7_2_3, Assets.tower_7_2_4};
            level3Frames = new TextureRegion[]{Assets.tower_7_3_2, Assets.tower_7_3_3, Assets.tower_7_3_4};
            TowerFrame = level1Frames;
            animation = new Animation(0.01f, level1Frames);
            setScale(1);

            maxBallNumber = 1;

            initLevelKeyRegion();


            ball = new LightingBullet(Assets.tower_7_bullet_1, gameScreen, this);
            // The beam stays on this stage from now until beSelled removes it.
            gameScreen.layer2Stage.addActor(ball);

            initTowerStatus();

            this.buy();

        } else {
            brightFrame = Assets.tower_7_icon_bright;
            grayFrame = Assets.tower_7_icon_gray;
        }
    }

    @Override
    public void act(float v) {
        super.act(v);

        if (attacking) {
            if (screen.gameState == GameScreen.GameState.playing) {

                if (touchedTarget != null && !isFar(touchedTarget) && !touchedTarget.isDead()) {//有上一级目标：

                    // The lock lasts only while the same monster is still the screen's selection.
                    // If the selection changes or goes away, the lock and beam are dropped, and a
                    // later frame's else branch takes up any new selection.
                    if (screen.touchedTarget != null && screen.touchedTarget == touchedTarget && !touchedTarget.isDead()) {
                        attackTarget(screen.touchedTarget);
                        rotate(calculateAngleNow(touchedTarget));// 将塔旋转到当前角度

                    } else {
                        touchedTarget = null;
                        ball.dispose();
                    }


                } else {
                    //没有了：
                    if (screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()) {
                        // A new selection replaces automatic targeting: targetMonster is cleared,
                        // the sound plays once, and the beam is aimed straight away.
                        touchedTarget = screen.touchedTarget;

                        rotate(calculateAngleNow(touchedTarget));// 将塔旋转到当前角度
                        targetMonster=null;


                        screen.game.soundEffect.playTower(type);
                        ball.launch(this, touchedTarget);


                    } else {
                        touchedTarget = null;


                        // The counter is compared before incrementing, so indices 0 through
                        // appearMaxNumber are examined; with a maximum of 3, monsters 0 to 3 are
                        // checked and the loop breaks at 4.
                        if (targetMonster == null) {

                            int monsterAppear = 0;
                            for (Monster monster : screen.monsters) {
                                if (monsterAppear++ > Monster.appearMaxNumber) {
                                    break;
                                }
                                if (monster.currentHp > 0 && !this.isFar(monster)) {
                                    targetMonster = monster;


                                    rotate(this.calculateAngleNow(targetMonster));// 将塔旋转到当前角度
                                    attackTarget(targetMonster);


                                    screen.game.soundEffect.playTower(type);
                                    ball.launch(this, targetMonster);

                                    break;
                                }
                            }

                        } else {
                            // The automatic target is relaunched every frame. When it leaves range
                            // or reaches 0 hp, only the beam flag is cleared and dispose is not
                            // called.
                            rotate(this.calculateAngleNow(targetMonster));// 将塔旋转到当前角度
                            attackTarget(targetMonster);

                            if (isFar(targetMonster) || targetMonster.currentHp <= 0) {
                                targetMonster = null;
                                ball.isLaunching = false;
                            }
                        }

                    }
                }


            } else {
                // Returns before reBuildTower and the rotation normalisation, so both are frozen
                // while not playing.
                isLaunchAnimationPlaying = false;
                return;
            }
        }

        reBuildTower();

        //角度重置
        setRotation(getRotation() % 360);
        // The % operator keeps the sign, so -30 stays -30 and is then moved to 330.
        if (getRotation() < 0) {
            setRotation(getRotation() + 360);
        }
    }

    @Override
    public void beSelled() {
        sell();
        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
        screen.layer2Stage.getRoot().removeActor(ball);
    }


    /**
     * No fire-interval check is made here, so each call relaunches the beam and raises the
     * launch-animation flag; the pacing comes from the bullet's 50 ms ticks.
     */
    void attackTarget(Sizable target) {


        if (target != null) {
            isLaunchAnimationPlaying = true;

            ball.launch(this, target);

            currentTarget = target;

        } else {
            isLaunchAnimationPlaying = false;

        }

    }

    @Override
    public void reBuildTower() {

        if (isLaunchAnimationPlaying) {
            launch1Count = launch1Count + 1;
            launch1FrameNumber = level1Frames.length;
            // launch1Count rises once per act; with three level-1 frames, the flag clears on the
            // fourth call and the count resets.
            if (launch1Count > launch1FrameNumber) {
                isLaunchAnimationPlaying = false;
                launch1Count = 0;

            }
        } else {
            // When no launch animation is playing, the displayed region is refreshed from the
            // current level.
            keyRegion = getKeyRegion();

        }

    }

}
