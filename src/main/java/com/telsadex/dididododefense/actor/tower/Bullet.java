/*
 * Base projectile sprite that keeps its firing tower, the screen and the target of the current
 * shot. Subclasses fill nearbyTargets for area hits. killNearbyTarget damages and then empties
 * that list, and killOne hits only the single target. Every hit uses the firing tower's lethality
 * at the moment it lands. X_1, X_2 and Y are the region bounds that BombBullet uses to pick a tree
 * list.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;

import java.util.Iterator;
import java.util.LinkedList;

// 攻击塔子弹的基类。
public class Bullet extends Image {

    // 地图分区的边界，用于按区域查找树。
    public static final float X_1 = 240;
    public static final float X_2 = 480;
    public static final float Y = 210;

    Tower father;
    GameScreen screen;

    public Sizable target;
    public LinkedList nearbyTargets = new LinkedList();
    public LinkedList targets = new LinkedList();
    public LinkedList trees = new LinkedList();

    public boolean isAlive;
    public Bullet(TextureRegion widget, GameScreen screen, Tower father) {
        super(widget);
        this.father = father;
        this.screen = screen;
    }

    /**
     * Creates the image without a texture.
     */
    public Bullet(GameScreen screen, Tower father) {
        this.father = father;
        this.screen = screen;
    }

    boolean isFar(Sizable monster) {
        float x = monster.getPositionX();
        float y = monster.getPositionY();
        // The double condition reduces to the horizontal gap from the bullet's centre being more
        // than 31. For example, centre x 100 and monster x 140 give -40, so the monster is far.
        if ((getX() + getWidth() / 2 - x > 31 || getX() + getWidth() / 2 - x < 0) && (getX() + getWidth() / 2 - x < -31 || getX() + getWidth() / 2 - x >= 0)) {
            return true;
        } else {
            // Same test vertically: far when the vertical gap from the centre exceeds 31.
            return (getY() + getHeight() / 2 - y > 31 || getY() + getHeight() / 2 - y < 0) && (getY() + getHeight() / 2 - y < -31 || getY() + getHeight() / 2 - y >= 0);
        }
    }
    /**
     * Box overlap test between the bullet's rectangle and one centred on the monster with its
     * shown size. Touching edges count as overlapping, and null counts as apart.
     */
    boolean isApart(Sizable monster) {
        if (monster == null) {
            return true;
        } else if (getX() > monster.getPositionX() + monster.showWidth() / 2 ||
                getY() > monster.getPositionY() + monster.showHeight() / 2 ||
                getX() + getWidth() < monster.getPositionX() - monster.showWidth() / 2 ||
                getY() + getHeight() < monster.getPositionY() - monster.showHeight() / 2) {
            return true;
        } else {
            return false;
        }
    }

    public void killNearbyTarget() {
        Iterator it = nearbyTargets.iterator();
        while (it.hasNext()) {
            killTarget((Sizable) it.next());
        }
        // Emptied after the hits so the next shot starts with no leftover victims.
        nearbyTargets.clear();
    }

    public void killOne() {
        if (target != null) {
            killTarget(target);
        }
    }


    public void killTarget(Sizable t) {
        t.beKilled(father.lethality);
    }

    public void killTree(Tree tree) {
        killTarget(tree);
    }
}
