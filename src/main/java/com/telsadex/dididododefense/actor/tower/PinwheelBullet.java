/*
 * Models a reusable pinwheel projectile that a tower fires in a straight line. It damages every
 * monster and tree it passes over, each at most once per flight. launch resets the hit list,
 * places the bullet at the tower, starts an endless move along the tower-to-target offset and a
 * two-frame spin, and marks the bullet alive. While alive, each act moves it, then checks the
 * screen's monsters and one of six tree groups chosen by where its center lies. The bullet never
 * stops itself; it keeps moving until its tower clears its actions and marks it dead.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class PinwheelBullet extends Ball{
    public static final float WIDTH = Assets.CELL ;
    public static final float HEIGHT = Assets.CELL;
    public static final float DURATIME = 0.4f;
    private final static float BULLET_OFFSET_X = 0f;
    private final static float BULLET_OFFSET_Y = 0f;
    boolean isLaunchAnimationPlaying;

    /**
     * Owning tower; KillTrees reads the tree groups through its screen.
     */
    Tower father;

    /**
     * Spin frames used when the target lies at or to the right of the tower; flip_drawables holds
     * the mirrored pair for targets to its left.
     */
    TextureRegionDrawable[] drawables = new TextureRegionDrawable[2];
    TextureRegionDrawable[] flip_drawables = new TextureRegionDrawable[2];

    static final String TAG = PinwheelBullet.class.getSimpleName();



    public PinwheelBullet(TextureRegion textureRegion, GameScreen gameScreen, Tower tower){
        super(textureRegion, gameScreen, tower);
        // Size starts as the texture region's pixel size, though PinwheelTower.upGrade later sets
        // it to 54 by 54. The bullet is created dead and only comes alive through launch.
        this.setWidth(textureRegion.getRegionWidth());
        this.setHeight(textureRegion.getRegionHeight());
        isAlive = false;

        father = tower;

        drawables[0] = new TextureRegionDrawable(Assets.tower_5_bullet_1);
        drawables[1] = new TextureRegionDrawable(Assets.tower_5_bullet_2);

        flip_drawables[0] = new TextureRegionDrawable(Assets.tower_5_bullet_1_flip);
        flip_drawables[1] = new TextureRegionDrawable(Assets.tower_5_bullet_2_flip);
    }


    /**
     * Picks one of six tree groups from the bullet's center. Above Y gives groups 4, 5 and 6, and
     * at or below Y gives 1, 2 and 3, split left, middle and right by X_1 and X_2. A center x
     * equal to X_1 counts as left and one equal to X_2 counts as right. Every tree in that group
     * for which isApart is false and that was not already hit this flight is hit and recorded, so
     * a tree takes one hit per launch.
     */
    public void KillTrees(){
        float centerX = getX() + getWidth()/2;
        float centerY = getY() + getHeight()/2;

        if(centerY > Y){
            if(centerX <= X_1){
                for(Tree tree : father.screen.staticTrees4){
                    if(!isApart(tree) && !nearbyTargets.contains(tree)){
                        killTarget(tree);
                        nearbyTargets.add(tree);
                    }
                }
            }else if(centerX >= X_2){
                for(Tree tree : father.screen.staticTrees6){
                    if(!isApart(tree) && !nearbyTargets.contains(tree)){
                        killTarget(tree);
                        nearbyTargets.add(tree);
                    }
                }
            }else{
                for(Tree tree : father.screen.staticTrees5){
                    if(!isApart(tree) && !nearbyTargets.contains(tree)){
                        killTarget(tree);
                        nearbyTargets.add(tree);
                    }
                }
            }
        }else{
            if(centerX <= X_1){
                for(Tree tree : father.screen.staticTrees1){
                    if(!isApart(tree) && !nearbyTargets.contains(tree)){
                        killTarget(tree);
                        nearbyTargets.add(tree);
                    }
                }
            }else if(centerX >= X_2){
                for(Tree tree : father.screen.staticTrees3){
                    if(!isApart(tree) && !nearbyTargets.contains(tree)){
                        killTarget(tree);
                        nearbyTargets.add(tree);
                    }
                }
            }else{
                for(Tree tree : father.screen.staticTrees2){
                    if(!isApart(tree) && !nearbyTargets.contains(tree)){
                        killTarget(tree);
                        nearbyTargets.add(tree);
                    }
                }
            }
        }
    }

    @Override
    public void act(float delta){
        // Nothing moves or hits while the game is not playing or the bullet is idle, so a pause
        // freezes bullets mid-flight. Moving first means the hit checks use this frame's position.
        if(screen.gameState == GameScreen.GameState.playing && isAlive){
            super.act(delta);
            checkNearByMonsters();

            KillTrees();
        }
    }

    @Override
    float calculateSpeed(Sizable target, Sizable source) {
        return (float)Math.sqrt(((calculateX(target, source) - source.getPositionX())*(calculateX(target, source) - source.getPositionX())
                + (calculateY(target, source) - source.getPositionY())*(calculateY(target, source) - source.getPositionY()))/3600)/5;


    }

    /**
     * Hits each monster past Monster.START_POSITION for which isApart is false and that is not yet
     * in nearbyTargets. Recording it keeps a monster from being hit again every frame during one
     * flight.
     */
    void checkNearByMonsters(){
        for(Monster monster: screen.monsters){
            if(monster.position > Monster.START_POSITION){
                if(!isApart(monster) && !nearbyTargets.contains(monster)){
                    killTarget(monster);
                    nearbyTargets.add(monster);
                }
            }
        }
    }

    @Override
    public void draw(SpriteBatch spriteBatch, float parentAlpha){
        // An idle bullet stays on the stage between flights, so it must not be drawn.
        if(isAlive){
            super.draw(spriteBatch, parentAlpha);
        }
    }

    public void launch(Sizable target, final PinwheelTower tower){
        // Clearing the hit list lets targets struck on the previous flight be hit again.
        nearbyTargets.clear();
        float targetX = target.getPositionX();
        float targetY = target.getPositionY();
        float towerX = tower.getPositionX();
        float towerY = tower.getPositionY();
        // Centers the bullet on the tower's oldX/oldY point.
        this.setX(tower.oldX-getWidth()/2);
        this.setY(tower.oldY-getHeight()/2);

        // Rotation happens about the bullet's center.
        this.setOrigin(getWidth()/2, getHeight()/2);

        this.rotate(tower.calculateAngleNow(target));

        // moveBy covers the tower-to-target offset and repeats forever, so the bullet keeps going
        // past the target in the same direction. PinwheelTower.act ends the flight by clearing
        // actions once the bullet leaves the play bounds. The duration is divided by speedScale,
        // so a larger game speed shortens each leg.
        this.addAction(
                Actions.forever(
                        Actions.parallel(
                                Actions.moveBy(targetX - towerX,
                                        targetY - towerY,
                                        calculateSpeed(target, tower)/GameScreenForNormal.speedScale)
                        )
                )
        );

        // A target at or to the right of the tower uses the normal frames and one to its left uses
        // the mirrored ones. Either way the frame swaps every 0.1 seconds, so a full cycle takes
        // 0.2 seconds. Each inner Action returns true so it finishes at once and the sequence
        // moves on to the delay.
        if(tower.getPositionX() <= target.getPositionX()) {
            this.addAction(
                    Actions.forever(
                            Actions.sequence(
                                    (new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            PinwheelBullet.this.setDrawable(drawables[0]);

                                            return true;
                                        }
                                    }),
                                    Actions.delay(0.1f),
                                    (new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            PinwheelBullet.this.setDrawable(drawables[1]);

                                            return true;
                                        }
                                    }),
                                    Actions.delay(0.1f)
                            )
                    )
            );
        }
        else{

            this.addAction(
                    Actions.forever(
                            Actions.sequence(
                                    (new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            PinwheelBullet.this.setDrawable(flip_drawables[0]);

                                            return true;
                                        }
                                    }),
                                    Actions.delay(0.1f),
                                    (new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            PinwheelBullet.this.setDrawable(flip_drawables[1]);

                                            return true;
                                        }
                                    }),
                                    Actions.delay(0.1f)
                            )
                    )
            );
        }



        // Marked alive only after its actions are set, so act and draw start handling a fully
        // prepared flight.
        isAlive = true;

        this.setZIndex(3);
        screen.layer2Stage.addActor(this);

        this.target = target;

        // Undoes the rotate made before the actions were added, leaving the bullet's rotation
        // unchanged when both calls get the same angle.
        this.rotate(0 - tower.calculateAngleNow(target));
    }


}
