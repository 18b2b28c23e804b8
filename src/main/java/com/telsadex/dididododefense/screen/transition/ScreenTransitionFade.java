/*
 * Draws a cross-fade between two frame-buffer textures: the current screen fully opaque, then the
 * next screen over it at the given alpha. One shared instance is reused, and init sets its
 * duration before returning it.
 */
package com.telsadex.dididododefense.screen.transition;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Blends the next screen in over the current one.
 */
public class ScreenTransitionFade implements ScreenTransition {
    private static final ScreenTransitionFade instance = new ScreenTransitionFade();
    private float duration;

    public static ScreenTransitionFade init(float duration) {
        instance.duration = duration;
        return instance;
    }

    @Override
    public float getDuration() {
        return duration;
    }

    @Override
    public void render(SpriteBatch batch, Texture currScreen, Texture nextScreen, float alpha) {
        int w = currScreen.getWidth(), h = currScreen.getHeight();
        batch.begin();
        batch.setColor(1, 1, 1, 1);
        // frame buffer textures are upside down: flip y
        batch.draw(currScreen, 0, 0, w, h, 0, 0, w, h, false, true);
        batch.setColor(1, 1, 1, alpha);
        batch.draw(nextScreen, 0, 0, w, h, 0, 0, w, h, false, true);
        // The tint is reset so that later users of the same batch do not draw translucent.
        batch.setColor(1, 1, 1, 1);
        batch.end();
    }
}
