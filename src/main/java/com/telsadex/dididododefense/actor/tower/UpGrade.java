/*
 * Draws the upgrade button for the tower selected on the GameScreen, together with the cost of its
 * next upgrade. Each draw reads the selected tower's level and type and
 * GameStatusData.scoreInGame, so the button switches between its normal, dark and max looks as the
 * score changes, with no event needed. The price tag and its digits are drawn with the actor's
 * scale, rotation and centre origin, so they follow the button when its scale changes. getNumber
 * turns each digit into a glyph.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.action.ScaleDownAction;
import com.telsadex.dididododefense.action.ScaleUpAction;
import com.telsadex.dididododefense.data.TowerInfo;
import com.telsadex.dididododefense.screen.GameScreen;

public class UpGrade extends Image {
    static final float MAX_SCALE = 1f;
    static final float MIN_SCALE = 0;
    public ScaleUpAction scaleUpAction;
    public ScaleDownAction scaleDownAction;
    static final float SCALE_SPEED = 0.08f;
    int TowerLevel;
    int beSelledTowerIndex;
    GameScreen screen;

    /**
     * Starts with the plain upgrade image; the screen is kept so draw can reach the selected tower
     * on every frame.
     */
    public UpGrade(GameScreen screen) {
        super(Assets.upGrade);
        this.screen = screen;
    }

    public void add(Stage stage) {
        stage.addActor(this);
    }

    /**
     * Three cases: a level 1 or 2 tower the player can pay for shows the normal image, a level 3
     * tower shows the max picture, and the remaining cases, such as level 1 or 2 without enough
     * score, show the dark image. draw dereferences screen.selectedTower, so a tower must be
     * selected whenever the button is drawn.
     */
    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // The next upgrade's cost is at row type - 1, column level: for a level-1 tower that is
        // column 1, while column 0 holds the build price shown in the help panel. The level check
        // comes first, so a level-3 tower never indexes its row at column 3.
        if (screen.selectedTower.level <= 2 && GameStatusData.scoreInGame >= TowerInfo.TOWERS_PRICE[screen.selectedTower.type - 1][screen.selectedTower.level]) {
            this.setColor(1, 1, 1, 1);
            super.draw(batch, parentAlpha);
        } else if (screen.selectedTower.level == 3) {
            setColor(Color.DARK_GRAY);
            batch.draw(AssetB.max, getX(), getY());
        } else {
            batch.draw(Assets.upGradeblack, getX(), getY());
        }
        this.setColor(1, 1, 1, 1);
        // The tag is drawn for any level up to 2, even when the player can't pay, so the cost
        // stays visible on the dark button.
        if (screen.selectedTower.level <= 2) {
            batch.draw(AssetB.price,
                    getX(),
                    getY() - 9,
                    getWidth() / 2,
                    getHeight() / 2,
                    59,
                    22,
                    getScaleX(),
                    getScaleY(),
                    getRotation()
            );
            // Digits are 11 by 15 and drawn right to left 11 px apart: a price of 150 puts 0 at x
            // + 42, 5 at x + 31 and 1 at x + 20.
            batch.draw(getNumber(TowerInfo.TOWERS_PRICE[screen.selectedTower.type - 1][screen.selectedTower.level] % 10),
                    getX() + 42, getY() - 5, getWidth() / 2, getHeight() / 2, 11, 15, getScaleX(), getScaleY(), getRotation());
            batch.draw(getNumber(((TowerInfo.TOWERS_PRICE[screen.selectedTower.type - 1][screen.selectedTower.level]) / 10) % 10),
                    getX() + 31, getY() - 5, getWidth() / 2, getHeight() / 2, 11, 15, getScaleX(), getScaleY(), getRotation());
            batch.draw(getNumber((TowerInfo.TOWERS_PRICE[screen.selectedTower.type - 1][screen.selectedTower.level]) / 100),
                    getX() + 20, getY() - 5, getWidth() / 2, getHeight() / 2, 11, 15, getScaleX(), getScaleY(), getRotation());
        }
    }


    /**
     * Maps a digit to its price glyph; any value outside 0–9 falls to the default and is drawn as
     * the zero glyph.
     */
    TextureRegion getNumber(int i) {
        TextureRegion number;
        switch (i) {
            case 0:
                number = AssetB.p0;
                break;
            case 1:
                number = AssetB.p1;
                break;
            case 2:
                number = AssetB.p2;
                break;
            case 3:
                number = AssetB.p3;
                break;
            case 4:
                number = AssetB.p4;
                break;
            case 5:
                number = AssetB.p5;
                break;
            case 6:
                number = AssetB.p6;
                break;
            case 7:
                number = AssetB.p7;
                break;
            case 8:
                number = AssetB.p8;
                break;
            case 9:
                number = AssetB.p9;
                break;
            default:
                number = AssetB.p0;
                break;
        }
        return number;
    }

}
