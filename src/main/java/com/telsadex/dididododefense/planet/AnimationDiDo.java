/*
 * An animated planet actor placed on a circle around the origin at a given angle and radius. When
 * built with index 1 or 2 it swings back and forth along that circle for ever, count steps one way
 * and count steps back, one step per frame. Each act turns it to match its angle on the circle.
 * Draw plays its animation in a loop, with the inherited effect beneath it and the message above.
 */
package com.telsadex.dididododefense.planet;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.telsadex.dididododefense.AnimationDrawable;

public class AnimationDiDo extends BaseDiDo {

    /**
     * Seconds accumulated in draw, used as the time for the looping animation frame.
     */
    public float stateTime;
    public Texture texture;
    /**
     * Set true by the constructor; when false, draw skips the animation frame but still draws the
     * effect and message.
     */
    public boolean status;
    /**
     * 1 starts the swing clockwise, 2 counter-clockwise; any other value adds no motion.
     */
    public int RunIndex = 0;
    /**
     * Steps taken in each direction before turning back; truncated to int when the actions are
     * built.
     */
    public float count;

    /**
     * The angle is in degrees and converted to radians: degree 90 and length 200 place the actor
     * at about (0, 200). The rotation origin is the center of the drawable's minimum size.
     */
    public AnimationDiDo(AnimationDrawable image, float degree, float length, float count, int index, float speed) {

        super(image);

        setOriginX(image.getMinWidth() / 2);
        setOriginY(image.getMinHeight() / 2);

        setY((float) (length * sin(degree / 180 * PI)));
        setX((float) (length * cos(degree / 180 * PI)));

        this.count = count;
        this.radius = length;
        this.RunIndex = index;
        this.speed = speed;
        if (index != 0) {
            DiDoAction();
        }
        status = true;
    }

    /**
     * Builds two single-step actions that walk the actor along the circle in opposite directions.
     * Near the top and bottom, where |y| is at least |x|, x moves by speed and y is recomputed as
     * ±sqrt(radius² − x²). Near the sides, y moves and x is recomputed instead. With radius 100
     * and x stepped to 60 in the top half, y becomes sqrt(10000 − 3600) = 80. abs keeps the root
     * real when a step pushes past the radius. The step is speed per frame, not scaled by delta.
     */
    public void DiDoAction() {
        // Moves clockwise: right along the top, down the right side, left along the bottom, up the
        // left side.
        Action RunRight = new Action() {
            public boolean act(float delta) {

                if (abs(actor.getY()) >= abs(actor.getX())) {
                    if (actor.getY() >= 0) {
                        actor.setPosition(actor.getX() + speed, (float) Math.sqrt(abs(radius * radius - actor.getX() * actor.getX())));
                    } else {
                        actor.setPosition(actor.getX() - speed, -(float) Math.sqrt(abs(radius * radius - actor.getX() * actor.getX())));
                    }
                } else {
                    if (actor.getX() >= 0) {
                        actor.setPosition((float) Math.sqrt(abs(radius * radius - actor.getY() * actor.getY())), actor.getY() - speed);
                    } else {
                        actor.setPosition(-(float) Math.sqrt(abs(radius * radius - actor.getY() * actor.getY())), actor.getY() + speed);
                    }
                }
                // Returning true ends the action each frame, so each round of the repeats below
                // advances exactly one step.
                return true;
            }
        };

        Action RunLeft = new Action() {
            public boolean act(float delta) {

                if (abs(actor.getY()) >= abs(actor.getX())) {
                    if (actor.getY() >= 0) {
                        actor.setPosition(actor.getX() - speed, (float) Math.sqrt(abs(radius * radius - actor.getX() * actor.getX())));
                    } else {
                        actor.setPosition(actor.getX() + speed, -(float) Math.sqrt(abs(radius * radius - actor.getX() * actor.getX())));
                    }
                } else {
                    if (actor.getX() >= 0) {
                        actor.setPosition((float) Math.sqrt(abs(radius * radius - actor.getY() * actor.getY())), actor.getY() + speed);
                    } else {
                        actor.setPosition(-(float) Math.sqrt(abs(radius * radius - actor.getY() * actor.getY())), actor.getY() - speed);
                    }
                }
                return true;
            }
        };

        if (RunIndex == 1) {
            // count clockwise steps then count counter-clockwise ones, repeated for ever, so the
            // actor swings about its starting point.
            addAction(forever(sequence(repeat((int) count, RunRight), repeat((int) count, RunLeft))));
        }
        if (RunIndex == 2) {
            addAction(forever(sequence(repeat((int) count, RunLeft), repeat((int) count, RunRight))));
        }
    }

    /**
     * Sets the rotation from the actor's angle on the circle plus a separate fixed offset per
     * quadrant; at (100, 100) atan gives 45 degrees, r1 = 45 and the rotation becomes -50.
     */
    public void act(float delta) {
        super.act(delta);
        if (getX() >= 0) {
            if (getY() >= 0) {
                float r1;
                r1 = (float) (90 - Math.atan(getY() / getX()) * 180 / PI);
                setRotation(-r1 - 5);
            } else {
                float r2;
                r2 = (float) (Math.atan(getY() / getX()) * 180 / PI - 90);
                setRotation(r2 + 10);
            }
        } else {
            if (getY() >= 0) {
                float r3;
                r3 = (float) (Math.atan(getY() / getX()) * 180 / PI + 90);
                setRotation(r3 - 10);
            } else {
                float r4;
                r4 = (float) (Math.atan(getY() / getX()) * 180 / PI + 90);
                setRotation(r4 + 15);
            }
        }
    }

    /**
     * The effect is drawn beneath the frame and the message on top. Frame time comes from
     * Gdx.graphics.getDeltaTime rather than the delta argument, and the drawable must stay an
     * AnimationDrawable for the cast to hold.
     */
    public void draw(SpriteBatch sp, float delta) {
        if (effect != null) {
            effect.draw(sp, delta);
        }
        stateTime += Gdx.graphics.getDeltaTime();
        AnimationDrawable draw = (AnimationDrawable) getDrawable();
        TextureRegion textureRegion = draw.getAnimation().getKeyFrame(stateTime, true);
        float rot = getRotation();
        if (status) {
            sp.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), rot);
        }

        if (message != null) {
            message.draw(sp, delta);
        }
    }
}
