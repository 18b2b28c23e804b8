/*
 * Fires a lobbed projectile from a tower toward a monster. launch puts the sprite at the top of
 * the tower, turns it about the tower's centre to the tower's angle, and adds one moveBy action
 * that covers half the way to an aim point from calculateX and calculateY. calculateSpeed turns
 * that distance into the action's duration. Subclasses check isAlive and an empty action list to
 * tell when a flight has ended.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

// 抛物类子弹的基类。
public class Ball extends Bullet {

    public boolean isAlive;

    public Ball(TextureRegion widget, GameScreen screen, Tower father) {
        super(widget, screen, father);
    }
    //动作开始时候，计算X与Y的坐标，这个计算与Monster的X与Y都需要相关计算,这里的X与Y与Monster有点区别，在这里必须是跟随Monster移动的坐标
    public float addX;
    public float addY;

    /**
     * Aims 30 units short of the monster, on the tower's side, and also stores the result in addX.
     * For example, monster x 200 and tower x 100 give 170.
     */
    float calculateX(Sizable monster, Sizable tower) {
        if (monster.getPositionX() > tower.getPositionX()) {
            addX = monster.getPositionX() - 30;
        } else if (monster.getPositionX() < tower.getPositionX()) {
            addX = monster.getPositionX() + 30;
        } else {
            addX = monster.getPositionX();
        }
        return addX;
    }

    /**
     * Every X branch applies the same rule, so only the vertical order matters: monster y if the
     * monster is above the tower, otherwise monster y plus 30. The value is also kept in addY.
     */
    float calculateY(Sizable monster, Sizable tower) {

        if (monster.getPositionX() > tower.getPositionX()) {
            if (monster.getPositionY() > tower.getPositionY()) {
                addY = monster.getPositionY();
            } else {
                addY = monster.getPositionY() + 30;
            }
        } else if (monster.getPositionX() < tower.getPositionX()) {
            if (monster.getPositionY() > tower.getPositionY()) {
                addY = monster.getPositionY();
            } else {
                addY = monster.getPositionY() + 30;
            }
        } else if (monster.getPositionY() > tower.getPositionY()) {
            addY = monster.getPositionY();
        } else {
            addY = monster.getPositionY() + 30;
        }

        return addY;
    }

    // 子弹的移动速度
    // sqrt:开平方
    float calculateSpeed(Sizable monster, Sizable tower) {
        // Distance to the aim point divided by 60 and then by 7 gives the flight time in seconds.
        // Aim (170,100) from tower (100,100) gives 70/60/7, about 0.17 s.
        return (float) Math.sqrt(((calculateX(monster, tower) - tower.getPositionX()) * (calculateX(monster, tower) - tower.getPositionX())
                + (calculateY(monster, tower) - tower.getPositionY()) * (calculateY(monster, tower) - tower.getPositionY())) / (60 * 60))
                / 7;
    }

    // 发射炮弹：从塔顶出发，按塔的朝向旋转，并朝目标移动一半的距离。
    public void launch(final Sizable monster, final Sizable tower) {
        isAlive = true;

        setX(tower.getPositionX() - getWidth() / 2);
        setY(tower.getPositionY() + tower.showHeight() / 2);
        // 主要的是，这里的 (0,0)是在炮塔的左下角
        setOrigin(this.getWidth() / 2,-tower.showHeight()/2);
        setRotation(tower.getR());
        // Dividing the duration by speedScale shortens the flight when the game runs faster.
        addAction(Actions.moveBy((calculateX(monster, tower) - tower.getPositionX()) / 2, (calculateY(monster, tower) - tower.getPositionY()) / 2, calculateSpeed(monster, tower) / GameScreenForNormal.speedScale));
        setZIndex(3);
        screen.layer2Stage.addActor(this);

        target = monster;
    }
}
