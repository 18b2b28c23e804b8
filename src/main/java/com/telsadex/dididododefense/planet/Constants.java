/*
 * Package-private world size and scale: a 100 by 100 meter world at 32 pixels per meter, or 3200
 * pixels a side.
 */
package com.telsadex.dididododefense.planet;

interface Constants {
    int NONE = 0;
    float WORLD_WIDTH_METERS = 100f;
    float WORLD_HEIGHT_METERS = 100f;
    float PIXELS_PER_METER = 32f;
}
