/*
 * Beam bullet for a LightTowerActor. launch places it at the tower's x and vertical middle and
 * adds it to that tower's stage; act then hits the target every 50 ms while it lives, stretches
 * the beam vertically to the target distance and copies the tower's rotation. dispose removes the
 * beam once the target is gone.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.screen.GameScreen;

public class Ray extends Bullet {
    public static final float WIDTH = 60;
    public static final float HEIGHT = 60;
    public long hitTime;
    public Monster targetMonster;
    public LightTowerActor father;
    public boolean isLaunching;

    public Ray(TextureRegion textureRegion, GameScreen screen, Tower father) {
        super(textureRegion, screen, father);
        setWidth(WIDTH);
        setHeight(HEIGHT);
    }

    @Override
    public void act(float delta) {
        if(screen.gameState == GameScreen.GameState.playing && isLaunching){
            setOriginX(getWidth() / 2);
            if (targetMonster != null && targetMonster.currentHp > 0) {
                // This is a wall-clock throttle, so hits land at most once per 50 ms whatever the
                // frame rate or speedScale.
                if (System.currentTimeMillis() - hitTime >= 50) {
                    hitTime = System.currentTimeMillis();
                    killTarget(targetMonster);

                }
            } else {
                dispose();
            }
            setScaleY(calculateScale());
            setRotation(father.getRotation());
        }
    }

    /**
     * Returns the straight-line distance in units of WIDTH: a target 120 away gives sqrt(14400 /
     * 3600) = 2, so the 60-high beam is drawn 120 long.
     */
    float calculateScale() {
        float monsterX = targetMonster.getX();
        float monsterY = targetMonster.getY();
        float bulletX = getX();
        float bulletY = getY();

        return (float) Math.sqrt(((monsterX - bulletX) * (monsterX - bulletX) + (monsterY - bulletY) * (monsterY - bulletY)) / (WIDTH * WIDTH));
    }

    public void dispose() {
        if (isLaunching) {
            clearActions();
            getStage().getRoot().removeActor(this);
            isLaunching = false;
        }
    }

    public void launch(LightTowerActor father, Monster targetMonster) {

        // isLaunching guards both ends, so a ray already in flight ignores new launches and a
        // second dispose does nothing.
        if (!isLaunching && targetMonster.currentHp > 0) {
            isLaunching = true;
            setX(father.getX());
            setY(father.getY() + father.getHeight() / 2);
            father.getStage().addActor(this);
            this.father = father;
            setRotation(this.father.getRotation());
            this.targetMonster = targetMonster;
        }

    }
}
