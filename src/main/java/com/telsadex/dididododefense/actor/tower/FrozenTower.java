/*
 * Defines a tower that fires its single FrozenBullet on a frame-counted interval, then damages
 * monsters near the hit target and puts them in the paomo state. Each act, while attacking and
 * playing, first lets refreshBullet resolve a landed bullet. It then aims at the player's touched
 * target if that is live and in range, or else keeps or searches for a targetMonster. attackTarget
 * counts calls in lastFireCount and launches only when the count reaches fireTime/speedScale, canA
 * is set, no bullet is in flight and startattack is true. refreshBullet zeroes the counter, so the
 * interval restarts at each hit.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class FrozenTower extends Tower{

	float finalAngle;
	/**
	 * Monsters whose path position differs from the hit target's by less than this are caught in
	 * the area effect.
	 */
	int freezeDistance = 120;
	FrozenBullet bullet;
	/**
	 * Calls to attackTarget since the last hit; compared against fireTime divided by speedScale.
	 */
	int lastFireCount;
	int fireTime;
	int time;
	public FrozenTower(boolean myTower, GameScreen s,int type) {
		
		super(myTower, s,type);
		lethality1 = 1;
		lethality2 = 2;
		lethality3 = 4;
		
		distance1 = 110;
		distance2 = 120;
		distance3 = 150;
		
		fireTime1 = 2000;
		fireTime2 = 2000;
		fireTime3 = 2000;
		level = 1;

		if(myTower) {

			level1Frames = new TextureRegion[]{
					Assets.tower_2_1_1,
					Assets.tower_2_1_2,
					Assets.tower_2_1_3,
					Assets.tower_2_1_4,
			};
			level2Frames = new TextureRegion[]{
					Assets.tower_2_2_1,
					Assets.tower_2_2_2,
					Assets.tower_2_2_3,
					Assets.tower_2_2_4,
			};
			level3Frames = new TextureRegion[]{
					Assets.tower_2_3_1,
					Assets.tower_2_3_2,
					Assets.tower_2_3_3,
					Assets.tower_2_3_4,
			};
			
			animation = new Animation(0.15f, level1Frames);
			TowerFrame = level1Frames;
			
			maxBallNumber = 1;
			initLevelKeyRegion();
			
			// Fire interval counted in attackTarget calls; this value, not fireTime1..3, is what
			// attackTarget checks.
			fireTime = 180;
			TextureRegion[] BallFrames = new TextureRegion[]{
					Assets.tower_2_effect_1,
					Assets.tower_2_effect_2,
					Assets.tower_2_effect_3,
			};
			ballAnimation = new Animation(0.2f, BallFrames);
			
			bullet = new FrozenBullet(Assets.tower_2_bullet_1, s, this);
			lethality = lethality1;
			buy();
		}
		else {
			brightFrame = Assets.tower_2_icon_bright;
			grayFrame=  Assets.tower_2_icon_gray;
		}
	}

	

	

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!attacking)
			return ;
		if(screen.gameState != GameScreen.GameState.playing)
			return;
		
		refreshBullet();
		if(screen.touchedTarget != null && isFar(screen.touchedTarget)==false
				&& (screen.touchedTarget.isDead() == false )) {
			rotate(calculateAngle(screen.touchedTarget));
			attackTarget(screen.touchedTarget);
			if(Monster.class.isInstance(screen.touchedTarget))
			targetMonster = (Monster) screen.touchedTarget;
		}
		else if(targetMonster == null) {
			int i = 0;
			// At most appearMaxNumber + 1 monsters are examined. The loop stops at the first live
			// monster in range, which becomes targetMonster.
			for (Monster p : screen.monsters) {
				if (i > Monster.appearMaxNumber) {
					break;
				}
				i++;
				if (isFar(p) || p.isDead()){
					continue;
				}
				targetMonster = p;
				
				rotate(calculateAngle(targetMonster));
				attackTarget(targetMonster);
				break;
			}
		}
		else if (targetMonster != null) {
			if (!isFar(targetMonster) && targetMonster.isDead() == false){
			rotate(calculateAngle(targetMonster));
			attackTarget(targetMonster);
			}
			else {
				targetMonster = null;
			}
		}
		// Wraps rotation into [0, 360); for example -30 % 360 stays -30, and adding 360 gives 330.
		setRotation(getRotation() % 360);
		if (getRotation() < 0) {
			setRotation(getRotation() + 360);
		}

		
	}

	void attackTarget(Sizable t) {
		// With fireTime 180 and speedScale 2, a launch is allowed once lastFireCount reaches 90.
		if(lastFireCount < fireTime/GameScreenForNormal.speedScale || canA == false
				|| bullet == null  || bullet.isAlive == true) {
			isLaunchAnimationPlaying=false;
			lastFireCount++;
			return ;
		}
		lastFireCount++;
			isLaunchAnimationPlaying = true;
		
		screen.game.soundEffect.playTower(type);
		// Launch also waits for startattack, which is cleared here so only one launch follows each
		// time it is set.
		if(startattack) {
		bullet.launch(t, this);
		startattack = false;
		}
	
	}
	
	@Override
	public void beSelled() {
		sell();
		 screen.layer1Stage.getRoot().removeActor(this);
		 // The bullet sits on layer2Stage while in flight, so it is removed from there as well.
		 screen.layer2Stage.getRoot().removeActor(bullet);
			screen.layer2Stage.getRoot().removeActor(towerCanupGrade);
	}
	
	public Ball createOneBall() {
		return new FrozenBullet(Assets.tower_2_bullet_1,screen,this);
	}
	
	@Override
	public void killNearMonster() {
		if(targetMonster == null)
			return ;
		int i=0;
			for (Monster p : screen.monsters) {
				if (i > Monster.appearMaxNumber) {
					break;
				}
				i++;
				// Monsters not yet past START_POSITION are skipped, as are those already in the
				// paomo state.
				if (p.position <= Monster.START_POSITION)
					continue;
				if (Math.abs(p.position - targetMonster.position) < freezeDistance && p.bodyState != Monster.MonsterState.paomo) {
					p.beKilled(lethality);
					// Damage reaches every nearby monster, but the paomo state and hit animation
					// go only to those not currently slow.
					if (p.getBodyState() != Monster.MonsterState.slow) {
					p.setState(Monster.MonsterState.paomo);
					p.setBeAttackedAnimation(ballAnimation);
					}
				}
			}
			isBallAnimationDraw = true;
	}
	
	void refreshBullet() {
		// A live bullet with no actions left has finished its move, which counts as arrival. A
		// Monster target gets area damage through killNearMonster, any other target gets killOne,
		// and zeroing lastFireCount starts the next interval.
		if(bullet.isAlive==true && bullet.getActions().size==0) {
			screen.layer2Stage.getRoot().removeActor(bullet);
			if(Monster.class.isInstance(bullet.target))
			killNearMonster();
			else 
			bullet.killOne();
			bullet.isAlive=false;
			bullet.target = null;
			lastFireCount = 0;
		}
	}
	
	void setFreezeDistance(int n){
		this.freezeDistance = n;
	}

	@Override
	public void setBeAttackedAnimation(Animation animation) {
		// Only a target in the ok state is switched to paomo, so a monster already in another
		// state keeps it.
		if(currentTarget != null && currentTarget.getBodyState() == Monster.MonsterState.ok){
			currentTarget.setState(Monster.MonsterState.paomo);
			currentTarget.setBeAttackedAnimation(animation);
		}
	}
	
	
	
}
