/*
 * Straight-flying bullet for RobotTower. launch places it at the tower, aims it and starts an
 * endless move along its angle. act advances that move only while the game is playing, and draw
 * doubles as the hit test that damages overlapping monsters past the start position, and trees.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class RobotBullet extends Bullet {

    public boolean isAlive = false;
    /**
     * Degrees-to-radians factor (pi / 180), used to turn the rotation angle into sin and cos.
     */
    public static final float PITOA = 0.017453292f;


    public RobotBullet(TextureRegion textureRegion, GameScreen screen, Tower father) {
        super(textureRegion, screen, father);
        setWidth(11);
        setHeight(29);
        this.father = father;
    }

    @Override
    public void act(float delta) {
            if (screen.gameState == GameScreen.GameState.playing) {
                super.act(delta);
            }
    }


    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The hit test runs on every draw while playing, so a target takes lethality again on each
        // frame of overlap; a paused bullet deals no damage.
        if (screen.gameState != GameScreen.GameState.playing)
            return;
        for (Monster monster : screen.monsters) {
            if (hits(monster)) {
                if(monster.position > Monster.START_POSITION) {
                    monster.beKilled(father.lethality);
                    batch.draw(Assets.tower_12_effect_1,
                            monster.getPositionX() - 18.5f,
                            monster.getPositionY() - 19.5f);

                }

            }
        }
        for(Tree tree :screen.trees){
            if(hits(tree))
                tree.beKilled(father.lethality);
        }
    }

    /**
     * The test point is the bullet's horizontal centre and a point half the tower height below its
     * vertical centre. It must fall inside the target's shown box, centred on its position: a
     * target at (200, 100) shown 40 by 30 accepts x from 180 to 220 and y from 85 to 115.
     */
    boolean hits(Sizable target) {
        float monsterX = target.getPositionX();
        float monsterY = target.getPositionY();
        float monsterW = target.showWidth() / 2;
        float monsterH = target.showHeight() / 2;
        float bulletX = getX() + getWidth() / 2;
        float bulletY = getY() + getHeight() / 2 - father.getHeight() / 2;
        if (bulletX >= monsterX - monsterW && bulletX <= monsterX + monsterW)
            if (bulletY >= monsterY - monsterH && bulletY <= monsterY + monsterH)
                return true;

        return false;
    }

    public void launch(float r, RobotTower robotTower, float offset, Sizable target) {
        // clearActions stops any earlier flight, so a pooled bullet can be relaunched mid-flight.
        // Each move step covers 100 units in 0.1 / speedScale seconds, about 1000 * speedScale
        // units per second: at r = 0 the bullet moves straight up, and at r = 90 it moves straight
        // left.
        clearActions();
        setX(robotTower.oldX - getWidth() / 2);
        setY(robotTower.oldY + robotTower.getHeight() / 2);
        // The origin sits half the tower height below the bullet, which puts the pivot at the
        // tower's oldX, oldY, so the bullet turns around the tower.
        setOrigin(getWidth() / 2, -robotTower.getHeight() / 2);
        setRotation(r);

        // fly straight along the rotation angle
        addAction(Actions.forever(Actions.moveBy(- (float)Math.sin(r * PITOA) * 100, (float)Math.cos(r * PITOA) * 100, 0.1f / GameScreenForNormal.speedScale)));
        isAlive = true;
        robotTower.getStage().addActor(this);
    }

}
