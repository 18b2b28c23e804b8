/*
 * A damage tower with one NormalBullet. While it is attacking and the game is playing, act picks a
 * target (the touched target, the stored targetMonster, or a scan) and calls attackTarget, which
 * fires once the interval has passed and the bullet is idle. It marks the target with the hit
 * animation at launch. After targeting, refreshBullet settles a bullet that has run out of actions
 * by damaging its target. reBuildTower then advances the launch count, and the rotation is
 * normalised.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

//普通塔
public class NormalTower extends Tower {
    public long ballAnimationTime;
    /**
     * Declared here, so this class's methods read and write this field rather than the inherited
     * one of the same name.
     */
    public Sizable currentTarget;


    public NormalTower(boolean init, GameScreen gameScreen, int type) {
        super(init, gameScreen, type);

        // 设置子弹相关属性

        lethality1 = 4.5f;
        lethality2 = 7.5f;
        lethality3 = 11f;

        distance1 = 110f;
        distance2 = 120f;
        distance3 = 120f;

        fireTime1 = 550;
        fireTime2 = 500;
        fireTime3 = 450;

        // The interval starts at the level-1 value of 550 ms.
        fireLastTime = fireTime1;

        OFFSET_Y = 35;
        OFFSET_X = 5;

        if (init) {
            level1Frames = new TextureRegion[]{Assets.tower_4_1_1, Assets.tower_4_1_2, Assets.tower_4_1_3, Assets.tower_4_1_4};
            level2Frames = new TextureRegion[]{Assets.tower_4_2_1, Assets.tower_4_2_2, Assets.tower_4_2_3, Assets.tower_4_2_4};
            level3Frames = new TextureRegion[]{Assets.tower_4_3_1, Assets.tower_4_3_2, Assets.tower_4_3_3, Assets.tower_4_3_4};

            animation = new Animation(0.1f, level1Frames);

            TowerFrame = level1Frames;

            maxBallNumber = 1;

            ballAnimation = new Animation(0.2f, Assets.tower_4_effect_1, Assets.tower_4_effect_2, Assets.tower_4_effect_3, Assets.tower_4_effect_4);
            ball = createOneBall();


            initLevelKeyRegion();
            // The size comes from keyRegion, so initLevelKeyRegion must run first.
            setWidth(keyRegion.getRegionWidth());
            setHeight(keyRegion.getRegionHeight());

            initTowerStatus();
            this.buy();
        } else {
            brightFrame = Assets.tower_4_icon_bright;
            grayFrame = Assets.tower_4_icon_gray;
        }
    }

    @Override
    public void upGrade() {

        super.upGrade();
    }

    @Override
    public void act(float v) {
        super.act(v);
        if (attacking && screen.gameState == GameScreen.GameState.playing) {

            if (screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()) {
                rotate(this.calculateAngle(screen.touchedTarget));// 将塔旋转到当前角度
                attackTarget(screen.touchedTarget);

            } else {

                if (targetMonster == null) {

                    int monsterCount = 0;
                    for (Monster monster : screen.monsters) {
                        // Indices 0 through appearMaxNumber are examined, and the loop keeps going
                        // after a match, so targetMonster ends as the last qualifying one.
                        if (monsterCount++ > Monster.appearMaxNumber) {
                            break;
                        }
                        if (!this.isFar(monster) && !monster.isDead()) {
                            targetMonster = monster;
                            rotate(this.calculateAngle(targetMonster));// 将塔旋转到当前角度
                            attackTarget(targetMonster);

                        }
                    }


                } else if (targetMonster != null) {
                    if (!isFar(targetMonster) && !targetMonster.isDead()) {
                        rotate(this.calculateAngle(targetMonster));// 将塔旋转到当前角度
                        attackTarget(targetMonster);
                    } else {
                        // Clearing the target makes the next frame rescan.
                        targetMonster = null;
                    }

                }
            }
            // Runs after targeting, so a bullet that lands this frame can fire again only on the
            // next act.
            refreshBullet();

            reBuildTower();

            //角度重置
            setRotation(getRotation() % 360);
            // The % operator keeps the sign: -30 becomes 330.
            if (getRotation() < 0) {
                setRotation(getRotation() + 360);
            }
        }

    }

    @Override
    public void reBuildTower() {

        if (isLaunchAnimationPlaying) {
            launch1Count = launch1Count + 1;
            launch1FrameNumber = level1Frames.length;
            launch1FrameNumber = level1Frames.length;
            // With four level-1 frames, the flag clears on the fifth act after a launch.
            if (launch1Count > launch1FrameNumber) {
                isLaunchAnimationPlaying = false;
                launch1Count = 0;

            }

        }

    }


    void attackTarget(Sizable target) {


        // 550 ms at speedScale 2 means 275 ms between shots; canA must hold and the bullet must
        // exist and be idle.
        boolean ready2fire =
                System.currentTimeMillis() - lastFireTime >= (fireLastTime / GameScreenForNormal.speedScale) && canA && (ball != null && !ball.isAlive);


        if (ready2fire) {
            launch1Count = 0;
            isLaunchAnimationPlaying = true;

            screen.game.soundEffect.playTower(type);

            ball.launch(target, this);
            currentTarget = target;
            // The hit animation is set when the bullet leaves, and set again by refreshBullet when
            // it lands.
            setBeAttackedAnimation(ballAnimation);
            lastFireTime = System.currentTimeMillis();

        }

    }


    @Override
    public void beSelled() {
        sell();
        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(ball);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
        // With ball null, refreshBullet and attackTarget skip all later work.
        ball = null;

        // The target's animation is cleared only if it is still this tower's own.
        if (currentTarget != null && currentTarget.getBeAttackedAnimation() == ballAnimation) {
            currentTarget.setBeAttackedAnimation(null);
        }
        currentTarget = null;
    }

    public Ball createOneBall() {
        return new NormalBullet(Assets.tower_4_bullet, screen,this);
    }

    boolean isBallReadyToOver() {
        // The bullet counts as landed once it is alive and its action queue is empty.
        return ball.isAlive && ball.getActions().size == 0;
    }

    void refreshBullet() {
        if (ball != null && isBallReadyToOver()) {
            screen.layer2Stage.getRoot().removeActor(ball);
            ball.isAlive = false;
            // Damage is applied to the bullet's own target on landing, using the current
            // lethality.
            ball.target.beKilled(lethality);
            ballAnimationTime = lastFireTime;
            setBeAttackedAnimation(ballAnimation);//BE_attacked
        }
    }

    @Override
    public void setBeAttackedAnimation(Animation animation) {

        // Only a target whose body state is ok is changed, so a monster already in beAttack or
        // slow keeps its state and animation.
        if (currentTarget != null && currentTarget.getBodyState() == Monster.MonsterState.ok) {
            currentTarget.setState(Monster.MonsterState.beAttack);
            currentTarget.setBeAttackedAnimation(animation);
        }
    }
}
