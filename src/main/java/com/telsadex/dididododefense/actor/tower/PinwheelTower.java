/*
 * Defines a tower that fires pinwheel bullets from a pool of three, cycling through them in order.
 * On each act, once the level's fire interval divided by the game speed has passed, it aims at the
 * player's touched target if that is in range and alive, or else at the first living monster in
 * range. It launches the next pooled bullet only if that one is idle. It then retires any bullet
 * that has flown outside the play bounds, since bullets never stop on their own. draw overlays a
 * looping effect on every living non-tree target that each flying bullet has hit, and upgrading
 * discards the pool and builds a new one.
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

import java.util.LinkedList;

public class PinwheelTower extends Tower{
    /**
     * Pool size; ballIndex cycles 0, 1, 2 over it.
     */
    final static int BALL_NUMBER = 3;
    public int ballIndex;

    public long ballAnimationTime;
    long lastFireTimeT;

    public Monster targetMonster;

    public Sizable target;

    float scale;
    long scaleTime ;

    public PinwheelTower(boolean isAttack, GameScreen gameScreen, final int i){
        super(isAttack, gameScreen, i);

        // Per-level damage, range and fire interval in milliseconds; the interval grows from 2300
        // to 2530 as the level rises.
        lethality1 = 7f;//初始
        lethality2 = 12f;//中期
        lethality3 = 18.5f;//以上
        distance1 = 110f;
        distance2 = 120f;
        distance3 = 150f;
        fireTime1 = 2300L;
        fireTime2 = 2400L;
        fireTime3 = 2530L;

        this.OFFSET_Y = 35;
        this.OFFSET_X = 5;

        scale = 1;

        // Frames, the bullet pool and the effect animation are built only for an attacking tower;
        // the icon frames below are set either way.
        if(isAttack){
            fireLastTime = fireTime1;

            level1Frames = new TextureRegion[]{Assets.tower_5_1_1, Assets.tower_5_1_2, Assets.tower_5_1_3, Assets.tower_5_1_4};
            level2Frames = new TextureRegion[]{Assets.tower_5_2_1, Assets.tower_5_2_2, Assets.tower_5_2_3, Assets.tower_5_2_4};
            level3Frames = new TextureRegion[]{Assets.tower_5_3_1, Assets.tower_5_3_2, Assets.tower_5_3_3, Assets.tower_5_3_4};
            animation = new Animation(0.02f, level1Frames);

            TowerFrame = level1Frames;
            setScale(1);
            maxBallNumber = BALL_NUMBER;//最多系统三个ball
            ballIndex = 0;
            ballList = new LinkedList<>();
            // All three bullets start dead and already on layer2Stage, so launch only has to start
            // them.
            for(int i1 = 0; i1 < BALL_NUMBER; i1++){
                PinwheelBullet ball = new PinwheelBullet(Assets.tower_5_bullet_1, gameScreen, this);
                ball.isAlive = false;
                ballList.add(ball);
                gameScreen.layer2Stage.addActor(ball);
            }
            initLevelKeyRegion();
            TextureRegion[] regions = new TextureRegion[]{
                    Assets.tower_5_effect_1,  Assets.tower_5_effect_2,
                    Assets.tower_5_effect_3, Assets.tower_5_effect_4, Assets.tower_5_effect_5};
            // The hit effect cycles its five frames at 0.5 seconds each, 2.5 seconds per loop.
            ballAnimation = new Animation(0.5f, regions);

            initTowerStatus();

            buy();
        }


        brightFrame = Assets.tower_5_icon_bright;
        grayFrame = Assets.tower_5_icon_gray;
    }

    @Override
    public void act(float delta){
        super.act(delta);

        if(!attacking || screen.gameState != GameScreen.GameState.playing){
            return;
        }

        // Advances the launch-animation counter before this frame's firing decision.
        reBuildTower();

        // The cooldown is fireLastTime scaled by game speed: with fireLastTime 2300 and speedScale
        // 2, a shot may come 1150 ms after the last one.
        if(System.currentTimeMillis() - lastFireTime >= fireLastTime/GameScreenForNormal.speedScale){
            // A touched target in range and alive takes priority over scanning. attackTarget runs
            // and resets lastFireTime even when the current pool slot is still flying, so the
            // cooldown restarts without a shot.
            if(screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()) {
                target = screen.touchedTarget;
                attackTarget(screen.touchedTarget);

                this.rotate(this.calculateAngleNow(screen.touchedTarget));

                // Only the slot at ballIndex is checked; if that bullet is still in flight, no
                // shot is made even if another one is idle.
                if (!((Ball) ballList.get(ballIndex)).isAlive) {
                    lastFireTime = System.currentTimeMillis();
                    ((PinwheelBullet) ballList.get(ballIndex)).launch(target, this);
                    // Wraps 0, 1, 2, 0 so bullets are reused in turn.
                    ballIndex += 1;
                    if (ballIndex >= BALL_NUMBER)
                        ballIndex = 0;
                }
            }else{
                // Checks at most appearMaxNumber + 1 monsters and stops at the first living one in
                // range. If its slot is busy nothing fires and lastFireTime stays put, so the next
                // act tries again.
                int monsterN = 0;
                for(Monster monster: screen.monsters){
                    if(monsterN > Monster.appearMaxNumber) break;
                    monsterN+=1;
                    if(monster.currentHp > 0){
                        if(!isFar(monster)){
                            if(!((Ball) ballList.get(ballIndex)).isAlive){
                                lastFireTime = System.currentTimeMillis();
                                ((PinwheelBullet) ballList.get(ballIndex)).launch(monster, this);
                                targetMonster = monster;
                                target = targetMonster;
                                attackTarget(targetMonster);

                                this.rotate(this.calculateAngleNow(targetMonster));

                                ballIndex+=1;
                                if(ballIndex >= BALL_NUMBER) ballIndex = 0;
                            }
                            break;
                        }
                    }
                }
            }
        }//攻击完成判定

        for(Object item: ballList){
            Ball ball = (Ball) item;
            if(!ball.isAlive) continue;


            // Bullets move forever, so leaving the area x in [-60, 860], y in [-60, 540] is what
            // ends a flight. Clearing actions stops both the move and the frame swap, and marking
            // the bullet dead frees its slot and hides it.
            if(ball.getX() > 860 || ball.getX() < -60

                    ||ball.getY() < -60 ||ball.getY() > 540){
                ball.clearActions();

                ball.isAlive = false;
            }
        }

        // Keeps rotation in [0, 360): -30 becomes 330 and 370 becomes 10.
        this.setRotation( this.getRotation()%360);
        if( this.getRotation() <0 ) this.setRotation( this.getRotation() + 360);
    }//act

    /**
     * Starts the launch animation, plays this tower type's sound and restarts the cooldown.
     */
    void attackTarget(Sizable target){
        isLaunchAnimationPlaying = true;
        screen.game.soundEffect.playTower(type);
        currentTarget = target;
        lastFireTime = System.currentTimeMillis();
    }

    /**
     * While the launch flag is set, this counts act calls; with four level-1 frames, the flag
     * clears on the fifth call after it was raised.
     */
    public void reBuildTower(){
        if(isLaunchAnimationPlaying) {
            launch1Count += 1;
            launch1FrameNumber = level1Frames.length;
            if (launch1Count > launch1FrameNumber) {
                isLaunchAnimationPlaying = false;
                launch1Count = 0;
            }
        }
    }

    /**
     * After sell, removes the tower, its upgrade marker and every pooled bullet from their stages.
     */
    public void beSelled(){
        sell();

        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);

        for(int i = 0; i < ballList.size(); i++) {
            screen.layer2Stage.getRoot().removeActor((Actor) ballList.get(i));
        }
    }


    public void draw(SpriteBatch spriteBatch, float parentAlpha){

        super.draw(spriteBatch, parentAlpha);

        // Every 100 ms, scale swaps between 0.8 and 1.1; the starting value of 1 goes to 0.8.
        if(System.currentTimeMillis() - scaleTime > 100){
            scaleTime = System.currentTimeMillis();
            if(scale < 1){
                scale = 1.1f;
            }else {
                spriteBatch.setColor(Color.GRAY);
                scale = 0.8f;
            }
        }

        // Color is reset to white so the overlays below are drawn untinted.
        spriteBatch.setColor(Color.WHITE);
        if(!attacking){
            return;
        }

        for(Object item: ballList){
            Ball ball = (Ball) item;
            TextureRegion textureRegion;
            // Each living bullet draws the current looping effect frame over every target it has
            // hit that is alive and not a tree. The frame is centered on the target's x and placed
            // half its showHeight above its y.
            if(ball.isAlive){
                textureRegion = ballAnimation.getKeyFrame(stateTime, true);
                for(Object nearItem: ball.nearbyTargets){
                    Sizable nearTarget = (Sizable) nearItem;
                    if(!nearTarget.isDead() && !( nearTarget instanceof Tree)) {
                        spriteBatch.draw(
                                textureRegion,
                                nearTarget.getPositionX() - textureRegion.getRegionWidth() / 2,
                                nearTarget.getPositionY() + nearTarget.showHeight() / 2.0f - textureRegion.getRegionHeight() / 2);
                    }
                }
            }
        }

    }//draw

    public float getR(){
        return this.getRotation();
    }

    /**
     * Bullets in flight are discarded along with the old pool. New bullets start dead from their
     * constructor and are sized 54 by 54 instead of their texture size. ballIndex stays between 0
     * and 2, so it still indexes the new pool.
     */
    public void upGrade(){
        super.upGrade();
        for(Object item: ballList){
            Ball ball = (Ball) item;
            screen.layer2Stage.getRoot().removeActor(ball);
        }
        ballList.clear();

        if(level == 2){
            for(int i = 0; i < BALL_NUMBER; i++){
                PinwheelBullet ball = new PinwheelBullet(Assets.tower_5_bullet_1, screen, this);
                ball.setWidth(54);
                ball.setHeight(54);
                ballList.add(ball);
                screen.layer2Stage.addActor(ball);
            }
        }else{
            for(int i = 0; i < BALL_NUMBER; i++){
                PinwheelBullet ball = new PinwheelBullet(Assets.tower_5_bullet_1, screen, this);
                ball.setWidth(54);
                ball.setHeight(54);
                ballList.add(ball);
                screen.layer2Stage.addActor(ball);
            }
        }
    }

}
