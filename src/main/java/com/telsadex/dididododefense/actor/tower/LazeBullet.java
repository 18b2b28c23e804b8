/*
 * Draws and applies a flickering beam that a tower fires along its current rotation. The tower
 * calls launch to place and aim it and dispose to switch it off; while it is launching, act copies
 * the tower's rotation every frame. Each draw shows the current frame of fireRegions. On draws
 * that do not advance the animation, it rebuilds the beam's line equation and calls killTarget on
 * every tree and started monster that isNotFar places on the beam, drawing a pulsing hit sprite
 * over each. Damage is therefore applied per qualifying draw, and twice per draw when speedScale
 * is above 1.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.actor.Tree;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class LazeBullet extends com.telsadex.dididododefense.actor.tower.Bullet {
	static final String TAG = "Ball13";
	public static final float WIDTH =16 ;
	/**
	 * Beam line A·x + B·y + C = 0; with B fixed at -1 it reads y = A·x + C.
	 */
	public float A;// 直线方程
	public float B=-1;
	public float C;

	public long hitTime;
	public boolean isLaunching;// 是否进入发射动画
	public TextureRegion[] fireRegions;//多帧 射线
	/**
	 * Index into fireRegions, stepped every 30 ms by draw.
	 */
	public int fireFrameIndex = 0;// 动画起始放到"序号"
	public long fireTime ;
	TextureRegion ballT;
	TextureRegion ballS;//各等级子弹
	float ballHalfWidth;
	float ballHalfHeight;
	public Monster targetMonster;
	long scaleTime;
	float scale = 1.2f;
	public Tower father;//父塔

	

	TextureRegionDrawable drawables[] = new TextureRegionDrawable[2];

	public LazeBullet(TextureRegion img, GameScreen s, Tower father) {
		super(img, s, father);
		setWidth(WIDTH);
		setHeight(1000);
		// Rotation pivots about a point centred horizontally and 30 units below the beam's base.
		setOrigin(WIDTH / 2, -30);
		this.father = father;
		fireRegions = new TextureRegion[]{
				Assets.tower_13_bullet_1,
				Assets.tower_13_bullet_2,
				Assets.tower_13_bullet_1,
				Assets.tower_13_bullet_2,
				Assets.tower_13_bullet_1,
		};
		getBallSTextureRegion();
		// The beam starts switched off.
		dispose();
	}

	@Override
	public void act(float delta) {
		if (screen.gameState == GameScreen.GameState.playing && isLaunching)
			setRotation(father.getRotation());
	}

	/**
	 * Called again after an upgrade; it also resets the beam width to the width of the first fire
	 * frame.
	 */
	public void	getBallSTextureRegion(){
		if(father.level==1){
			ballS=Assets.tower_13_bullet_1;
		}
		else if(father.level==2)
		{
			ballS=Assets.tower_13_bullet_1;
		}
		else
		{
			ballS=Assets.tower_13_bullet_1;
		}
		setWidth(fireRegions[0].getRegionWidth());
		ballHalfWidth=0;
		ballHalfHeight=0;
	}
	public void dispose() {
		isLaunching = false;
		target = null;
		fireFrameIndex = 0;
	}

	public void launch(LazerTower father,Sizable monster) {
		isLaunching = true;
		setRotation(father.getRotation());
		target = monster;
		setX(father.oldX - 8);
		setY(father.oldY  + 30);
	}

	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha) {
		if (!isLaunching)
			return;
		if(screen.gameState != GameScreen.GameState.playing)
			return;

		// Frames 0 to 4 are drawn, always 1000 units long, whatever getHeight returns.
		if (fireFrameIndex <= 4) {
			spriteBatch.draw(
					fireRegions[fireFrameIndex],
					getX(),getY(),
					getOriginX(),getOriginY(),
					getWidth(),1000,1,1,
					getRotation()
					);
		}

		// 动画处理
		if (fireFrameIndex < 4 && (System.currentTimeMillis() - fireTime) > 30) {
			fireFrameIndex++;
			fireTime = System.currentTimeMillis();
			return;
		}
		if (fireFrameIndex > 3 && (System.currentTimeMillis() - fireTime) > 30) {
			fireFrameIndex = 0;
			fireTime = System.currentTimeMillis();
			return;
		}

		// 计算射线直线方程 ,计算A B C
		calculateLine();

		for (Tree p : screen.trees) { // 树

			if (isNotFar(p.getPositionX(), p.getPositionY())) {
				spriteBatch.draw(ballS, p.getPositionX()
						- ballHalfWidth
						, p.getPositionY()
						- ballHalfHeight
						,ballHalfWidth,ballHalfHeight
						,ballHalfWidth+ballHalfWidth
						,ballHalfHeight+ballHalfHeight
						,scale,scale,0);
				killTarget(p);
				// When speedScale is above 1, each target is hit twice per draw.
				if(GameScreenForNormal.speedScale>1){
				killTarget(p);		
				}
			
			}

		}
		for (Monster p : screen.monsters) { // 怪物

			// Monsters at or before START_POSITION are not hit.
			if (isNotFar(p.getX(), p.getY()) && p.position > Monster.START_POSITION) {

				spriteBatch.draw(ballS, p.getX()
						- ballHalfWidth
						, p.getY()
						- ballHalfHeight
						,ballHalfWidth,ballHalfHeight
						,ballHalfWidth+ballHalfWidth
						,ballHalfHeight+ballHalfHeight
						,scale,scale,0);
				//打击
				killTarget(p);
				if(GameScreenForNormal.speedScale>1){
				killTarget(p);		
				}
			}

		}
		//缩放
		if((System.currentTimeMillis()-scaleTime)>100){
			scaleTime=System.currentTimeMillis();
			if(scale==1.2f)
				scale=0.8f;
			else scale=1.2f;
		}
	}

	public boolean isNotFar(float x, float y) {

		// At exact axis angles, a point lying on the tower's axis on the beam's side is accepted
		// directly, because at 0 and 180 the slope A is infinite. Any other point falls through to
		// the general test.
		float angle = getRotation() % 360;
		if (angle < 0) {
			angle += 360;
		}
		if (angle == 0) {
			if (x == father.getPositionX() && y > father.getPositionY()) {
				return true;
			}
		} else if (angle == 90) {
			if (y == father.getPositionY() && x < father.getPositionX()) {
				return true;
			}
		} else if (angle == 180) {
			if (x == father.getPositionX() && y < father.getPositionY()) {
				return true;
			}
		} else if (angle == 270) {
			if (y == father.getPositionY() && x > father.getPositionX()) {
				return true;
			}
		}
		// Perpendicular distance from (x, y) to the beam line. For example, with A = -1 and C = 0,
		// the point (10, 0) is 10/√2 ≈ 7.07 away, which is within the 30 limit.
		float a = Math.abs(A * x + B * y + C)
				/ (float) Math.sqrt(A * A + B * B);
		// Rotations up to 180 point the beam toward smaller x and larger ones toward larger x, so
		// points behind the beam's start on that axis are rejected; the y check below does the
		// same for 90 to 270.
		if (getRotation() <= 180) {
			if (x > getX()) {
				return false;
			}
		} else if (x < getX()) {
			return false;
		}
		if (getRotation() >= 90 && getRotation() <= 270) {
			if (y > getY()) {
				return false;
			}
		} else if (y < getY()) {
			return false;
		}
		return a > 30 ? false : true;

	}

	// 计算直线方程
	public void calculateLine() {
		// Rotation 0 points straight up, so the beam's direction is 90 + rotation; rotation 45
		// gives tan(135°) = -1. The line is made to pass through the tower's position.
		A = (float) Math.tan(Math.PI * ((90 + getRotation()) / 180));
		C = father.getPositionY() - A * father.getPositionX();
	}

}
