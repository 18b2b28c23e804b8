/*
 * Draws one tower's entry in the help panel: a background image with the tower's icon, name, build
 * price and three level pictures laid over it. The constructor takes the icon, the three level
 * pictures and the name as five regions in that order, and draw places them each frame at fixed
 * offsets from the actor's position. The price is read from TowerInfo.TOWERS_PRICE and drawn one
 * digit at a time through getPrice, which turns a single digit into its glyph.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.data.TowerInfo;

public class TowerInfoItem extends Image {

    static final String TAG = TowerInfoItem.class.getSimpleName();

    TextureRegion towerIcon;
    TextureRegion towerLevel1, towerLevel2, towerLevel3;

    TextureRegion towerName;

    int index;

    TextureRegion towerInfo;

    /**
     * index counts from 1, because draw reads price row index - 1. res must hold at least five
     * regions, and any beyond the fifth are ignored.
     */
    public TowerInfoItem(int index, TextureRegion... res) {
        super(Assets.towerhelpBackground);
        this.index = index;
        towerIcon = res[0];
        towerLevel1 = res[1];
        towerLevel2 = res[2];
        towerLevel3 = res[3];
        towerName = res[4];

    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {

        super.draw(batch, parentAlpha);

        // Icon and name are centred on x + 130 by subtracting half their region width, so regions
        // of any width line up on the same axis.
        batch.draw(towerIcon, getX() + 130 - towerIcon.getRegionWidth() / 2, getY() + 170);
        batch.draw(towerName, getX() + 130 - towerName.getRegionWidth() / 2, getY() + 130);
        batch.draw(AssetB.helpPrice, getX() + 130 - 64, getY() + 130 + 43);
        // The build price is column 0 of the tower's row, drawn right to left as three glyphs 18
        // px apart: a price of 125 puts 5 at x + 149, 2 at x + 131 and 1 at x + 113.
        batch.draw(getPrice(TowerInfo.TOWERS_PRICE[index - 1][0] % 10), getX() + 130 + 19, getY() + 184);
        batch.draw(getPrice((TowerInfo.TOWERS_PRICE[index - 1][0] / 10) % 10), getX() + 130 + 1, getY() + 184);
        batch.draw(getPrice(TowerInfo.TOWERS_PRICE[index - 1][0] / 100), getX() + 130 + 1 - 18, getY() + 184);

        // The three level pictures sit on one row at y + 40, left, middle and right, at fixed x
        // offsets.
        batch.draw(towerLevel1, getX() + 20 - 20, getY() + 40);
        batch.draw(towerLevel2, getX() + 130 - 23 - 20, getY() + 40);
        batch.draw(towerLevel3, getX() + 130 + 65 - 20, getY() + 40);

    }

    /**
     * Maps a digit to its help-panel glyph; any value outside 0–9 falls to the default and is
     * drawn as the nine glyph.
     */
    TextureRegion getPrice(int i) {
        TextureRegion number;
        switch (i) {
            case 0:
                number = AssetB.helpNumbers0;
                break;
            case 1:
                number = AssetB.helpNumbers1;
                break;
            case 2:
                number = AssetB.helpNumbers2;
                break;
            case 3:
                number = AssetB.helpNumbers3;
                break;
            case 4:
                number = AssetB.helpNumbers4;
                break;
            case 5:
                number = AssetB.helpNumbers5;
                break;
            case 6:
                number = AssetB.helpNumbers6;
                break;
            case 7:
                number = AssetB.helpNumbers7;
                break;
            case 8:
                number = AssetB.helpNumbers8;
                break;
            case 9:
                number = AssetB.helpNumbers9;
                break;
            default:
                number = AssetB.helpNumbers9;
                break;
        }
        return number;
    }
}
