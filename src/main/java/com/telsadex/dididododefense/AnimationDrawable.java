/*
 * Scene2d drawable that shows the current frame of an Animation, keeping its own clock in
 * stateTime. Each draw call and each act call adds the frame delta, so a drawable drawn twice in
 * one frame advances twice as fast. getRegion reads the frame at the current time without
 * advancing it. setAnimation swaps the animation but keeps stateTime, so playback continues from
 * the elapsed time rather than restarting.
 */
package com.telsadex.dididododefense;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

public class AnimationDrawable extends BaseDrawable {
    public Animation animation;
    public float stateTime;
    public boolean  looping;

    public AnimationDrawable(Animation animation, boolean looping) {
        setAnimation(animation, looping);
    }

    @Override
    public void draw(SpriteBatch batch, float x, float y, float width, float height) {
        // The clock advances only while the drawable is being drawn.
        stateTime += Gdx.graphics.getDeltaTime();
        batch.draw(animation.getKeyFrame(stateTime, looping), x, y, width, height);
    }

    /**
     * flip changes the TextureRegion itself for this draw only, and flips it back afterwards, so
     * later draws and anyone else sharing the region see it unflipped.
     */
    public void draw(SpriteBatch batch, float x, float y, float width, float height,boolean flipx) {
        stateTime += Gdx.graphics.getDeltaTime();
        TextureRegion keyFrame = animation.getKeyFrame(stateTime, looping);
        // A frame that is already flipped in x is drawn as it is, whatever flipx says.
        boolean unflipped = !keyFrame.isFlipX();
        if(unflipped) {
            keyFrame.flip(flipx, false);
        }
        batch.draw(keyFrame, x, y, width, height);
        if(unflipped) {
            keyFrame.flip(flipx, false);
        }
    }

    public void setAnimation(Animation animation, boolean looping) {
        this.animation = animation;
        this.looping = looping;
        // When not looping, the play mode is forced to NORMAL; when looping, the animation's own
        // mode is kept.
        if (!looping) {
            animation.setPlayMode(Animation.NORMAL);
        }
        // The minimum size comes from the frame at time 0.
        setMinWidth(Math.abs(animation.getKeyFrame(0).getRegionWidth()));
        setMinHeight(Math.abs(animation.getKeyFrame(0).getRegionHeight()));
    }

    /**
     * Checks the given time, not this drawable's own stateTime.
     */
    public boolean isAnimationFinished(float time) {
        return animation.isAnimationFinished(time);
    }

    public Animation getAnimation() {
        return animation;
    }

    public void act() {
        stateTime += Gdx.graphics.getDeltaTime();
    }

    public TextureRegion getRegion() {

        return animation.getKeyFrame(stateTime, looping);
    }
}
