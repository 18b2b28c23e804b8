package com.telsadex.dididododefense.screen.transition;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;

/**
 * Moves the next screen in over the current one, or the current one out over the next
 * (slideOut), in the given direction.
 */
public class ScreenTransitionSlide implements ScreenTransition {
    public static final int LEFT = 1, RIGHT = 2, UP = 3, DOWN = 4;
    private static final ScreenTransitionSlide instance = new ScreenTransitionSlide();
    private float duration;
    private int direction;
    private boolean slideOut;
    private Interpolation easing;

    public static ScreenTransitionSlide init(float duration, int direction, boolean slideOut, Interpolation easing) {
        instance.duration = duration;
        instance.direction = direction;
        instance.slideOut = slideOut;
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
        // the moving screen travels from 0 out (slideOut) or from the far side to 0
        float d = slideOut ? easing.apply(alpha) : easing.apply(alpha) - 1;
        float x = direction == LEFT ? -w * d : direction == RIGHT ? w * d : 0;
        float y = direction == DOWN ? -h * d : direction == UP ? h * d : 0;
        Texture still = slideOut ? nextScreen : currScreen;
        Texture moving = slideOut ? currScreen : nextScreen;
        batch.begin();
        batch.draw(still, 0, 0, w, h, 0, 0, w, h, false, true);
        batch.draw(moving, x, y, w, h, 0, 0, w, h, false, true);
        batch.end();
    }
}
