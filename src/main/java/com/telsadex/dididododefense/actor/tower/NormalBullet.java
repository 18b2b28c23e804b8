/*
 * A Ball for NormalTower that advances only while the game state is playing, so it freezes
 * mid-flight on pause; launch passes the target and the tower straight to Ball.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;

public class NormalBullet extends Ball {
    private final static float BULLET_OFFSET_X = 1.5f;
    private final static float BULLET_OFFSET_Y = 2.5f;

    public NormalBullet(TextureRegion textureRegion, GameScreen gameScreen,Tower father) {
        super(textureRegion, gameScreen,father);


    }

    @Override
    public void act(float v) {
        if (screen.gameState == GameScreen.GameState.playing) {
            super.act(v);
        }
    }

    @Override
    public void launch(Sizable monster, Sizable tower) {
        super.launch(monster, tower);
    }


}
