/*
 * Runs a tower that shoots fish bullets from a fixed pool of three. Each act while attacking and
 * playing waits out a cooldown, then aims at the player's touched target when it is alive and in
 * range, or else at the first living monster in range, and launches the bullet at ballIndex if
 * that bullet is free. The same pass recycles bullets that fly out of bounds and keeps rotation
 * within 0 to 360. draw overlays a looping hit effect on the non-tree targets each live bullet has
 * struck. Selling and upgrading remove the pooled bullets, and upgrading refills the pool with
 * larger ones.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

import java.util.Iterator;
import java.util.LinkedList;

public class FishTower extends Tower {
    /**
     * Pool size; ballIndex cycles 0, 1, 2 and back to 0.
     */
    static final int BALL_NUMBER = 3;
    public Monster targetMonster;
    public Sizable target;
    public int ballIndex;
    long lastFireTimeT;
    /**
     * scaleTime holds the millisecond time at which draw last toggled scale.
     */
    long scaleTime;
    float scale;
    public long ballAnimationTime;

    public FishTower(boolean isAttack, GameScreen screen, int type) {
        super(isAttack, screen, type);
        lethality1 = 10;
        lethality2 = 16;
        lethality3 = 21;

        distance1 = 110;
        distance2 = 120;
        distance3 = 150;

        // Cooldowns in milliseconds, since act compares them with differences of
        // System.currentTimeMillis.
        fireTime1 = 3020;
        fireTime2 = 2840;
        fireTime3 = 2370;
        OFFSET_Y = 35;
        OFFSET_X = 5;
        scale = 1f;
        // Only an attacking tower gets frames and a bullet pool and is bought; any tower gets the
        // bright and gray frames set below.
        if (isAttack) {
            fireLastTime = fireTime1;
            level1Frames = new TextureRegion[]{Assets.tower_10_1_1, Assets.tower_10_1_2, Assets.tower_10_1_3, Assets.tower_10_1_4};
            level2Frames = new TextureRegion[]{Assets.tower_10_2_1, Assets.tower_10_2_2, Assets.tower_10_2_3, Assets.tower_10_2_4};
            level3Frames = new TextureRegion[]{Assets.tower_10_3_1, Assets.tower_10_3_2, Assets.tower_10_3_3, Assets.tower_10_3_4};

            animation = new Animation(0.001f, level1Frames);
            TowerFrame = level1Frames;

            setScale(1f);
            maxBallNumber = BALL_NUMBER;
            ballIndex = 0;
            ballList = new LinkedList<Ball>();
            FishBullet ball;
            // Bullets are created once and parked on layer2Stage with isAlive false; each shot
            // reuses one instead of creating a new bullet.
            for (int i = 0; i < BALL_NUMBER; i++) {
                ball = new FishBullet(Assets.tower_10_bullet_1, screen, this);
                ball.isAlive = false;
                ballList.add(ball);
                screen.layer2Stage.addActor(ball);
            }
            initLevelKeyRegion();

            TextureRegion[] effectFramList1;
            TextureRegion effect1, effect2, effect3;
            effect1 = Assets.tower_10_effect_1;
            effect2 = Assets.tower_10_effect_2;
            effect3 = Assets.tower_10_effect_3;
            effectFramList1 = new TextureRegion[]{effect1, effect2, effect3};

            ballAnimation = new Animation(0.5f, effectFramList1);

            initTowerStatus();
            buy();
        }
        brightFrame = Assets.tower_10_bright;
        grayFrame = Assets.tower_10_gray;

    }


    @Override
    public void act(float delta) {
        super.act(delta);
        if (attacking) {
            if (screen.gameState == GameScreen.GameState.playing) {
                reBuildTower();
                // The cooldown shrinks with game speed: with fireLastTime 3020 and speedScale 2, a
                // shot is allowed 1510 ms after the last.
                if (System.currentTimeMillis() - lastFireTime >= (fireLastTime) / GameScreenForNormal.speedScale) {
                    if (screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()) {

                        target = screen.touchedTarget;
                        rotate(calculateAngleNow(screen.touchedTarget));
                        // Only the slot at ballIndex is tried. If that bullet is still alive, no
                        // shot is fired and ballIndex does not advance, even when other bullets
                        // are free; attackTarget, with its sound and cooldown, runs only for a
                        // shot.
                        if (!((Ball) ballList.get(ballIndex)).isAlive) {
                            attackTarget(screen.touchedTarget);
                            lastFireTime = System.currentTimeMillis();
                            ((FishBullet) ballList.get(ballIndex)).launch(target, this);
                            ballIndex++;
                            if (ballIndex >= BALL_NUMBER) {
                                ballIndex = 0;
                            }
                        }
                    } else {
                        // Only the first appearMaxNumber + 1 monsters are considered, because the
                        // post-increment compares the count before adding one. The first living
                        // monster in range ends the search either way: if the bullet in its slot
                        // is busy, the outer break skips the rest without firing.
                        int monstercount = 0;
                        for (Monster m : screen.monsters) {
                            if (monstercount++ <= Monster.appearMaxNumber) {
                                if (m.currentHp > 0 && !isFar(m)) {
                                    if (!((Ball) ballList.get(ballIndex)).isAlive) {
                                        // lastFireTime is set here before launching and again by
                                        // attackTarget, both times to the current time.
                                        lastFireTime = System.currentTimeMillis();
                                        ((FishBullet) ballList.get(ballIndex)).launch(m, this);
                                        targetMonster = m;
                                        target = targetMonster;
                                        attackTarget(targetMonster);
                                        rotate(calculateAngleNow(targetMonster));
                                        ballIndex++;
                                        if (ballIndex >= BALL_NUMBER) {
                                            ballIndex = 0;
                                        }
                                        break;
                                    }
                                    break;
                                }
                            } else
                                break;
                        }
                    }
                }
                // Runs on every playing act, not only after a shot. A live bullet outside x -60 to
                // 860 or y -60 to 540 has its forever actions cleared and is marked free for
                // reuse.
                for (Object o : ballList) {
                    Ball b = (Ball) o;
                    if (b.isAlive) {
                        if (b.getX() > 860 || b.getX() < -60 || b.getY() < -60 || b.getY() > 540) {
                            b.clearActions();
                            b.isAlive = false;
                        }
                    }
                }
                // Java's % keeps the sign, so -30 stays -30 and is then turned into 330, while 400
                // becomes 40.
                setRotation(getRotation() % 360);
                if (getRotation() < 0) {
                    setRotation(360 + getRotation());
                }

            }
        }

    }


    /**
     * Starts the launch animation, plays this tower type's sound, records the target and restarts
     * the cooldown clock.
     */
    void attackTarget(Sizable target) {
        isLaunchAnimationPlaying = true;
        screen.game.soundEffect.playTower(type);
        currentTarget = target;
        lastFireTime = System.currentTimeMillis();
    }


    /**
     * Counts act calls while the launch animation plays and ends it one call after the number of
     * level 1 frames. With 4 frames, the flag clears on the fifth call and the count resets to 0.
     */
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

    /**
     * After sell, removes the tower from layer1Stage, and removes its upgrade marker and every
     * pooled bullet from layer2Stage.
     */
    @Override
    public void beSelled() {
        sell();
        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
        for (int i = 0; i < ballList.size(); i++) {
            screen.layer2Stage.getRoot().removeActor((Actor) ballList.get(i));
        }

    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        TextureRegion texture;
        Iterator<Sizable> i;
        Sizable s;

        // Toggles scale every 100 ms between 0.8 and 1.1; from the initial 1, the first toggle
        // gives 0.8.
        if (System.currentTimeMillis() - scaleTime > 100) {
            scaleTime = System.currentTimeMillis();
            if (scale < 1) {
                scale = 1.1f;
            } else {
                batch.setColor(Color.GRAY);
                scale = 0.8f;
            }
        }
        batch.setColor(Color.WHITE);
        // A non-attacking tower draws only its base; no hit effects.
        if (!attacking) {
            return;
        }
        for (Object o : ballList) {
            Ball b = (Ball) o;
            if (b.isAlive) {
                if (attacking == true) {
                    // One effect frame, picked by stateTime and looping, is shared by every target
                    // of every live bullet.
                    texture = ballAnimation.getKeyFrame(stateTime, true);
                } else {
                    continue;
                }

                // draw the hit effect on every living, non-tree target this ball has touched
                for (i = b.nearbyTargets.iterator(); i.hasNext(); ) {
                    s = i.next();

                    if (!s.isDead() && !(s instanceof Tree)) {
                        // Centred horizontally on the target and vertically at half its showHeight
                        // above its position.
                        batch.draw(texture, s.getPositionX() - texture.getRegionWidth() / 2,
                                s.getPositionY() + s.showHeight() / 2 - texture.getRegionHeight() / 2);
                    }
                }
            }
        }
    }

    @Override
    public float getR() {
        return (getRotation());
    }

    /**
     * After the base upgrade, all pooled bullets are removed and replaced with BALL_NUMBER new 54
     * by 54 ones, so any bullet in flight vanishes. ballIndex is left unchanged and stays valid
     * because the pool size is the same.
     */
    @Override
    public void upGrade() {

        super.upGrade();
        for (Object o : ballList) {
            Ball b = (Ball) o;
            screen.layer2Stage.getRoot().removeActor(b);
        }
        ballList.clear();
        if (level == 2) {
            for (int i = 0; i < BALL_NUMBER; i++) {
                FishBullet ball = new FishBullet(Assets.tower_10_bullet_1, screen, this);
                ball.setWidth(54);
                ball.setHeight(54);
                ballList.add(ball);
                screen.layer2Stage.addActor(ball);
            }
        } else {
            for (int i = 0; i < BALL_NUMBER; i++) {
                FishBullet ball = new FishBullet(Assets.tower_10_bullet_1, screen, this);
                ball.setWidth(54);
                ball.setHeight(54);
                ballList.add(ball);
                screen.layer2Stage.addActor(ball);
            }
        }
    }


}
