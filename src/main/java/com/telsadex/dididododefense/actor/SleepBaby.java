/*
 * Draws the baby centred on its position in one of three states and tracks the shared life count.
 * beAttack lowers the static GameScreen.liveNumber and picks the texture used while sleeping.
 * isDead and isLive read that same static counter, so every SleepBaby sees the same lives.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.screen.GameScreen;

public class SleepBaby extends Actor {
	GameScreen screen;
	Animation beTouchedAnimation;
	TextureRegion sleepTextureRegion;
	/**
	 * changeBabyState stamps only the field that matches the new state, using wall-clock
	 * milliseconds.
	 */
	long betouchedTime;
	long sleepTime;
	long playAnimationTime;
	public BabyState babyState;
	float stateTime;
	
	Animation sleepAnimation;
	final String TAG = SleepBaby.class.getSimpleName();
	BabyDefenceGame game;
	
	public enum BabyState{
		beTouchedAnimation("beTouchedAnimation",1),playAnimation("playAnimation",2),sleep("sleep",0);
		
		public String name;
		public int index ;
		BabyState(String name,int index){
			this.name = name;
			this.index = index;
		}
		
	}
	
	public SleepBaby(BabyDefenceGame game1,float x,float y, GameScreen screen){
		this.screen = screen;
		game = game1;
		setPosition(x, y);
		// A new baby starts in the looping playAnimation state, not sleep.
		babyState = BabyState.playAnimation;
		// At 0.1 s per frame this loop lasts 0.8 s: baby1 is held for 0.4 s, baby2 for 0.1 s and
		// baby3 for 0.3 s.
		TextureRegion[] textureRegions = {Assets.baby1,Assets.baby1,Assets.baby1,Assets.baby1,Assets.baby2,Assets.baby3,Assets.baby3,Assets.baby3};
		sleepAnimation = new Animation(0.1f,textureRegions);
		TextureRegion[] textureRegions1 = {Assets.baby7,Assets.baby8,Assets.baby9,Assets.baby10,Assets.baby11};
		beTouchedAnimation = new Animation(0.1f,textureRegions1);
		sleepTextureRegion = Assets.baby1;
	}
	
	public void beAttack(int liveNumber){
		game.soundEffect.playBabyBloodSound();
		// No lower bound is applied, so the counter can go below zero.
		GameScreen.liveNumber -= liveNumber;
		
		// Only an exact 10 restores baby1 and an exact 9 gives baby4. Any other value, above 10 or
		// below 9, gives baby5. For example, liveNumber 10 followed by beAttack(1) leaves 9 and
		// shows baby4.
		if(GameScreen.liveNumber == 10){
			sleepTextureRegion = Assets.baby1;
		}else if(GameScreen.liveNumber == 9){
			sleepTextureRegion = Assets.baby4;
		}else{
			sleepTextureRegion = Assets.baby5;
		}
	}
	
	public void changeBabyState(BabyState state){
		babyState = state;
		if(babyState == BabyState.beTouchedAnimation){
			betouchedTime = System.currentTimeMillis();
		}
		if(babyState == BabyState.playAnimation){
			playAnimationTime = System.currentTimeMillis();
		}
		if(babyState == BabyState.sleep){
			sleepTime = System.currentTimeMillis();
		}
	}

	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		// Outside play, pause and prepare, the baby is tinted gray. The matching check at the end
		// of draw restores white so later actors in the batch are not gray too.
		if(!screen.isGamePlayingOrPause() && screen.gameState != GameScreen.GameState.prepare){
			spriteBatch.setColor(Color.GRAY);
		}
		// stateTime advances with the global frame delta only while the actor is drawn.
		// changeBabyState never resets it, so a new state's animation starts mid-cycle.
		stateTime += Gdx.graphics.getDeltaTime();
		switch(babyState){
		case beTouchedAnimation:
			// getRegionWidth() / 2 is integer division, so a frame with an odd width sits half a
			// pixel left of centre.
			spriteBatch.draw(beTouchedAnimation.getKeyFrame(stateTime, true), 
					getX() - beTouchedAnimation.getKeyFrame(stateTime, true).getRegionWidth() / 2, 
					getY() - beTouchedAnimation.getKeyFrame(stateTime, true).getRegionHeight()/2, 0, 0, 
					beTouchedAnimation.getKeyFrame(stateTime, true).getRegionWidth(),
					beTouchedAnimation.getKeyFrame(stateTime, true).getRegionHeight(), 
					1, 1, 0);
			break;
		case sleep:
			// sleep draws the still texture last chosen by beAttack, or baby1 if beAttack has not
			// run.
			spriteBatch.draw(sleepTextureRegion, 
					getX() - sleepTextureRegion.getRegionWidth() / 2, 
					getY() - sleepTextureRegion.getRegionHeight()/2, 0, 0, 
					sleepTextureRegion.getRegionWidth(),
					sleepTextureRegion.getRegionHeight(), 
					1, 1, 0);
			break;
		case playAnimation:
			spriteBatch.draw(sleepAnimation.getKeyFrame(stateTime, true), 
					getX() - sleepAnimation.getKeyFrame(stateTime, true).getRegionWidth() / 2, 
					getY() - sleepAnimation.getKeyFrame(stateTime, true).getRegionHeight()/2, 0, 0, 
					sleepAnimation.getKeyFrame(stateTime, true).getRegionWidth(),
					sleepAnimation.getKeyFrame(stateTime, true).getRegionHeight(), 
					1, 1, 0);
			break;
		}
		if(!screen.isGamePlayingOrPause() && screen.gameState != GameScreen.GameState.prepare){
			spriteBatch.setColor(1,1,1,1);
		}
	}

	public boolean isDead(){
		return GameScreen.liveNumber <= 0;
	}
	
	public boolean isLive(){
		return GameScreen.liveNumber > 0 ;
	}

}
