/*
 * An image that follows a BaseDiDo, spinning 60 degrees per second and offset from it according to
 * the owner's quadrant. Owners with an id below 17 use Assets.effect with a ±10 offset; others use
 * the planet atlas's effect_building region with fixed per-quadrant offsets.
 */
package com.telsadex.dididododefense.planet;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetB;

public class Effect extends Image {
    BaseDiDo dido;
    public float d;
    public float e;

    /**
     * The texture is chosen from the owner's id at construction, so setId must run before the
     * effect is built.
     */
    public Effect(BaseDiDo dido) {
        super(dido.getId() < 17 ? Assets.effect : AssetB.planetAtlas.findRegion("effect_building"));
        this.dido = dido;
        setOrigin(getWidth() / 2, getHeight() / 2);
    }

    public void act(float delta) {
        super.act(delta);
        // An owner at (-50, 30) gives d = -10 and e = 10, nudging the effect outward on both axes.
        if (dido.getId() < 17) {
            if (dido.getX() >= 0) {
                d = 10;
            } else {
                d = -10;
            }
            if (dido.getY() >= 0) {
                e = 10;
            } else {
                e = -10;
            }
            setRotation(getRotation() + delta * 60);
            setX(dido.getX() - getHeight() / 2 + d);
            setY(dido.getY() - getWidth() / 2 + e);
        } else {
            if (dido.getX() >= 0) {
                d = -getWidth() / 2 + 110;
            } else {
                d = -getWidth() / 2 + 65;
            }
            if (dido.getY() >= 0) {
                e = getHeight() / 2 - 180;
            } else {
                e = -getHeight() / 2 - 40;
            }
            setRotation(getRotation() + delta * 60);
            setX(dido.getX() + d);
            setY(dido.getY() + e);
        }

    }
}
