/*
 * Bubble projectile, launched through its own overload that takes a Tower. Unlike Ball.launch, it
 * moves half the way to the monster's exact position, and its duration comes from
 * Ball.calculateSpeed with no speedScale division. act advances the flight only while the game is
 * playing.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;

// 气泡塔子弹
public class BubbleTowerBullet extends Ball {

    /**
     * 气泡塔子弹的长与宽
     */
    public static final float WIDTH = 30;
    public static final float HEIGHT = 30;

    public BubbleTowerBullet(TextureRegion widget, GameScreen screen, Tower father) {
        super(widget, screen, father);
        // Starts idle so the tower can fire on its first ready frame.
        isAlive = false;
    }

    @Override
    public void act(float delta) {
        if (screen.gameState == GameScreen.GameState.playing) {
            super.act(delta);
        }
    }
    public void launch(Sizable monster, Tower tower) {
        isAlive = true;
        setX(tower.getPositionX() - getWidth() / 2);
        setY(tower.getPositionY() + tower.showHeight() / 2);
        // 主要的是，这里的 (0,0)是在炮塔的左下角
        setOrigin(this.getWidth() / 2, -tower.showHeight() / 2);
        setRotation(tower.getR());
        // The duration uses the offset aim point of calculateSpeed, while the movement uses the
        // monster's exact position.
        addAction(Actions.moveBy((monster.getPositionX() - tower.getPositionX()) / 2, (monster.getPositionY() - tower.getPositionY()) / 2, calculateSpeed(monster, tower)));
        screen.layer2Stage.addActor(this);
        // Called after addActor because scene2d reorders only an actor that already has a parent.
        setZIndex(3);
        target = monster;
    }
}
