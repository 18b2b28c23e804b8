/*
 * Draws a yellow arrow at the actor's position, facing left or right according to the public
 * isLeft flag.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.AssetD;

public class Mode3ScreenYellowArrow extends Actor {

    /**
     * Defaults to false, which selects the right-facing region.
     */
    public boolean isLeft;
    
    @Override
    public void draw(SpriteBatch spriteBatch, float parentAlpha) {
        if(isLeft) {
            spriteBatch.draw(AssetD.yellowArrow, getX(), getY());
        } else {
            spriteBatch.draw(AssetD.yelloArrowRight, getX(), getY());
        }
    } 
}
