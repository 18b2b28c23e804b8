/*
 * Image actor for planet objects that carries an optional effect drawn beneath it and a popup
 * message drawn above it, both acted and drawn along with it. Every constructor installs the same
 * touch listener. A touch toggles the message, schedules it to hide after MESSAGE_SHOW_DURATION
 * seconds and hides the messages of other such actors on the stage. A touch on an actor with an
 * effect shrinks and fades that effect and records an achievement under the actor's id. Hit
 * testing uses a box centered on the actor's origin.
 */
package com.telsadex.dididododefense.planet;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.telsadex.dididododefense.GameStatusData;

public class BaseDiDo extends Image {

    /**
     * Seconds a shown message stays before the scheduled hide runs.
     */
    public static final float MESSAGE_SHOW_DURATION = 8.0f;
    /**
     * Circle radius and per-frame step used by AnimationDiDo's motion.
     */
    public float radius;
    public float speed;
    public PopupMessage message;
    public Effect effect;
    /**
     * Index into GameStatusData.achievements written on touch; Effect also chooses its texture by
     * whether it is below 17.
     */
    public int id;
    /**
     * The pending automatic hide, kept so the next show can remove it.
     */
    Action hideMessage;

    public Effect getEffect() {
        return effect;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike draw, first moves the effect onto this actor's position.
     */
    public void drawEffect(SpriteBatch sp, float delta) {
        if (effect != null) {
            effect.setPosition(getX(), getY());
            effect.draw(sp, delta);
        }
    }

    /**
     * Accepts points in a width by height box centered on local (0, 0): a 40-wide actor is hit for
     * x from -20 up to, but not including, 20.
     */
    public Actor hit(float x, float y, boolean touchable) {
        float a = getWidth() / 2;
        float b = getHeight() / 2;
        return x >= -a && x < a && y >= -b && y < b ? this : null;
    }

    public void act(float delta) {
        super.act(delta);
        if (effect != null) {
            effect.act(delta);
        }
        if (message != null) {
            message.act(delta);
        }
    }

    public void draw(SpriteBatch sp, float delta) {
        if (effect != null) {
            effect.draw(sp, delta);
        }
        super.draw(sp, delta);
        if (message != null) {
            message.draw(sp, delta);
        }
    }

    public BaseDiDo() {
        super(null, Scaling.stretch, 1);

        initListener();
    }

    public BaseDiDo(NinePatch patch) {
        super(patch);

        initListener();
    }

    public BaseDiDo(TextureRegion region) {
        super(region);

        initListener();
    }

    public BaseDiDo(Drawable drawable) {
        super(drawable);

        initListener();
    }

    public BaseDiDo(Drawable drawable, Scaling scaling) {
        super(drawable, scaling);

        initListener();
    }

    public BaseDiDo(Drawable drawable, Scaling scaling, int align) {
        super(drawable, scaling, align);

        initListener();
    }

    public BaseDiDo(Skin skin, String drawableName) {
        super(skin, drawableName);

        initListener();
    }

    /**
     * touchDown returns true so the listener stays the target for the rest of the touch; when both
     * message and effect are set, one touch runs both branches.
     */
    protected void initListener() {
        addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("sssss");

                if (message != null) {
                    // Drops any action still running on the message before toggling it.
                    message.clearActions();
                    if (message.isActivated()) {
                        message.hide();
                    } else {
                        message.show();
                        // The automatic hide is scheduled on this actor, not on the message, so
                        // message.clearActions does not cancel it; the one from an earlier show is
                        // removed here instead.
                        removeAction(hideMessage);
                        addAction(hideMessage = delay(MESSAGE_SHOW_DURATION, new Action() {
                            public boolean act(float delta) {
                                message.hide();
                                return true;
                            }
                        }));
                        // Only one message shows at a time: every other BaseDiDo among the stage's
                        // top-level actors hides its message.
                        Stage stage = getStage();
                        if (stage != null) {
                            for (Actor a : stage.getActors()) {
                                if (a instanceof BaseDiDo) {
                                    if (a != BaseDiDo.this) {
                                        if (((BaseDiDo) a).message != null) {
                                            ((BaseDiDo) a).message.hide();
                                        }
                                    }
                                }

                            }
                        }
                    }
                    event.handle();
                }

                if (effect != null) {
                    // Scales the effect to zero and fades it out together over 0.3 seconds. The
                    // effect object is kept, so a later touch replays this and writes the
                    // achievement again.
                    effect.addAction(parallel(scaleTo(0, 0, 0.3f, Interpolation.sine), fadeOut(0.3f, Interpolation.sine)));
                    // getId() must be a valid index into achievements; the flag is saved at once.
                    GameStatusData.achievements[getId()] = 1;
                    GameStatusData.saveAchievements();
                    event.handle();
                }

                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("sssss");
            }

        });
    }
}
