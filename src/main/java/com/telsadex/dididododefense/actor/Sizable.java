/*
 * The contract that tower attacks rely on for a target: its size, its centre point, damage through
 * beKilled, death checks, and the monster state, flame and hit-animation slots it carries.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.Animation;

public interface Sizable {
	float showWidth();
	float showHeight();
	float getR();
	public boolean isDead();
	public void beKilled(float f);
	public Monster.MonsterState getBodyState();
	void setState(Monster.MonsterState state);
	Monster.Flame getFlame();
	void setFlame(Monster.Flame flame);
	Animation getBeAttackedAnimation();
	void setBeAttackedAnimation(Animation beAttacked);
	void setFlameAnimation(Animation animation);
	Animation getFlameAnimation();
	float getPositionX();
	float getPositionY();
}
