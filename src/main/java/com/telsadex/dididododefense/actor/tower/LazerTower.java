/*
 * Defines a tower that keeps its single LazeBullet beam on one target for as long as that target
 * stays valid. Each act, while attacking and playing, prefers the player's touched target. When
 * the remembered one has gone it adopts a new valid selection, or otherwise keeps or searches for
 * a targetMonster; while a touched target persists, it aims, attacks and relaunches the beam.
 * attackTarget launches the beam and gives the target the hit animation. reBuildTower then
 * switches the beam off once launch1Count passes the frame count, and the rotation is wrapped into
 * [0, 360).
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;

public class LazerTower extends com.telsadex.dididododefense.actor.tower.Tower{

	float finalAngle;
	/**
	 * The player's selection as this tower last adopted it, kept apart from screen.touchedTarget
	 * so a change of selection is noticed.
	 */
	Sizable touchedTarget;
	LazeBullet ray;
	public LazerTower(boolean myTower, GameScreen s,int type) {
		
		super(myTower, s,type);
		
		lethality1 = 0.25f;
		lethality2 = 0.40f;
		lethality3 = 0.50f;
		
		distance1 = 110;
		distance2 = 120;
		distance3 = 150;
		
		fireTime1 = 1370;
		fireTime2 = 1230;
		fireTime3 = 1000;

		if(myTower) {

			level1Frames = new TextureRegion[]{
					Assets.tower_13_1_1,
					Assets.tower_13_1_2,
					Assets.tower_13_1_3,
					Assets.tower_13_1_4,
			};
			level2Frames = new TextureRegion[]{
					Assets.tower_13_2_1,
					Assets.tower_13_2_2,
					Assets.tower_13_2_3,
					Assets.tower_13_2_4,
			};
			level3Frames = new TextureRegion[]{
					Assets.tower_13_3_1,
					Assets.tower_13_3_2,
					Assets.tower_13_3_3,
					Assets.tower_13_3_4,
			};
			
			animation = new Animation(0.001f, level1Frames);
			TowerFrame = level1Frames;
			setScale(1);
			
			maxBallNumber = 1;
			buy();
			//制定不同级别图片
			initLevelKeyRegion();
			
			TextureRegion[] BallFrames = new TextureRegion[]{
					Assets.tower_13_effect_1,
					Assets.tower_13_effect_2,
					Assets.tower_13_effect_3,
					Assets.tower_13_effect_4,

			};
			ballAnimation = new Animation(0.2f, BallFrames);
			
			ray = new LazeBullet(Assets.tower_13_bullet_1, s,this);
			// The ray is added to the stage once and stays there, shown or hidden through launch
			// and dispose; beSelled removes it.
			screen.layer2Stage.addActor(ray);
			
			initTowerStatus();
			touchedTarget = null;
			targetMonster = null;
		}
		else {
			brightFrame = Assets.tower13Bright;
			grayFrame = Assets.tower13Gray;
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		if (!attacking)
			return ;
		if(screen.gameState != GameScreen.GameState.playing)
			return;
		// The remembered touched target is missing, out of range or dead, so it is cleared and a
		// new one is sought.
		if(touchedTarget == null || isFar(touchedTarget) 
				|| touchedTarget.isDead() ){
			touchedTarget = null;
			if(screen.touchedTarget!= null && isFar(screen.touchedTarget)==false
					&& (screen.touchedTarget.isDead() == false )) {
				touchedTarget = screen.touchedTarget;
				rotate(calculateAngleNow(touchedTarget));
				targetMonster = null;
				// No attack happens yet; on the next act the kept-target branch below attacks it,
				// and targetMonster is cleared so only one target is followed.
				screen.game.soundEffect.playTower(type);
			}
			else {
			 if(targetMonster == null) {
				int i = 0;
				// Takes the first monster with hp above zero in range among at most
				// appearMaxNumber + 1 examined.
				for (Monster p : screen.monsters) {
					if (i > Monster.appearMaxNumber) {
						break;
					}
					i++;
					if (p.currentHp > 0 && isFar(p) == false) {
						targetMonster = p;
						attackTarget(targetMonster);
						rotate(calculateAngleNow(targetMonster));
						screen.game.soundEffect.playTower(type);
						break;
					}
				}
			}
			else {
				rotate(calculateAngleNow(targetMonster));
				attackTarget(targetMonster);
				// The check follows the attack, so a target that has left range or died gets one
				// more launch this frame before it is dropped.
				if(isFar(targetMonster) 
						|| targetMonster.currentHp <= 0){
					
					targetMonster=null;
					ray.dispose();
				}
			}
			}
			
		}
		else {
			
			
		 // Keeps attacking only while the player still selects the same live target; any other
		 // case drops it and switches the beam off.
		 if(screen.touchedTarget != null && screen.touchedTarget == touchedTarget
				&& touchedTarget.isDead() == false) {
		        touchedTarget = screen.touchedTarget;
                
                attackTarget(touchedTarget);
                //计算塔的旋转角度
                rotate(calculateAngleNow(touchedTarget));
                ray.launch(this,touchedTarget);
               
           }
		 else {
			 touchedTarget = null;
			 
			 ray.dispose();
		 }
			
		}

		// Runs after the attack so the beam goes off once the launch animation has played through.
		reBuildTower();
		setRotation(getRotation() % 360);
		if (getRotation() < 0) {
			setRotation(getRotation() + 360);
		}

		
	}

	@Override
	public void beSelled() {
		sell();
		 screen.layer1Stage.getRoot().removeActor(this);
		 screen.layer2Stage.getRoot().removeActor(ray);
		screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
	}
	
	void attackTarget(Sizable t) {
		if(t!=null){
		isLaunchAnimationPlaying = true;
		ray.launch(this, t);
		currentTarget = t;
		setBeAttackedAnimation(ballAnimation);
		}
		else{
			isLaunchAnimationPlaying = false;
			ray.dispose();
		}
	}
	
	@Override
	public void reBuildTower() {
		if(isLaunchAnimationPlaying) {
		launch1Count ++;
		// With four level1Frames, the fifth flagged call exceeds the count, turns the beam off and
		// resets launch1Count; the next attackTarget relaunches it.
		launch1FrameNumber = level1Frames.length;
		if(launch1Count > launch1FrameNumber) {
			isLaunchAnimationPlaying = false;
			ray.dispose();
			launch1Count = 0;
		}
	}
	}
	
	/**
	 * Returns the turn, in degrees, that points the tower's top at the target: the atan2 bearing
	 * minus 90, because rotation 0 faces up, minus the current rotation. A target due right at
	 * rotation 0 gives 0 - 90 - 0 = -90.
	 */
	float calculateAngle1(Tree t) {
		finalAngle = (float) Math.atan2(t.getY() - getY(), t.getX() - getX());
		return 180 * (finalAngle / (float) Math.PI) - this.getRotation()
				- 90;

	}
	float calculateAngle2(Monster m) {

		finalAngle = (float) Math.atan2(m.getY() - getY(), m.getX() - getX());
		return 180 * (finalAngle / (float) Math.PI) - this.getRotation()
				- 90;

	}

	/**
	 * Compares squared distances to avoid a square root; a monster exactly at atrackRadius still
	 * counts as in range.
	 */
	boolean isFar(Monster m) {
		return (m.getX() - getX())
				* (m.getX() - getX())
				+ (m.getY() - getY())
				* (m.getY() - getY()) > atrackRadius
				* atrackRadius;
	}

	@Override
	public void upGrade() {
		super.upGrade();
		// The beam's sprite depends on father.level, so it is refreshed after the level changes.
		ray.getBallSTextureRegion();
	}
	
	@Override
	public void setBeAttackedAnimation(Animation beAttackedAnimation) {
		// The hit animation is set on any target, but the beAttack state only on one that is in
		// the ok state.
		if(currentTarget != null ){
			currentTarget.setBeAttackedAnimation(beAttackedAnimation);
			if(currentTarget.getBodyState() == Monster.MonsterState.ok ){
			currentTarget.setState(Monster.MonsterState.beAttack);
			}
		}
	}
	
	
	
	
	
	
	
}
