/*
 * Places an image actor on a circle around the origin, using a polar angle and a distance, and can
 * sway it back and forth along that circle. For a non-zero RunIndex, the constructor calls
 * DiDoAction, which queues an endless loop of clockwise and counterclockwise steps. Each act call
 * advances that loop, then turns the image so its top points away from the origin.
 */
package com.telsadex.dididododefense.planet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ImageDiDo extends BaseDiDo {

    public Texture texture;
    public int RunIndex;//0:不抖动; 1：先右后左； 2：先左后右
    public float stateTime;
    /**
     * Number of steps in each direction per sway. It is cast to int when the repeats are built, so
     * 3.7 gives 3.
     */
    public float count;//移动次数

    public ImageDiDo(TextureRegion image, float degree, float distance, float count, int RunIndex, float speed) {
        super(image);
        // Centring the origin makes the rotation set in act spin the image about its middle.
        setOriginX(image.getRegionWidth() / 2.0F);
        setOriginY(image.getRegionHeight() / 2.0F);
        // Degrees are converted to radians; degree 90 with distance 100 gives (0, 100).
        setY((float) (distance * (Math.sin(degree / 180 * Math.PI))));
        setX((float) (distance * (Math.cos(degree / 180 * Math.PI))));
        this.count = count;
        // The sway actions use radius to put each step back onto this circle.
        radius = distance;
        this.RunIndex = RunIndex;
        this.speed = speed;
        if (RunIndex != 0) {
            DiDoAction();
        }
    }

    public void DiDoAction() {
        //像左右摇晃
        final Action RunRight = new Action() {
            @Override
            public boolean act(float delta) {
                if (Math.abs(actor.getY()) >= Math.abs(actor.getX())) {
                    if (actor.getY() >= 0) {
                        actor.setPosition(actor.getX() + speed, (float) Math.sqrt(Math.abs(radius * radius - actor.getX() * actor.getX())));
                    } else {
                        actor.setPosition(actor.getX() - speed, -(float) Math.sqrt(Math.abs(radius * radius - actor.getX() * actor.getX())));
                    }
                } else {
                    if (actor.getX() >= 0) {
                        actor.setPosition((float) Math.sqrt(Math.abs(radius * radius - actor.getY() * actor.getY())), actor.getY() - speed);
                    } else {
                        actor.setPosition(-(float) Math.sqrt(Math.abs(radius * radius - actor.getY() * actor.getY())), actor.getY() + speed);
                    }
                }


                return true;
            }
        };
        // Mirror of RunRight, stepping counterclockwise.
        final Action RunLeft = new Action() {
            @Override
            public boolean act(float delta) {

                if (Math.abs(actor.getY()) >= Math.abs(actor.getX())) {
                    if (actor.getY() >= 0) {
                        actor.setPosition(actor.getX() - speed,(float) Math.sqrt(Math.abs(radius * radius - actor.getX() * actor.getX())));
                    } else {
                        actor.setPosition(actor.getX() + speed,-(float) Math.sqrt(Math.abs(radius * radius - actor.getX() * actor.getX())));
                    }
                }else{
                    if (actor.getX() >= 0) {
                        actor.setPosition((float) Math.sqrt(Math.abs(radius * radius - actor.getY() * actor.getY())), actor.getY() + speed);
                    } else {
                        actor.setPosition(-(float) Math.sqrt(Math.abs(radius * radius - actor.getY() * actor.getY())), actor.getY() - speed);
                    }
                }
                return true;
            }
        };
        if (RunIndex == 1) {
            // Steps count times clockwise, then count times back, looped forever.
            addAction(Actions.forever(Actions.sequence(
                    Actions.repeat((int) count, RunRight),
                    Actions.repeat((int) count, RunLeft))

            ));
        }

        if (RunIndex == 2) {
            addAction(Actions.forever(
                            Actions.sequence(

                                    Actions.repeat((int) count, RunLeft),
                                    Actions.repeat((int) count, RunRight))
                    )
            );


        }
    }


    @Override
    public void act(float delta) {
        super.act(delta);
        // Rotation becomes the polar angle minus 90 degrees. At (r, 0) atan gives 0, so rotation
        // is -90. At (0, r), y/x is infinite, atan gives 90, and rotation is 0.
        if (getX() >= 0) {
            if (getY() >= 0) {
                setRotation(-(float) (90 - Math.atan(getY() / getX()) * 180f / Math.PI));//转动的度数
            } else {
                setRotation((float) (Math.atan(getY() / getX()) * 180f / Math.PI - 90));//转动的度数
            }
        } else {
            if (getY() >= 0) {
                setRotation((float) (Math.atan(getY() / getX()) * 180f / Math.PI + 90));//转动的度数
            } else {
                setRotation((float) (Math.atan(getY() / getX()) * 180f / Math.PI + 90));//转动的度数
            }
        }
    }
}
