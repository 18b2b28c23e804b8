/*
 * A slowing tower that fires one MilkBullet at a time. While it is attacking and the game is
 * playing, act first runs refreshBullet, which settles a bullet that has run out of actions by
 * removing it, damaging its target and slowing currentTarget. Next, reBuildTower advances the
 * launch animation count, and then a target is chosen: the touched target if it is in range and
 * alive, otherwise the stored or newly scanned targetMonster. attackTarget fires only when the
 * interval has passed and the bullet is idle. ball, lastFireTime and currentTarget link these
 * steps across frames.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

//牛奶塔

public class MilkTower extends Tower {


    static final String TAG = MilkTower.class.getSimpleName();

    /**
     * Set to lastFireTime at the moment a bullet lands.
     */
    public long ballAnimationTime;

    public MilkTower(boolean init, GameScreen gameScreen, int type) {

        super(init, gameScreen, type);

        lethality1 = 1;
        lethality2 = 3f;
        lethality3 = 5f;

        distance1 = 110f;
        distance2 = 120f;
        distance3 = 150f;

        fireTime1 = 1410;
        fireTime2 = 1080;
        fireTime3 = 950;


        // With init false, only the shop icons are set; no frames, bullet or purchase are set up.
        if (init) {
            level1Frames = new TextureRegion[]{Assets.tower_1_1_1, Assets.tower_1_1_2, Assets.tower_1_1_3, Assets.tower_1_1_4};
            level2Frames = new TextureRegion[]{Assets.tower_1_2_1, Assets.tower_1_2_2, Assets.tower_1_2_3, Assets.tower_1_2_4};
            level3Frames = new TextureRegion[]{Assets.tower_1_3_1, Assets.tower_1_3_2, Assets.tower_1_3_3, Assets.tower_1_3_4};

            animation = new Animation(0.01f, level1Frames);

            TowerFrame = level1Frames;


            maxBallNumber = 1;

            ballAnimation = new Animation(0.2f, Assets.tower_1_effect_1, Assets.tower_1_effect_2);

            ball = createOneBall();

            initLevelKeyRegion();

            initTowerStatus();
            this.buy();

        } else {
            brightFrame = Assets.tower_1_icon_bright;
            grayFrame = Assets.tower_1_icon_gray;
        }

    }

    /* 重写act方法, 实现自己的攻击逻辑*/
    @Override
    public void act(float delta) {
        super.act(delta);
        // Returns before the rotation normalisation at the end as well.
        if (!attacking || screen.gameState != GameScreen.GameState.playing) {
            return;
        }

        // Settling runs before targeting, so a bullet that lands this frame frees ball.isAlive and
        // the tower can fire again in the same act.
        refreshBullet();

        reBuildTower();


        if (screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()) {
            rotate(this.calculateAngle(screen.touchedTarget));// 将塔旋转到当前角度
            attackTarget(screen.touchedTarget);

        } else {
            if (targetMonster == null) {
                int monsterAppear = 0;
                // Indices 0 through appearMaxNumber are examined and the loop continues after a
                // match, so targetMonster ends as the last qualifying monster among them.
                for (Monster monster : screen.monsters) {
                    if (monsterAppear++ > Monster.appearMaxNumber) {
                        break;
                    }
                    if (!this.isFar(monster)&&!monster.isDead()) {
                        targetMonster = monster;

                        rotate(this.calculateAngle(targetMonster));// 将塔旋转到当前角度
                        attackTarget(targetMonster);

                    }
                }


            } else if (targetMonster != null) {
                if (!isFar(targetMonster)&&!targetMonster.isDead()) {
                    rotate(this.calculateAngle(targetMonster));// 将塔旋转到当前角度
                    attackTarget(targetMonster);
                } else {
                    // Clearing the target makes the next frame rescan.
                    targetMonster = null;
                }

            }
        }


        //角度重置
        setRotation(getRotation() % 360);
        if (getRotation() < 0) {
            setRotation(getRotation() + 360);
        }

    }

    void attackTarget(Sizable target) {


        // Waits fireLastTime divided by speedScale: 1410 ms at speed 2 becomes 705 ms. canA must
        // also hold, and the bullet must exist and not be in flight.
        boolean ready2fire =
                System.currentTimeMillis() - lastFireTime >= (fireLastTime / GameScreenForNormal.speedScale) && canA && (ball != null && !ball.isAlive);


        if (ready2fire) {
            launch1Count = 0;
            isLaunchAnimationPlaying = true;

            screen.game.soundEffect.playTower(type);

            // The target is passed first and the tower second, matching MilkBullet.launch.
            ball.launch(target, this);
            currentTarget = target;
            lastFireTime = System.currentTimeMillis();

        }

    }

    @Override
    public void beSelled() {
        sell();
        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(ball);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
        // With ball null, the null checks in refreshBullet and attackTarget skip all later work.
        ball = null;

        // The hit animation is cleared only if it is still this tower's own.
        if (currentTarget != null && currentTarget.getBeAttackedAnimation() == ballAnimation) {
            currentTarget.setBeAttackedAnimation(null);
        }
        currentTarget = null;
    }

    @Override
    public void reBuildTower() {

        if (isLaunchAnimationPlaying) {
            launch1Count = launch1Count + 1;
            launch1FrameNumber = level1Frames.length;
            // With four level-1 frames, the flag clears on the fifth act after a launch.
            if (launch1Count > launch1FrameNumber) {
                isLaunchAnimationPlaying = false;
                launch1Count = 0;
            }
        }

    }

    public Ball createOneBall() {
        return new MilkBullet(Assets.tower_1_bullet, screen,this);
    }

    boolean isBallReadyToOver() {
        // The bullet counts as landed once it is alive and has no actions left.
        return ball.isAlive && ball.getActions().size == 0;
    }

    void refreshBullet() {
        if (ball != null && isBallReadyToOver()) {
            screen.layer2Stage.getRoot().removeActor(ball);
            ball.isAlive = false;
            // Damage is applied on landing to the bullet's target, using the tower's current
            // lethality.
            ball.target.beKilled(lethality);
            ballAnimationTime = lastFireTime;
            setBeAttackedAnimation(ballAnimation);//BE_attacked
        }
    }

    /**
     * Sets currentTarget's state to slow whatever animation is passed, so refreshBullet's call
     * slows the target rather than showing an effect.
     */
    @Override
    public void setBeAttackedAnimation(Animation animation) {

        if (currentTarget != null) {

            currentTarget.setState(Monster.MonsterState.slow);
        }
    }

}
