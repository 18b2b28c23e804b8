/*
 * Defines a single-shot poison projectile that flies once from its tower toward a target and then
 * stops. It moves only while the game is playing, and its owner detects arrival when its action
 * list runs empty.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class PoisonBullet extends Ball{

    public PoisonBullet(TextureRegion textureRegion, GameScreen gameScreen, Tower tower){
        super(textureRegion, gameScreen, tower);
    }

    public void act(float delta){
        if(screen.gameState == GameScreen.GameState.playing)
        {
            super.act(delta);
        }
    }

    public void launch(Sizable target, Tower tower){
        isAlive = true;
        this.setX(tower.oldX - 8);
        this.setY(tower.oldY);
        // Tilts 15 degrees from the tower's rotation when the tower is more than 20 units above or
        // below the target: a tower y of 200 and a target y of 150 gives +15.
        if(tower.getY() > target.getPositionY()+20){
            this.setRotation(tower.getR() + 15);
        }else if(tower.getY() < target.getPositionY()-20){
            this.setRotation(tower.getR() - 15);
        }else{
            this.setRotation(tower.getR());
        }
        // A tree target is approached only halfway along the tower-to-target offset.
        if(target instanceof Tree)this.addAction(
                Actions.moveBy((target.getPositionX() - tower.getPositionX())/2,
                               (target.getPositionY() - tower.getPositionY())/2,
                    calculateSpeed(target, tower)/GameScreenForNormal.speedScale)
                );
        else{
            // The bullet starts at oldX - 8, oldY, so this move ends at the target's x + 7 and y +
            // 15.
            this.addAction(
                    Actions.moveBy(target.getPositionX()-tower.oldX + 15,
                            target.getPositionY() - tower.oldY + 15,
                            calculateSpeed(target, tower) / GameScreenForNormal.speedScale)
            );
        }

        this.setZIndex(3);
        screen.layer2Stage.addActor(this);

        this.target = target;
    }
}
