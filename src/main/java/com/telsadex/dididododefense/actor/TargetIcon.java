/*
 * Marks the screen's touchedTarget with an icon that floats above the target's centre and bobs
 * gently. It hides whenever there is no target or the target is dead.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.screen.GameScreen;

public class TargetIcon extends Image {
	GameScreen screen;
	float UP_OFFSET = 30;
	public TargetIcon(GameScreen screen) {
		super(Assets.targetIcon);
		this.screen = screen;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if(screen.touchedTarget != null && !screen.touchedTarget.isDead()){
			if(!isVisible()){
				setVisible(true);
			}
			setX(screen.touchedTarget.getPositionX() - getWidth()/2);
			setY(screen.touchedTarget.getPositionY() + UP_OFFSET);
			// The offset climbs by 0.2 per act call, so going from 28 to just past 34 takes about
			// 30 frames before it snaps back to 28.
			UP_OFFSET += 0.2f;
			if(UP_OFFSET > 34){
				UP_OFFSET = 28;
			}
		}else{
			if(isVisible()){
				setVisible(false);
			}
		}
	}
}
