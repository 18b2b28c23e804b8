/*
 * Defines a tower that, while attacking, locks onto the first live monster in range and launches a
 * Ray at it. It turns toward that monster each frame until the monster leaves range or dies; then
 * the ray is disposed and a new search runs on the next act. The ray takes beAttackTower as its
 * tower argument.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.screen.GameScreen;

public class LightTowerActor extends Tower {

	float finalAngle;
	Ray ray;
	public Monster targetMonster;

	public LightTowerActor(boolean myTower, GameScreen s,
			Tower beAttackTower, int type) {

		super(myTower, s,type);

		if(myTower) {

			level1Frames = new TextureRegion[]{
				Assets.tower3Region1,
				Assets.tower3Region1
				};
			animation = new Animation(0.1f, level1Frames);
			
			setScale(1);
			
			maxBallNumber = 1;
		}
		else
		keyRegion=Assets.tower3Region1;

		// Created for both kinds of tower, including when myTower is false.
		ray = new Ray(AssetB.ray,s, beAttackTower);
	}

	

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!attacking)
			return ;
		if (targetMonster == null) {
			for (Monster p : screen.monsters) {
				if (p.currentHp > 0 && !isFar(p)) {
					targetMonster = p;
					ray.launch(this, targetMonster);
					break;
				}
			}
		} else {
			// The turn is applied before the range check, so a departing target is still faced on
			// its last frame.
			rotate(calculateAngle(targetMonster));

			if (isFar(targetMonster)
					|| targetMonster.currentHp <= 0) {
				targetMonster = null;
				ray.dispose();
			}
		}
		
		setRotation(getRotation() % 360);
		if (getRotation() < 0) {
			setRotation(getRotation() + 360);
		}

		
	}


	float calculateAngle(Monster m) {

		finalAngle = (float) Math.atan2(m.getY() - getY(), m.getX() - getX());
		return 180 * (finalAngle / (float) Math.PI) - this.getRotation()
				- 90;

	}

	/**
	 * Unlike LazerTower, a monster exactly at atrackRadius counts as out of range here.
	 */
	boolean isFar(Monster m) {
		return (m.getX() - getX())
				* (m.getX() - getX())
				+ (m.getY() - getY())
				* (m.getY() - getY()) >= atrackRadius
				* atrackRadius;
	}

}
