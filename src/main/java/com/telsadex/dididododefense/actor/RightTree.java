/*
 * A blank image sized 60 wide by 480 tall and placed at x 740, y 0.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class RightTree extends Image {
    final float HEIGHT = 480;
    final float POSITION_X = 740;
    final float POSITION_Y = 0;
    final float WIDTH = 60;

    public RightTree() {
        setWidth(WIDTH);
        setHeight(HEIGHT);
        setX(POSITION_X);
        setY(POSITION_Y);
    }
}
