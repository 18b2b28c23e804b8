/*
 * Area-damage radar tower. While attacking in the playing state, each act pass drains every
 * in-range monster past the start position and every in-range tree. Any hit sets isActive, which
 * makes draw spin a sweep sprite through one full turn before clearing the flag. Damage scales
 * with GameScreenForNormal.speedScale and is applied once per act call, not per elapsed second. A
 * non-attacking instance holds only the bright and gray icon regions, with no animations, purchase
 * or status setup.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

import java.util.LinkedList;

public class RadaTower extends Tower {
    float offset;
    boolean isActive;

    float power;
    float r;

    /**
     * The three lethality and distance pairs give per-level damage per act call and range; the
     * icon-only branch below sets none of the frames or effects.
     */
    public RadaTower(boolean isAttack, GameScreen screen, int type) {
        super(isAttack, screen, type);
        lethality1 = 0.1f;
        lethality2 = 0.13f;
        lethality3 = 0.15f;

        distance1 = 110;
        distance2 = 110;
        distance3 = 120;
        power = 0.5f;
        if (isAttack) {
            level1Frames = new TextureRegion[]{
                    Assets.tower_9_1_1,
                    Assets.tower_9_1_2,
                    Assets.tower_9_1_3,
                    Assets.tower_9_1_4,};
            level2Frames = new TextureRegion[]{
                    Assets.tower_9_2_1,
                    Assets.tower_9_2_2,
                    Assets.tower_9_2_3,
                    Assets.tower_9_2_4,};
            level3Frames = new TextureRegion[]{
                    Assets.tower_9_3_1,
                    Assets.tower_9_3_2,
                    Assets.tower_9_3_3,
                    Assets.tower_9_3_4,};
            TowerFrame = level1Frames;
            animation = new Animation(0.3f, level1Frames);

            TextureRegion[] ball_frames = {
                    Assets.tower_9_effect_1,
                    Assets.tower_9_effect_2,
                    Assets.tower_9_effect_3,
                    Assets.tower_9_effect_4};
            ballAnimation = new Animation(0.2f, ball_frames);
            setScale(1);

            maxBallNumber = 1;
            buy();
            initLevelKeyRegion();
            initTowerStatus();
        } else {
            brightFrame = Assets.tower_9_icon_bright;
            grayFrame = Assets.tower_9_icon_gray;
        }
    }


    @Override
    public void act(float delta) {
        super.act(delta);
        if (attacking && screen.gameState == GameScreen.GameState.playing) {
            if (targetMonsters == null)
                targetMonsters = new LinkedList<Monster>();
            targetMonsters.clear();
            int monsterCount = 0;
            for (Monster monster : screen.monsters) {
                // monsterCount is compared before it is incremented, so at most appearMaxNumber +
                // 1 monsters are checked: with a cap of 2, the first three pass and the fourth
                // breaks the loop.
                if(monsterCount++ > Monster.appearMaxNumber)
                    break;
                if (!isFar(monster)) {
                    if (monster.position > Monster.START_POSITION) {
                        isActive = true;
                        isLaunchAnimationPlaying = true;
                        // A slowed monster keeps its slow state and animation, but it still takes
                        // the damage below.
                        if (monster.getBodyState() != Monster.MonsterState.slow) {
                            monster.setState(Monster.MonsterState.beAttack);
                            monster.setBeAttackedAnimation(ballAnimation);
                        }
                        // Example: with lethality 0.1 and speedScale 2, each act call takes 0.2
                        // from every monster in range.
                        monster.beKilled(lethality * GameScreenForNormal.speedScale);
                    }
                }
            }
            // Trees have no appearMaxNumber cap and no start-position check.
            for(Tree tree :screen.trees){
                if(!isFar(tree)){
                    isActive = true;
                    tree.beKilled(lethality * GameScreenForNormal.speedScale);
                }
            }
        }
    }

    @Override
    public void reBuildTower() {
        // Counts calls while the launch animation plays; with four level-1 frames the flag clears
        // on the fifth call, when the count reaches 5, and the count restarts at 0.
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
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {

        if (isActive) {
            // spinning radar sweep, centred on the tower
            batch.draw(Assets.tower_9_bullet,
                    this.getX() + keyRegion.getRegionWidth() / 2 - Assets.tower_9_bullet.getRegionWidth() / 2,
                    this.getY() + keyRegion.getRegionHeight() / 2 - Assets.tower_9_bullet.getRegionHeight() / 2,
                    Assets.tower_9_bullet.getRegionWidth() / 2,
                    Assets.tower_9_bullet.getRegionHeight() / 2,
                    Assets.tower_9_bullet.getRegionWidth(),
                    Assets.tower_9_bullet.getRegionHeight(),
                    1,
                    1,
                    r);
            // r advances once per draw, not per second, so at speedScale 1 a sweep takes 720
            // draws; a hit during the sweep keeps isActive true but does not restart r.
            r += 0.5f * GameScreenForNormal.speedScale;
            if (r >= 360) {
                isActive = false;
                r = 0;
            }
        }

        super.draw(batch, parentAlpha);
    }
}
