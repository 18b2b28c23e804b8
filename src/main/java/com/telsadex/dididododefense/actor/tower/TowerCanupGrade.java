/*
 * Draws a floating upgrade icon above a placed tower while the tower is below level 3 and the
 * score covers its next-level price. It shares its bob state with the tower through the tower's
 * upNumber and upTime fields, and the constructor links itself to the tower with
 * setTowerCanupGrade.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.data.TowerInfo;

public class TowerCanupGrade extends Image {
    Tower tower;

    public TowerCanupGrade(Tower tower) {
        super(Assets.canUpGradeIcon);
        this.tower = tower;
        setPosition(tower.getX(), tower.getY());
        tower.setTowerCanupGrade(this);
    }

    @Override
    public void draw(SpriteBatch batcher, float parentAlpha) {
        // The level check also keeps column level inside the three price columns.
        if (this.tower.level < 3 && GameStatusData.scoreInGame >= TowerInfo.TOWERS_PRICE[this.tower.type - 1][this.tower.level]) {
            batcher.draw(Assets.canUpGradeIcon, this.tower.oldX - (Assets.canUpGradeIcon.getRegionWidth() / 2), (this.tower.oldY + 30.0f) + this.tower.upNumber, 0.0f, 0.0f, (float) Assets.canUpGradeIcon.getRegionWidth(), (float) Assets.canUpGradeIcon.getRegionHeight(), 1.0f, 1.0f, 0.0f);
            // Every 50 ms or more the icon rises by one pixel, and once the offset passes 10 it
            // drops back to 0.
            if (System.currentTimeMillis() - this.tower.upTime >= 50) {
                this.tower.upNumber += 1.0f;
                this.tower.upTime = System.currentTimeMillis();
                if (this.tower.upNumber > 10.0f) {
                    this.tower.upNumber = 0.0f;
                }
            }
        }
    }
}
