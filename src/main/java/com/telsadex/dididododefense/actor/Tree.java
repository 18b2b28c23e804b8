/*
 * A destructible map obstacle that towers can target through Sizable. createStaticObject builds
 * one from a map type code, scaling its hp by GameStatusData.season. Damage through beKilled
 * clamps hp at 0, and draw syncs the health bar during a short window after each hit. The
 * three-argument constructor makes a 60 by 60 touch-icon placeholder with no screen, hp or health
 * bar.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.screen.GameScreen;

public class Tree extends Image implements Sizable {
	GameScreen screen;
	public int type;
	final long BE_ATTACKED_TIME_LIMIT = 3000;
	long beAttackTime;
	float stateTime;
	public float hp;
	boolean isBeAttacked;
	public int price;
	public static final int NOTHING = 0;
	public static final int ROAD = 1;
	static final int NO_TREE = -1;
	static final int TREE1 = 1;
	static final int TREE2 = 2;
	static final int TREE3 = 3;
	static final int TREE4 = 4;
	static final int TREE5 = 5;
	static final int TREE6 = 6;
	static final int TREE7 = 7;
	Animation attackAnimation;
	Animation beAttackedAnimation;
	public Blood blood;
	/**
	 * Length in milliseconds of the window after the latest hit during which draw pushes hp into
	 * the health bar.
	 */
	private long effect_Duration = 300;
	public float maxHp;
	/**
	 * 树是被哪种炮弹打死的
	 * */
	public int towerType;
	
	public Tree(TextureRegion texture,GameScreen screen,int type,float hp,float x,float y){
		super(texture);
		this.screen = screen;
		this.type = type;
		this.hp = hp;
		maxHp = hp;
		setPosition(x, y);
		isBeAttacked = false;
		// The bar width comes from the texture region's width. The bar is placed 6 below the top
		// edge once and lives on screen.layer2Stage, so it does not follow later moves of the
		// tree.
		blood = new Blood(this.maxHp,texture.getRegionWidth());
		blood.setPosition(getX(), getY()+getHeight()-6);
		screen.layer2Stage.addActor(blood);
	}
	
	/**
	 * hp stays 0 here, so isDead reports true for this placeholder.
	 */
	public Tree(int type,float x,float y){
		super(Assets.touchIcon);
		this.type = type;
		setWidth(60);
		setHeight(60);
		setX(x);
		setY(y);
	}
	
	public static Tree createStaticObject(GameScreen screen,int type,float x,float y){
        Tree tree = null;  
        switch (type) {  
        case 11:
        case 12:
        	// Small trees get 300 + 30 * season hp (season 2 gives 360). Types 25, 27 and 29 get
        	// 750 + 40 * season (season 2 gives 830). Type 15 keeps its texture's own size, and
        	// any unlisted code returns null.
        	tree = new Tree(Assets.tree1,screen,type,300+GameStatusData.season * 30,x,y);
        	tree.setWidth(60);
        	tree.setHeight(60);
        	tree.price = 50;
        	tree.setZIndex(3);
        	break;
        case 13:
        	tree = new Tree(Assets.tree2,screen,type,300+GameStatusData.season * 30,x,y);
        	tree.price = 50;
        	tree.setWidth(60);
        	tree.setHeight(60);
        	tree.setZIndex(3);
        	break;
        case 14:
        	tree = new Tree(Assets.tree3,screen,type,300+GameStatusData.season * 30,x,y);
        	tree.price = 50;
        	tree.setWidth(60);
        	tree.setHeight(60);
        	tree.setZIndex(3);
        	break;
        case 15:
        	tree = new Tree(Assets.tree4,screen,type,300+GameStatusData.season * 30,x,y);
        	tree.price = 50;
        	tree.setZIndex(3);
        	break;
        case 25:
        	tree = new Tree(Assets.tree5,screen,type,750+GameStatusData.season * 40,x,y);
        	tree.price = 150;
        	tree.setWidth(120);
        	tree.setHeight(120);
        	tree.setZIndex(3);
        	break;
        case 27:
        	tree = new Tree(Assets.tree6,screen,type,750+GameStatusData.season * 40,x,y);
        	tree.price = 200;
        	tree.setWidth(120);
        	tree.setHeight(120);
        	tree.setZIndex(3);
        	break;
        case 29:
        	tree = new Tree(Assets.tree7,screen,type,750+GameStatusData.season * 40,x,y);
        	tree.price = 200;
        	tree.setWidth(120);
        	tree.setHeight(120);
        	tree.setZIndex(3);
        	break;
        default:  
        	break;
        }
        return tree;  
    } 
	
	public void act(float t){
		super.act(t);
		stateTime += t;
	}
	
	@Override
	public void beKilled(float damage) {
		// Hits on a tree with no hp left are ignored, so the hit timer is not refreshed. For
		// example, hp 30 taking 50 damage goes to -20, is clamped to 0, and clears touchedTarget
		// if this tree was selected.
		if(hp > 0){
			isBeAttacked = true;
			beAttackTime = System.currentTimeMillis();
			hp -= damage;
			if(hp < 0){
				hp = 0;
			}
			if(hp == 0 && this == screen.touchedTarget){
				screen.touchedTarget = null;
			}
		}
	}
	/**
	 * towerType is recorded even when the tree was already at 0 hp and the damage was ignored.
	 */
	public void beKilled(float damage,int towerType){
		beKilled(damage);
		this.towerType = towerType;
	}
	
	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		// Trees of type NOTHING (0) are never drawn.
		if(type != NOTHING){
			super.draw(spriteBatch, parentAlpha);
			if(isBeAttacked){
				blood.setHp(hp);
				// Each new hit restarts the 300 ms window. Once it lapses, the flag and any flame
				// animation are cleared and the bar stops updating.
				if(System.currentTimeMillis() - beAttackTime >= effect_Duration){
					isBeAttacked = false;
					attackAnimation = null;
				}
			}
		}
	}

	@Override
	public float showWidth() {
		return getWidth();
	}

	@Override
	public float showHeight() {
		return getHeight();
	}
	
	/**
	 * Reports a radius of 0. The monster state, flame and hit-animation setters below ignore their
	 * arguments.
	 */
	@Override
	public float getR() {
		return 0;
	}

	@Override
	public Monster.MonsterState getBodyState() {
		return null;
	}

	@Override
	public void setState(Monster.MonsterState state) {
	}

	@Override
	public Monster.Flame getFlame() {
		return null;
	}

	@Override
	public void setFlame(Monster.Flame flame) {
		
	}

	@Override
	public Animation getBeAttackedAnimation() {
		return beAttackedAnimation;
	}

	@Override
	public void setBeAttackedAnimation(Animation beAttacked) {
		
	}

	/**
	 * The flame animation is stored in attackAnimation, which draw clears when the hit window
	 * ends.
	 */
	@Override
	public void setFlameAnimation(Animation animation) {
		attackAnimation = animation;
	}
	@Override
	public Animation getFlameAnimation() {
		return attackAnimation;
	}

	/**
	 * Reports the centre of the tree rather than its bottom-left corner, which is what TargetIcon
	 * positions against.
	 */
	@Override
	public float getPositionX() {
		return getX() + getWidth() / 2;
	}

	@Override
	public float getPositionY() {
		return getY() + getHeight() / 2;
	}

	@Override
	public boolean isDead() {
		return hp <= 0;
	}

}
