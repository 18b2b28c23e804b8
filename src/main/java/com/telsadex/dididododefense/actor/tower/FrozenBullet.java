/*
 * Moves a frozen tower's projectile toward its target, but only while the game is playing. launch
 * places it at the tower, queues one move over half the tower-to-target offset and adds it to the
 * second-layer stage; the owning tower treats an empty action list as arrival.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class FrozenBullet extends Ball {

	public FrozenBullet(TextureRegion img, GameScreen screen, Tower father) {
		super(img, screen, father);
		isAlive = false;
	}

	@Override
	public void act(float delta) {
		if(screen.gameState == GameScreen.GameState.playing)
		super.act(delta);
	}
	
	@Override
	public void launch(Sizable t,Sizable tower){
		isAlive = true;
		setX(tower.getPositionX() - getWidth() / 2);
		setY(tower.getPositionY() );
		setOrigin(getWidth() / 2, -tower.showHeight()/2);
		addAction(Actions.moveBy(
				(t.getPositionX() - tower.getPositionX()) / 2,
				(t.getPositionY() - tower.getPositionY()) / 2,
			 calculateSpeed(t, tower) / GameScreenForNormal.speedScale));
		setZIndex(3);
		screen.layer2Stage.addActor(this);
		target = t;
	}
	

}
