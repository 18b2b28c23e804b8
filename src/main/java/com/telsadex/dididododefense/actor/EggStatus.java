/*
 * Shows one pet egg in Mode3Screen as an 88x108 actor: a completed frame with the bright egg once
 * that pet's level in GameStatusData.petInfo is above 0, otherwise an unlocked frame with the grey
 * egg. A touch on an egg not yet owned, while screen.speed is 0, the store is hidden and the right
 * board is shown, sets screen.speed to 40, points the yellow arrow left and opens the egg store.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.screen.old.Mode3Screen;

public class EggStatus extends Actor {
    final static String TAG = "EggStatus";
    TextureRegion eggBright, eggGray;

    Mode3Screen screen;
    int type;

    public EggStatus(final Mode3Screen mode3Screen, float x, float y, final int type, TextureRegion eggBright, TextureRegion eggGray) {
        this.screen = mode3Screen;
        this.type = type;
        setWidth(88f);
        setHeight(108f);

        this.eggBright = eggBright;
        this.eggGray = eggGray;

        setPosition(x, y);


            addListener(new ClickListener() {
                // type t reads petInfo[t - 1], so type must start at 1. Returning true claims the
                // touch for this listener; false lets it go to other actors.
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (screen.speed == 0 && !Mode3Screen.isStoreShow && GameStatusData.petInfo[type - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] == 0
                            && mode3Screen.isRightBoardShow ) {
                        // Once speed is nonzero the first condition fails, so further taps do
                        // nothing until speed is back at 0.
                        screen.speed = 40;
                        screen.yellowArrow.isLeft = true;
                        mode3Screen.openStoreForEgg();

                        return true;
                    }
                    return false;
                }
            });
        }


    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        if (GameStatusData.petInfo[type - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] > 0) {
            batch.draw(Assets.eggCompletee, getX(), getY());
            // The egg sprite sits 10 right and 20 up inside its frame in both states.
            batch.draw(eggBright, getX() + 10, getY() + 20);
        } else {
            batch.draw(Assets.eggUnlocked, getX(),  getY());
            batch.draw(eggGray, getX() + 10,  getY() + 20);
        }


    }

}
