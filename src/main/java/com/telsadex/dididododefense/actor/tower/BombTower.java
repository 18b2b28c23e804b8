/*
 * Bomb tower that lobs one shell at a time and damages everything near where it lands. Each act
 * while attacking and playing first calls refreshBullet, which notices a finished flight, applies
 * the damage to the shell's nearbyTargets and starts the explosion animation. reBuildTower then
 * counts down the launch animation, and target selection rotates the tower and calls attackTarget.
 * attackTarget launches only when the cooldown has passed and the shell is not in flight. The
 * cooldown starts from impact, because lastFireTime is set in refreshBullet.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

import java.util.Iterator;

//爆炸塔
public class BombTower extends Tower {

    void attackTarget(Sizable monster) {
        // Cooldown in milliseconds, shortened by game speed. For example, 1610 at speedScale 2
        // waits 805 ms.
        if (System.currentTimeMillis() - lastFireTime >= fireLastTime / GameScreenForNormal.speedScale) {
            if (canA && !ball.isAlive && ball != null) {
                launch1Count = 0;
                isLaunchAnimationPlaying = true;
                ball.launch(monster, this); // 此处射出一个子弹
                screen.game.soundEffect.playTower(type);
                currentTarget = monster;
            }
        }
    }

    long beAttackStartTime;
    public long ballAnimationTime;

    public Sizable currentTarget; // 本次攻击的目标。
    float finalAngle;
    long scaleTurnTime;
    float ballScale;

    public BombTower(boolean isBuy, GameScreen screen, int type) {
        super(isBuy, screen, type);


        // Damage, range and fire interval for levels one to three. The interval is the same 1610
        // ms at every level.
        lethality1 = 7;
        lethality2 = 10;
        lethality3 = 13.5f;
        distance1 = 110;
        distance2 = 120;
        distance3 = 150;
        fireTime1 = 1610;
        fireTime2 = 1610;
        fireTime3 = 1610;
        ballScale = 1;
        level = 1;
        fireLastTime = fireTime1;
        // An unbought tower only gets its grey and bright icons and has no shell.
        if (isBuy) { // 已购买的塔才加载攻击用的图片与子弹，否则只加载图标
            level1Frames = new TextureRegion[]{Assets.tower_6_1_1, Assets.tower_6_1_2, Assets.tower_6_1_3, Assets.tower_6_1_4};
            level2Frames = new TextureRegion[]{Assets.tower_6_2_1, Assets.tower_6_2_2, Assets.tower_6_2_3, Assets.tower_6_2_4};
            level3Frames = new TextureRegion[]{Assets.tower_6_3_1, Assets.tower_6_3_2, Assets.tower_6_3_3, Assets.tower_6_3_4};

            TowerFrame = level1Frames;
            maxBallNumber = 1;
            animation = new Animation(0.001f, level1Frames);

            // 制作了爆炸的动画。
            // 这里 Animation设置0.2,那么就是1秒转5下的速度。
            TextureRegion[] array = new TextureRegion[]{Assets.tower_6_effect1, Assets.tower_6_effect2, Assets.tower_6_effect3, Assets.tower_6_effect4, Assets.tower_6_effect5};
            // Five frames at 0.2 s each make a one-second explosion.
            ballAnimation = new Animation(0.2f, array);

            ball = createOneBall();
            initLevelKeyRegion();// 要等到 level1 赋值之后 才能运行。
            initTowerStatus();
            buy();
        } else {
            grayFrame = Assets.tower_6_icon_gray;
            brightFrame = Assets.tower_6_icon_bright;
        }
    }

    public void act(float delta) {
        super.act(delta);
        if (attacking && screen.gameState == GameScreen.GameState.playing) {
            refreshBullet();
            reBuildTower();

            // 优先攻击玩家点中的目标。
            if (screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()) {
                rotate(calculateAngle(screen.touchedTarget));
                attackTarget(screen.touchedTarget);
            }
            else if (targetMonster == null) { // 现在的目标是null
                int i = 0;
                for (Monster monster : screen.monsters) {
                    // At most appearMaxNumber + 1 monsters are checked. Every live one in range is
                    // assigned in turn, but once the shell is in flight, later attackTarget calls
                    // do nothing.
                    if (i > Monster.appearMaxNumber) {
                        break;
                    }
//                    此处排除：在射程以外的，和死掉的。
                    if (!isFar(monster) && !monster.isDead()) { // 靶子在地图上并且活着
                        targetMonster = monster; // 找到了射程中的一个靶子.
                        rotate(calculateAngle(targetMonster));
                        attackTarget(targetMonster);
                    }
                    i++;
                }
            }
            else if (targetMonster != null) {
                // 目标离开射程或已死亡时放弃该目标。
                if (isFar(targetMonster) || targetMonster.isDead()) {
                    targetMonster = null;
                } else {
                    rotate(calculateAngle(targetMonster));
                    attackTarget(targetMonster);
                }
            }

            // 把角度规整到 [0, 360)。
            setRotation(getRotation() % 360);
            if (getRotation() < 0) {
                setRotation(getRotation() + 360);
            }
        }
    }



    public void reBuildTower() {
        // 播放发射动画，播完以后复位。
        if (isLaunchAnimationPlaying) {
            // The flag clears on the fifth call after a launch, because the count must exceed the
            // four level-one frames, whatever the level.
            launch1Count++;
            launch1FrameNumber = level1Frames.length;
            if (launch1Count > launch1FrameNumber) {
                isLaunchAnimationPlaying = false;
                launch1Count = 0;
            }
        }
    }
    // 卖掉爆炸塔
    // 移除上面爆炸的子弹。
    public void beSelled() {
        if (currentTarget != null) {
            // Clears the animation only if it is still this tower's explosion, so an effect set by
            // another tower is left alone.
            if (currentTarget.getBeAttackedAnimation() == ballAnimation) {
                currentTarget.setBeAttackedAnimation(null);
            }
        }

        sell();
        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
        screen.layer2Stage.getRoot().removeActor(ball);
    }

    public Ball createOneBall() {
        return new BombBullet(Assets.tower_6_bullet_1, screen, this);
    }

    void refreshBullet() {

        // No remaining actions means the moveBy has finished and the shell has landed.
        if (ball != null && ball.isAlive && ball.getActions().size == 0) {
            screen.layer2Stage.getRoot().removeActor(ball);
            lastFireTime = System.currentTimeMillis();
            ball.isAlive = false;
            // Damage is dealt before the explosion animation is applied.
            ball.killNearbyTarget();
            // 绘制一下爆炸效果。
            beAttackStartTime = System.currentTimeMillis();
            ballAnimationTime = lastFireTime; // 魔法球动画时间
//            让怪兽们开始爆炸。
            setBeAttackedAnimation(ballAnimation);
        }
    }

//    爆炸塔的爆炸动画，更改了怪兽状态为 beAttack。
    public void setBeAttackedAnimation(Animation beAttackedAnimation) {
        if (currentTarget != null) {
            // Only targets in the ok state switch to beAttack, so a target already in another
            // state keeps it.
            if (currentTarget.getBodyState() == Monster.MonsterState.ok) {
                currentTarget.setState(Monster.MonsterState.beAttack);
                currentTarget.setBeAttackedAnimation(beAttackedAnimation);
            }
        }
        // 遍历附近被炸的目标。
        Iterator it = ball.nearbyTargets.iterator();
        while (it.hasNext()) {
            Sizable next = (Sizable) it.next();
            if (next.getBodyState() == Monster.MonsterState.ok) {
                next.setState(Monster.MonsterState.beAttack);
                next.setBeAttackedAnimation(beAttackedAnimation);
            }
        }
    }


}
