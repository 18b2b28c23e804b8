package com.telsadex.dididododefense.screen.transition;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;

/**
 * Brings the next screen in as vertical slices moving in the given direction (UP or DOWN of
 * ScreenTransitionSlide), one after another from left to right.
 */
public class ScreenTransitionSlice implements ScreenTransition {
    private static final ScreenTransitionSlice instance = new ScreenTransitionSlice();
    private float duration;
    private int direction;
    private int numSlices;
    private Interpolation easing;

    public static ScreenTransitionSlice init(float duration, int direction, int numSlices, Interpolation easing) {
        instance.duration = duration;
        instance.direction = direction;
        instance.numSlices = numSlices;
        instance.easing = easing;
        return instance;
    }

    @Override
    public float getDuration() {
        return duration;
    }

    @Override
    public void render(SpriteBatch batch, Texture currScreen, Texture nextScreen, float alpha) {
        int w = currScreen.getWidth(), h = currScreen.getHeight();
        float start = direction == ScreenTransitionSlide.UP ? -h : h;
        batch.begin();
        batch.draw(currScreen, 0, 0, w, h, 0, 0, w, h, false, true);
        for (int i = 0; i < numSlices; i++) {
            int x = i * w / numSlices, sw = (i + 1) * w / numSlices - x;
            // each slice starts later than the one on its left and moves for half the time
            float p = Math.min(1, Math.max(0, 2 * alpha - (float) i / numSlices));
            batch.draw(nextScreen, x, start * (1 - easing.apply(p)), sw, h, x, 0, sw, h, false, true);
        }
        batch.end();
    }
}
