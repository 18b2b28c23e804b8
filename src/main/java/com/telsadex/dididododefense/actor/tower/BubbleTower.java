/*
 * Bubble tower that fires one bubble at a time. When the bubble lands on a monster, every monster
 * close to the current target along the path is trapped and damaged. act runs refreshBullet to
 * resolve a finished flight, reBuildTower for the launch animation, and then target selection,
 * with a touched target taking priority. attackTarget sets lastFireTime at launch, so the cooldown
 * counts from firing. If the bubble's target is not a Monster, refreshBullet damages only that
 * target.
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

// 气泡塔
public class BubbleTower extends Tower {

    BubbleTowerBullet bullet;

    public BubbleTower(boolean isBuy, GameScreen screen, int type) {
        super(isBuy, screen, type);
        // Damage 1/2/3, range 110/120/150, and fire interval 4000 ms at level one, 3000 ms after
        // that.
        lethality1 = 1;
        lethality2 = 2;
        lethality3 = 3;
        distance1 = 110;
        distance2 = 120;
        distance3 = 150;
        fireTime1 = 4000;
        fireTime2 = 3000;
        fireTime3 = 3000;
        level = 1;
        // Only a bought tower gets frames, the hit animation and a bullet, so bullet stays null
        // for an icon-only tower.
        if (isBuy) {
            level1Frames = new TextureRegion[]{Assets.tower_3_1_1, Assets.tower_3_1_2, Assets.tower_3_1_3, Assets.tower_3_1_4};
            level2Frames = new TextureRegion[]{Assets.tower_3_2_1, Assets.tower_3_2_2, Assets.tower_3_2_3, Assets.tower_3_2_4};
            level3Frames = new TextureRegion[]{Assets.tower_3_3_1, Assets.tower_3_3_2, Assets.tower_3_3_3, Assets.tower_3_3_4};
            TowerFrame = level1Frames;
            animation = new Animation(0.001f, level1Frames);
            maxBallNumber = 1;
            initLevelKeyRegion();
            // 气泡命中时的动画。
            TextureRegion[] array = new TextureRegion[]{Assets.tower_3_effect_1, Assets.tower_3_effect_2, Assets.tower_3_effect_3, Assets.tower_3_effect_4, Assets.tower_3_effect_5};
            ballAnimation = new Animation(0.2f, array);
            bullet = new BubbleTowerBullet(Assets.tower_3_bullet, screen, this);
            initTowerStatus();
            fireLastTime = fireTime1;
            buy();
        } else {
            grayFrame = Assets.tower_3_icon_gray;
            brightFrame = Assets.tower_3_icon_bright;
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
                // A touched Monster also becomes targetMonster, so the tower keeps attacking it
                // after the touch is cleared.
                if (Monster.class.isInstance(screen.touchedTarget)) {
                    targetMonster = (Monster) screen.touchedTarget;
                }
            }
            // 当前没有目标时，在射程中找一个。
            else if (targetMonster == null) {
                int i = 0;
                for (Monster monster : screen.monsters) {
                    if (i > Monster.appearMaxNumber) {
                        break;
                    }
                    // 此处滤掉刚出来部分的怪
                    if (monster.position <= Monster.START_POSITION) {
                        break;
                    }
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

    void attackTarget(Sizable monster) {
        // Ready when the interval divided by speedScale has passed since the last launch, for
        // example 3000 ms at speedScale 2 is 1500 ms, and canA is set.
        if (System.currentTimeMillis() - lastFireTime >= fireLastTime / GameScreenForNormal.speedScale && canA) {
            if (bullet != null && !bullet.isAlive) {
                lastFireTime = System.currentTimeMillis();
                launch1Count = 0;
                isLaunchAnimationPlaying = true;
                // this is a Tower, so the call uses BubbleTowerBullet's launch(Sizable, Tower)
                // rather than Ball's.
                bullet.launch(monster, this); // 此处射出一个子弹
                screen.game.soundEffect.playTower(type);
                currentTarget = monster;
            }
        }
    }


    public void reBuildTower() {
        // 播放发射动画，播完以后复位。
        if (isLaunchAnimationPlaying) {
            // The flag clears on the fifth call after a launch, since the count must exceed the
            // four level-one frames.
            launch1Count++;
            launch1FrameNumber = level1Frames.length;
            if (launch1Count > launch1FrameNumber) {
                isLaunchAnimationPlaying = false;
                launch1Count = 0;
            }
        }
    }

    public void beSelled() {
        sell();
        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(bullet);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
    }

    // 把目标附近的怪兽都困进气泡并造成伤害。
    public void killNearMonster() {
        // Uses targetMonster rather than the bullet's target, and does nothing if the target was
        // dropped while the bubble flew.
        if (targetMonster != null) {

            int i = 0;
            for (Monster monster : screen.monsters) {
                if (i > Monster.appearMaxNumber) {
                    break;
                }
                // 此处滤掉刚出来部分的怪
                if (monster.position > Monster.START_POSITION && Math.abs(monster.position - targetMonster.position) < distance) {
                    monster.setState(Monster.MonsterState.bubble);
                    monster.setBeAttackedAnimation(ballAnimation);
                    monster.beKilled(lethality);
                }
                i++;
            }

            isBallAnimationDraw = true;
        }
    }


    void refreshBullet() {
        // The flight is over once the moveBy action has finished.
        if (bullet.isAlive && bullet.getActions().size == 0) {
            screen.layer2Stage.getRoot().removeActor(bullet);
            if (Monster.class.isInstance(bullet.target)) {
                killNearMonster();
            } else {
                bullet.killOne();
            }
            bullet.isAlive = false;
            // Clearing target here means a later killOne sees null and does nothing.
            bullet.target = null;
        }
    }

}
