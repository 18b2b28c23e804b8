/*
 * Contract for a timed effect that draws the current and next screen textures, driven by alpha.
 */
package com.telsadex.dididododefense.screen.transition;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface ScreenTransition {
    float getDuration();
    void render(SpriteBatch batch, Texture currentScreen, Texture nextScreen, float alpha);
}
