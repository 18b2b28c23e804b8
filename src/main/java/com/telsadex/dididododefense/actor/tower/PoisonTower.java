/*
 * Defines a tower with one poison bullet that fires at a single target at a time and poisons it on
 * arrival. Each act first settles a bullet whose flight has ended by applying the zhongdu state
 * and this tower's effect animation to the last target. It then picks a target and asks
 * attackTarget to fire. Target choice prefers the player's touched target; otherwise it keeps the
 * current targetMonster while that stays alive and in range, and rescans only once it is dropped.
 * attackTarget itself enforces the cooldown and waits for the bullet to be idle.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class PoisonTower extends Tower {

    public long ballAnimationTime;

    public PoisonTower(boolean isAttack, GameScreen gameScreen, final int i){
        super(isAttack, gameScreen, i);

        lethality1 = 16f;//初始
        lethality2 = 24f;//中期
        lethality3 = 31f;//以上
        distance1 = 110f;
        distance2 = 120f;
        distance3 = 150f;
        fireTime1 = 1190L;
        fireTime2 = 1610L;
        fireTime3 = 2160L;

        // Only an attacking tower gets frames, a bullet and stats; otherwise only the bright and
        // gray icons are set.
        if(isAttack){
            level1Frames = new TextureRegion[]{Assets.tower_11_1_1, Assets.tower_11_1_2, Assets.tower_11_1_3, Assets.tower_11_1_4};
            level2Frames = new TextureRegion[]{Assets.tower_11_2_1, Assets.tower_11_2_2, Assets.tower_11_2_3, Assets.tower_11_2_4};
            level3Frames = new TextureRegion[]{Assets.tower_11_3_1, Assets.tower_11_3_2, Assets.tower_11_3_3, Assets.tower_11_3_4};
            animation = new Animation(0.01f, level1Frames);

            TowerFrame = level1Frames;
            maxBallNumber = 1;

            TextureRegion[] tempBallFrames = new TextureRegion[]{Assets.tower_11_effect_1, Assets.tower_11_effect_2, Assets.tower_11_effect_3, Assets.tower_11_effect_4,Assets.tower_11_effect_5};
            // Effect frames advance every 0.001 seconds.
            ballAnimation = new Animation(0.001f, tempBallFrames);

            buy();

            ball = createOneBall();

            initLevelKeyRegion();

            initTowerStatus();
        }else{
            brightFrame = Assets.tower11Bright;
            grayFrame = Assets.tower11Gray;
        }




    }

    @Override
    public void act(float delta){
        super.act(delta);

        if(!attacking || screen.gameState != GameScreen.GameState.playing){
            return;
        }

        // Runs before targeting so a bullet that arrived last frame is idle again for this frame's
        // attack.
        refreshBullet();

        reBuildTower();

        // A touched target overrides targetMonster without replacing it, and canA must be true for
        // any attack.
        if(screen.touchedTarget != null && !isFar(screen.touchedTarget) && !screen.touchedTarget.isDead()){
            this.rotate(this.calculateAngle(screen.touchedTarget));
            if(canA)
                attackTarget(screen.touchedTarget);
        }
        else if(targetMonster == null){
            // Scans up to appearMaxNumber + 1 monsters and stops at the first living monster in
            // range, which becomes targetMonster.
            int monsterN = 0;
            for(Monster monster: screen.monsters){
                if(monsterN > Monster.appearMaxNumber) break;
                monsterN += 1;

                if(!isFar(monster) && !monster.isDead()){
                    targetMonster = monster;
                    this.rotate(this.calculateAngle(targetMonster));
                    if(canA)
                        attackTarget(targetMonster);
                    break;
                }
            }
        }
        else if(targetMonster != null){
            // A tracked monster that dies or leaves range is dropped, and the next act rescans.
            if(isFar(targetMonster) || targetMonster.isDead()){
                targetMonster = null;
            }
            else{
                this.rotate(this.calculateAngle(targetMonster));
                if(canA)
                    attackTarget(targetMonster);
            }
        }

        this.setRotation( this.getRotation()%360);
        if( this.getRotation() <0 ) this.setRotation( this.getRotation() + 360);
    }//act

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

    void attackTarget(Sizable target){
        // The cooldown and idle checks live here, so act may call this every frame: with
        // fireLastTime 1190 and speedScale 2, shots come at least 595 ms apart.
        if(System.currentTimeMillis() - lastFireTime >= fireLastTime/ GameScreenForNormal.speedScale && ball!=null){
            if(!ball.isAlive){
                lastFireTime = System.currentTimeMillis();
                // Restarts launch-animation counting for reBuildTower.
                launch1Count = 0;
                isLaunchAnimationPlaying = true;
                ball.launch(target, this);
                screen.game.soundEffect.playTower(type);
                currentTarget = target;
            }
        }
    }

    public void beSelled(){
        // Clears the effect only if it is still this tower's animation, leaving any other
        // animation on the target.
        if(currentTarget != null){
            if(currentTarget.getBeAttackedAnimation() == ballAnimation){
                currentTarget.setBeAttackedAnimation(null);
            }
        }

        sell();

        screen.layer1Stage.getRoot().removeActor(this);
        screen.layer2Stage.getRoot().removeActor(ball);
        screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
    }

    public Ball createOneBall(){
        return new PoisonBullet(Assets.tower11_bullet, screen, this);
    }

    void refreshBullet(){
        if(ball != null){
            // A live bullet with no actions left has finished its single moveBy and so has
            // arrived. It is taken off the stage and marked idle, killOne is called, and the
            // poison effect is put on currentTarget.
            if(ball.isAlive && ball.getActions().size == 0){
                screen.layer2Stage.getRoot().removeActor(ball);
                ball.isAlive = false;

                ball.killOne();
                ballAnimationTime = lastFireTime;

                setBeAttackedAnimation(ballAnimation);
            }
        }
    }

    /**
     * Does nothing without a currentTarget.
     */
    public void setBeAttackedAnimation(Animation BeAttackedAnimation){
        if(currentTarget != null){
            currentTarget.setState(Monster.MonsterState.zhongdu);
            currentTarget.setBeAttackedAnimation(BeAttackedAnimation);
        }
    }

}
