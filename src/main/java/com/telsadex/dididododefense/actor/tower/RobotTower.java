/*
 * Rotating gun tower that fires pooled RobotBullets in a fan. While attacking and playing, each
 * act pass picks a target: the touched target if it is in range and alive, otherwise a scan of
 * nearby monsters. It then turns toward the target, folds rotation into 0 to 360 and steps the
 * launch-animation counter through reBuildTower. It fires when the cooldown has passed and canA is
 * set. beSelled removes the tower, its upgrade marker and its bullets from their stages.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;

import java.util.LinkedList;

public class RobotTower extends Tower {
    /**
     * Five bullets are created and reused for every shot; a shot uses the first two, three or
     * four, and RobotBullet.launch restarts any that are still flying.
     */
    public LinkedList ballList;
    Sizable target;

    public RobotTower(boolean isAttach, GameScreen screen, int type) {
        super(isAttach, screen, type);

        lethality1 = 2;
        lethality2 = 3;
        lethality3 = 5;

        distance1 = 110;
        distance2 = 120;
        distance3 = 150;

        fireTime1 = 1370;
        fireTime2 = 1230;
        fireTime3 = 980;

        ballList = new LinkedList();
        if (attacking) {
            level1Frames = new TextureRegion[]{
                    Assets.tower_12_1_1,
                    Assets.tower_12_1_2,
                    Assets.tower_12_1_3,
                    Assets.tower_12_1_4,};
            level2Frames = new TextureRegion[]{
                    Assets.tower_12_2_1,
                    Assets.tower_12_2_2,
                    Assets.tower_12_2_3,
                    Assets.tower_12_2_4,};
            level3Frames = new TextureRegion[]{
                    Assets.tower_12_3_1,
                    Assets.tower_12_3_2,
                    Assets.tower_12_3_3,
                    Assets.tower_12_3_4,};
            animation = new Animation(0.001f, level1Frames);
            TowerFrame = level1Frames;
            setScale(1);
            maxBallNumber = 3;
            buy();
            initLevelKeyRegion();
            TextureRegion[] ball_frames = {
                    Assets.tower_12_effect_1,
                    Assets.tower_12_effect_2,
                    Assets.tower_12_effect_3,
                    Assets.tower_12_effect_4};
            ballAnimation = new Animation(0.1f, ball_frames);
            ballList.add(new RobotBullet(Assets.tower_12_bullet, screen, this));
            ballList.add(new RobotBullet(Assets.tower_12_bullet, screen, this));
            ballList.add(new RobotBullet(Assets.tower_12_bullet, screen, this));
            ballList.add(new RobotBullet(Assets.tower_12_bullet, screen, this));
            ballList.add(new RobotBullet(Assets.tower_12_bullet, screen, this));
            initTowerStatus();
            // The first cooldown is the level-1 fire time, 1370 ms.
            fireLastTime = fireTime1;
        } else {
            brightFrame = Assets.tower12Bright;
            grayFrame = Assets.tower12Gray;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (attacking && screen.gameState == GameScreen.GameState.playing) {
            if( screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()){
                rotate(calculateAngleNow(screen.touchedTarget));
                target = screen.touchedTarget;
            } else {
                if (target == null) {
                    int monsterCount = 0;
                    // The loop has no break after a match, so it keeps overwriting target, and the
                    // last alive in-range monster among the first appearMaxNumber + 1 is the one
                    // chosen.
                    for (Monster monster : screen.monsters) {
                        if (monsterCount++ > Monster.appearMaxNumber)
                            break;
                        if (!isFar(monster)) {
                            if (!monster.isDead()) {
                                target = monster;
                                rotate(calculateAngleNow(target));
                            }
                        }
                    }
                } else if (target != null) {
                    if (!isFar(target) && !target.isDead())
                        rotate(calculateAngle(target));
                    else
                        target = null;
                }
            }

            // Rotation is folded into 0 to 360: 400 becomes 40, while -30 stays -30 after the
            // remainder and then becomes 330.
            setRotation(getRotation() % 360);
            if (getRotation() < 0)
                setRotation(360 + getRotation());
            reBuildTower();
            if ( target != null) {
                rotate(calculateAngle(target));
                // Fires only when more than fireLastTime ms of wall-clock time have passed since
                // the last shot and canA is set.
                if (System.currentTimeMillis() - lastFireTime > fireLastTime
                        && canA) {
                    isLaunchAnimationPlaying = true;
                    lastFireTime = System.currentTimeMillis();
                    screen.game.soundEffect.playTower(type);
                    // Fan layout around the current rotation: level 1 shoots two bullets at plus
                    // and minus 3 degrees, level 2 shoots three at -3, 0 and +3, and any other
                    // level shoots four at -5, -3, 0 and +3.
                    if (level == 1) {
                        ((RobotBullet) ballList.get(0)).launch(getRotation() + 3, this, 16, target);
                        ((RobotBullet) ballList.get(1)).launch(getRotation() - 3, this, -16, target);
                    }
                    else if (level == 2) {
                        ((RobotBullet) ballList.get(0)).launch(getRotation() - 3, this, 16, target);
                        ((RobotBullet) ballList.get(1)).launch(getRotation(), this, 0, target);
                        ((RobotBullet) ballList.get(2)).launch(getRotation() + 3, this, -16, target);
                    } else {
                        ((RobotBullet) ballList.get(0)).launch(getRotation() - 5, this, -16, target);
                        ((RobotBullet) ballList.get(1)).launch(getRotation() - 3, this, -10, target);
                        ((RobotBullet) ballList.get(2)).launch(getRotation(), this, 0, target);
                        ((RobotBullet) ballList.get(3)).launch(getRotation() + 3, this, 10, target);
                    }
                }
                // target is cleared whether or not a shot was fired, so the next act begins with
                // no target and chooses again.
                target = null;
            }
        }
    }

    @Override
    public void reBuildTower() {
        // With four level-1 frames, the launch flag clears on the fifth call after firing and the
        // counter resets to 0.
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
        // Takes the pooled bullets off layer1, the tower's stage that launch adds them to.
        for(int i = 0;i < ballList.size();i++)
            screen.layer1Stage.getRoot().removeActor((Actor) ballList.get(i));

    }

}
