/*
 * Static helpers for scene2d actors: building an Image from a texture-atlas region, attaching
 * touch listeners that fire an Action, and positioning actors relative to a parent, to the screen
 * or beside another actor. The parent-relative align methods work from the size difference between
 * parent and child, while the screen-based ones read the pixel size from Gdx.graphics rather than
 * from any stage viewport. margin builds on align: it first centers one actor on the other, then
 * overrides a single coordinate to push it to one side.
 */
package com.telsadex.dididododefense;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class ActorUtils {


    /**
     * The position is the image's bottom-left corner; a null listener or action is simply not
     * attached, so either may be omitted.
     */
    public static Image createButton(TextureAtlas atlas, String region, int x, int y, ClickListener clickListener, Action action) {
        Image outImage = new Image(atlas.findRegion(region));
        outImage.setPosition(x, y);
        if (clickListener != null) {
            outImage.addListener(clickListener);
        }
        if (action != null) {
            outImage.addAction(action);
        }
        return outImage;
    }

    /**
     * Every touch down restarts the Action and adds it to the actor once, so it replays on each
     * press.
     */
    public static void initilizeActor(final Actor image, final float px, final float py, final Action action) {
        image.setPosition(px, py);
        image.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Removing before restarting keeps the action from sitting on the actor twice when
                // a press comes before the previous run has finished.
                image.removeAction(action);
                action.restart();
                image.addAction(action);
                return true;
            }
        });
    }

    public static void initilizeActor(final Actor image, final Action action) {
        image.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Runs the action directly with zero elapsed time instead of scheduling it on the
                // actor, so each press performs only its zero-time step.
                action.act(0);
                return true;
            }
        });
    }

    public static void align(Actor parent, Actor child) {
        align(parent, child, GridLayout.Align.Center);
    }


    public static void align(Actor parent, Actor child, GridLayout.Align align) {
        // w and h are the spare room around the child; for example, a 100x50 parent at (10,20)
        // with a 40x10 child gives w=60 and h=40, so Center places the child at (40,40).
        float w = parent.getWidth() - child.getWidth();
        float h = parent.getHeight() - child.getHeight();

        switch (align) {
            case LeftBottom:
                child.setPosition(parent.getX(), parent.getY());
                break;
            case LeftTop:
                // Same result as parent.getY() + h.
                child.setPosition(parent.getX(), parent.getY() + parent.getHeight() - child.getHeight());
                break;
            case RightTop:
                child.setPosition(parent.getX() + w, parent.getY() + h);
                break;
            case RightBottom:
                child.setPosition(parent.getX() + w, parent.getY());
                break;
            case Center:
                child.setPosition(parent.getX() + (w / 2), parent.getY() + (h / 2));
                break;
            case LeftMiddle:
                child.setPosition(parent.getX(), parent.getY() + (h / 2));
                break;
            case RightMiddle:
                child.setPosition(parent.getX() + w, parent.getY() + (h / 2));

                break;
            case TopMiddle:
                child.setPosition(parent.getX() + (w / 2), parent.getY() + h);

                break;
            case BottomMiddle:
                child.setPosition(parent.getX() + (w / 2), parent.getY());

                break;
            // Any other Align value leaves the child where it was.
            default:
                break;
        }
    }

    public static void alignCenterX(Actor actor, float y) {
        // Centers horizontally on the screen only; y is then set directly.
        align(actor, true, false);
        actor.setY(y);
    }

    public static void alignCenterY(Actor actor, float x) {
        align(actor, false, true);
        actor.setX(x);
    }


    /**
     * Centers on the whole window in pixels; for example, an 800-pixel-wide screen and a 200-wide
     * actor give x = 300.
     */
    public static void align(Actor actor, boolean h, boolean v) {
        float width = actor.getWidth();
        float height = actor.getHeight();
        int srcW = Gdx.graphics.getWidth();
        int srcH = Gdx.graphics.getHeight();
        if (h) {
            actor.setX((srcW - width) / 2);
        }

        if (v) {
            actor.setY((srcH - height) / 2);
        }
    }

    public static void initializeActor(Stage stage, final Image image, TextureRegionDrawable texture, float x, float y,
                                       float rotation) {
        if (texture != null)
            image.setDrawable(texture);
        image.setX(x);
        // y is measured down from the top of the screen, so it is flipped into scene2d's bottom-up
        // coordinates.
        image.setY(Gdx.graphics.getHeight() - y);
        // The origin is set to the middle so the rotation pivots there, and the translate moves
        // the image so that (x, y) becomes its center; both use the image's current size.
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.translate(-image.getWidth() / 2, -image.getHeight() / 2);
        image.setRotation(rotation);
        stage.addActor(image);
    }

    /**
     * align center of the screen
     */
    public static void align(Actor image) {
        align(image, true, true);

    }

    /**
     * Places origin beside target, padding away; for example, a target at x=100 with width 50 and
     * padding 10 gives RightMiddle an origin x of 160. Align values other than the four middles
     * throw.
     */
    public static void margin(Actor origin, Actor target, GridLayout.Align align, int padding) {
        switch (align) {
            case LeftMiddle:
                // Centering first fixes the axis that the case below leaves alone.
                align(target, origin);
                origin.setX(target.getX() - padding);
                break;
            case RightMiddle:
                align(target, origin);
                origin.setX(target.getX() + target.getWidth() + padding);
                break;
            case TopMiddle:
                align(target, origin);
                origin.setY(target.getY() + target.getHeight() + padding);
                break;
            case BottomMiddle:
                align(target, origin);
                origin.setY(target.getY() - padding);
                break;
            default:
                throw new GdxRuntimeException("Not supported!");
        }
    }



}
