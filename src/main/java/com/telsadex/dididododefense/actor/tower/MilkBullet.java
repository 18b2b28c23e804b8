/*
 * A Ball for MilkTower that advances only while the game is playing, so it freezes mid-flight on
 * pause; launch forwards the target first and the tower second to Ball.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;

public class MilkBullet extends Ball {


    public MilkBullet(TextureRegion normalbullet, GameScreen gameScreen,Tower tower) {
        super(normalbullet, gameScreen,tower);
    }

    @Override
    public void act(float v) {
        if (screen.gameState == GameScreen.GameState.playing) {
            super.act(v);
        }
    }

    public void launch(Sizable monster, Tower tower) {
        super.launch(monster, tower);
    }
}
