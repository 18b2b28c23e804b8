/*
 * An actor that draws a tower's info card: a background centred on (400,200), the icon, a
 * three-digit price, the name, and the info text below it. The constructor takes the price and
 * regions in the order icon, name, info; draw shows nothing unless the price is above 1.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;

public class NewTower extends Actor {


    int price;
    float currentA = 5;
    final float startA = 5;


    TextureRegion icon;
    TextureRegion name;
    TextureRegion info;


    float diff;

    /**
     * regions needs at least three entries, or indexing throws ArrayIndexOutOfBoundsException.
     */
    public NewTower(int price, TextureRegion... regions) {

        super();

        this.price = price;
        icon = regions[0];
        name = regions[1];
        info = regions[2];


        setWidth(300);
        setHeight(200);
        diff = 300;


    }


    @Override
    public void draw(SpriteBatch spriteBatch, float v) {

        // A price of 0 or 1 hides the whole card.
        if (price > 1) {


            // Half sizes use integer division, so an odd-width region is shifted half a pixel.
            spriteBatch.draw(Assets.towerBackground, 400 - Assets.towerBackground.getRegionWidth() / 2,
                    200 - Assets.towerBackground.getRegionHeight() / 2);

            spriteBatch.draw(icon, 200, 210);

            spriteBatch.draw(AssetB.helpPrice, 215, 205);

            // Hundreds, tens and units; 350 draws 3, 5 and 0. A price of 1000 or more gives
            // price/100 of at least 10, which shows the 9 image.
            spriteBatch.draw(getNumber(price / 100), 262, 215);
            spriteBatch.draw(getNumber((price % 100) / 10), 277, 215);
            spriteBatch.draw(getNumber(price % 10), 294, 215);


            spriteBatch.draw(name, 460 - name.getRegionWidth() / 2, 210);

            spriteBatch.draw(info, 400 - info.getRegionWidth() / 2, 210-info.getRegionHeight());


        }
    }

    /**
     * Maps 0 through 8 to their images; any other value, negative or above 9, gives helpNumbers9.
     */
    TextureRegion getNumber(int helpNumber) {

        return helpNumber == 0 ? AssetB.helpNumbers0 : helpNumber == 1 ? AssetB.helpNumbers1 : helpNumber == 2 ? AssetB.helpNumbers2 : helpNumber == 3 ? AssetB.helpNumbers3 : helpNumber == 4 ? AssetB.helpNumbers4
                : helpNumber == 5 ? AssetB.helpNumbers5 : helpNumber == 6 ? AssetB.helpNumbers6 : helpNumber == 7 ? AssetB.helpNumbers7 : helpNumber == 8 ? AssetB.helpNumbers8 : AssetB.helpNumbers9;
    }


}
