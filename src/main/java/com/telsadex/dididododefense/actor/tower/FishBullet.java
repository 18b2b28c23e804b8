/*
 * Flies a tower's fish projectile in a straight line and damages what it passes through. launch
 * places the bullet at the tower, starts a repeating move toward where the target stood and a
 * two-frame swim loop, and marks the bullet alive. Each act while the game is playing then runs
 * those actions and hits the monsters and trees the bullet overlaps, each at most once per launch,
 * tracked through nearbyTargets. The bullet never stops by itself: FishTower clears its actions
 * and marks it dead once it leaves the play area.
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

public class FishBullet extends Ball {
    public static final float WIDTH = Assets.CELL;
    public static final float HEIGHT = Assets.CELL;
    public static final float DURATIME = 0.4f;
    private static final float BULLET_OFFSET_X = 0;
    private static final float BULLET_OFFSET_Y = 0;
    static final String TAG = FishBullet.class.getSimpleName();
    /**
     * Owning tower, kept so KillTrees can reach its screen's tree lists.
     */
    Tower father;
    boolean isLaunchAnimationPlaying;
    /**
     * Frames swapped every 0.1 s while the target is at or right of the tower; flip_drawables
     * holds the mirrored pair used when the target is to the left.
     */
    TextureRegionDrawable[] drawables = new TextureRegionDrawable[2];
    TextureRegionDrawable[] flip_drawables = new TextureRegionDrawable[2];

    public FishBullet(TextureRegion texture, GameScreen screen, Tower tower) {
        super(texture, screen, tower);
        setWidth(texture.getRegionWidth());
        setHeight(texture.getRegionHeight());
        // Starts dead so that act and draw do nothing until launch is called.
        isAlive = false;
        father = tower;
        drawables[0] = new TextureRegionDrawable(Assets.tower_10_bullet_1);
        drawables[1] = new TextureRegionDrawable(Assets.tower_10_bullet_2);
        flip_drawables[0] = new TextureRegionDrawable(Assets.tower_10_bullet_1_flip);
        flip_drawables[1] = new TextureRegionDrawable(Assets.tower_10_bullet_2_flip);
    }


    /**
     * Chooses one of six tree lists by where the bullet's centre falls. Above the Y line it picks
     * staticTrees4, 5 or 6, otherwise staticTrees1, 2 or 3; within each row, a centre at or left
     * of X_1 picks the first list, at or right of X_2 the third, and anything between the second.
     * Only that list is scanned, so a tree is hit only while the bullet's centre is in the region
     * whose list holds it. Each overlapping tree not yet in nearbyTargets is damaged once and
     * recorded.
     */
    public void KillTrees() {
        if (this.getY() + this.getHeight() / 2 > Y) {
            if (getX() + getWidth() / 2 <= X_1) {
                for (Tree s : father.screen.staticTrees4) {
                    if (!isApart(s)) {
                        if (!nearbyTargets.contains(s)) {
                            killTarget(s);
                            nearbyTargets.add(s);
                        }
                    }
                }

            } else if (getX() + getWidth() / 2 >= X_2) {
                for (Tree s : father.screen.staticTrees6) {
                    if (!isApart(s)) {
                        if (!nearbyTargets.contains(s)) {
                            killTarget(s);
                            nearbyTargets.add(s);
                        }
                    }
                }
            } else {
                for (Tree s : father.screen.staticTrees5) {
                    if (!isApart(s)) {
                        if (!nearbyTargets.contains(s)) {
                            killTarget(s);
                            nearbyTargets.add(s);
                        }
                    }
                }
            }
        } else {
            if (getX() + getWidth() / 2 <= X_1) {
                for (Tree s : father.screen.staticTrees1) {
                    if (!isApart(s)) {
                        if (!nearbyTargets.contains(s)) {
                            killTarget(s);
                            nearbyTargets.add(s);
                        }
                    }
                }

            } else if (getX() + getWidth() / 2 >= X_2) {
                for (Tree s : father.screen.staticTrees3) {
                    if (!isApart(s)) {
                        if (!nearbyTargets.contains(s)) {
                            killTarget(s);
                            nearbyTargets.add(s);
                        }
                    }
                }
            } else {
                for (Tree s : father.screen.staticTrees2) {
                    if (!isApart(s)) {
                        if (!nearbyTargets.contains(s)) {
                            killTarget(s);
                            nearbyTargets.add(s);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void act(float delta) {
        // Nothing runs unless the game is playing and the bullet is alive. Skipping super.act also
        // freezes the move and frame-swap actions, so a paused bullet stays in place and resumes
        // later.
        if (screen.gameState == GameScreen.GameState.playing) {
            if (isAlive) {
                super.act(delta);
                checkNearByMonsters();

                KillTrees();

            }
        }
    }

    /**
     * Returns the moveBy duration in seconds, not a speed: the distance d from the tower to the
     * point given by calculateX and calculateY, divided by 300 (sqrt(d²/3600)/5). For d = 150 that
     * is sqrt(6.25)/5 = 0.5 s, so a bullet aimed at that point covers the distance at 300 pixels
     * per second at speedScale 1.
     */
    @Override
    float calculateSpeed(Sizable target, Sizable tower) {
        return (float) Math.sqrt(((calculateX(target, tower) - tower.getPositionX()) * (calculateX(target, tower)
                - tower.getPositionX()) + (calculateY(target, tower) - tower.getPositionY())
                * (calculateY(target, tower) - tower.getPositionY())) / 3600f) / 5;

    }

    /**
     * Damages each monster past Monster.START_POSITION that the bullet overlaps, once per launch.
     * Monsters at or before the start position are ignored even when touched.
     */
    void checkNearByMonsters() {
        for (Monster m : screen.monsters) {
            if (m.position > Monster.START_POSITION) {
                if (!isApart(m)) {
                    if (!nearbyTargets.contains(m)) {
                        killTarget(m);
                        nearbyTargets.add(m);
                    }
                }
            }
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        if (isAlive) {
            super.draw(batch, parentAlpha);
        }
    }

    public void launch(final Sizable target, final FishTower tower) {
        // Clearing first lets targets struck on the previous flight be hit again on this one.
        nearbyTargets.clear();
        float x2, y2;
        x2 = target.getPositionX();
        y2 = target.getPositionY();

        float x1, y1;
        x1 = tower.getPositionX();
        y1 = tower.getPositionY();

        // Centres the bullet on the tower's old position; the origin set next makes rotation pivot
        // on that centre.
        setX(tower.oldX - getWidth() / 2);
        setY(tower.oldY - getHeight() / 2);

        setOrigin(getWidth() / 2, getHeight() / 2);
        rotate(tower.calculateAngleNow(target));

        // Moves by the tower-to-target offset over each calculateSpeed duration, repeated forever.
        // The bullet therefore keeps going past the target in the same direction until FishTower
        // recycles it off screen. Dividing by speedScale shortens each leg: at speedScale 2, a 0.5
        // s leg takes 0.25 s.
        addAction(
                Actions.forever(
                        Actions.parallel(Actions.moveBy(x2 - x1, y2 - y1,
                                calculateSpeed(target, tower) / GameScreenForNormal.speedScale))
                )
        );

        // A target at or right of the tower uses the unflipped frames and one to the left uses the
        // mirrored ones. Either loop shows each frame for 0.1 s, one full cycle every 0.2 s, in
        // parallel with the movement.
        if (tower.getPositionX() <= target.getPositionX()) {
            addAction(
                    Actions.forever(
                            Actions.sequence(
                                    new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            setDrawable(drawables[0]);
                                            return true;
                                        }
                                    },
                                    Actions.delay(0.1f),
                                    new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            setDrawable(drawables[1]);
                                            return true;
                                        }
                                    },
                                    Actions.delay(0.1f)
                            )
                    )
            );
        } else {
            addAction(
                    Actions.forever(
                            Actions.sequence(
                                    new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            setDrawable(flip_drawables[0]);
                                            return true;
                                        }
                                    },
                                    Actions.delay(0.1f),
                                    new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            setDrawable(flip_drawables[1]);
                                            return true;
                                        }
                                    },
                                    Actions.delay(0.1f)
                            )
                    )
            );
        }


        // Marking the bullet alive switches on act and draw.
        isAlive = true;
        setZIndex(3);
        screen.layer2Stage.addActor(this);
        this.target = target;
        rotate(-tower.calculateAngleNow(target));
    }

}
