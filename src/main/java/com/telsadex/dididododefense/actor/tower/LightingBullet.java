/*
 * A beam bullet that stays locked on its tower's target instead of flying. launch stores the
 * target and the tower, places the beam at the tower and turns on isLaunching. Each act then deals
 * damage at most once per 50 ms while the target is alive and in the tower's range, and recomputes
 * the beam length. draw cycles five frames, stretched to that length and rotated with the tower.
 * dispose stops the beam and clears the tower's target fields so the tower looks for a new target.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class LightingBullet extends Bullet {

    /**
     * Gates both act and draw; launch sets it, and dispose or a non-playing game state clears it.
     */
    public boolean isLaunching;
    /**
     * Last index of the five-entry fireRegions array, so the animation shows frames 0 through 4.
     */
    final static int FIRE_STOP_FRAME = 4;
    public int fireFrameIndex = 0;
    /**
     * Milliseconds each beam frame stays on screen before draw moves to the next one.
     */
    public final long firePerFrameTime = 30;
    public long fireTime;
    public TextureRegion[] fireRegions;
    /**
     * Wall-clock time of the last damage tick, compared against the 50 ms step in act.
     */
    public long hitTime;
    Sizable mTarget;
    /**
     * Beam height in pixels: the distance from the tower point (oldX, oldY) to the target, minus
     * 10. It stays 0 until the first damage tick sets it.
     */
    float lengthY;
    public Tower father;

    public final static float WIDTH = 60;
    public final static float HEIGHT = 60;

    public LightingBullet(TextureRegion textureRegion, GameScreen gameScreen,Tower tower) {
        super(textureRegion, gameScreen, tower);

        setWidth(WIDTH);
        setHeight(HEIGHT);
        fireRegions = new TextureRegion[]{Assets.tower_7_bullet_1, Assets.tower_7_bullet_2, Assets.tower_7_bullet_1,
                Assets.tower_7_bullet_2, Assets.tower_7_bullet_1};

    }


    @Override
    public void act(float v) {
        // When paused or not launching, only the flag is cleared; dispose is not called, so the
        // tower keeps its target fields.
        if (screen.gameState == GameScreen.GameState.playing && isLaunching) {

            if (mTarget != null && !mTarget.isDead() && !father.isFar(mTarget)) {

                // Damage is throttled by wall-clock time: a hit at 1000 ms allows the next hit at
                // 1050 ms or later.
                if (System.currentTimeMillis() - hitTime >= 50) {
                    hitTime = System.currentTimeMillis();
                    killTarget(mTarget);
                    // When the game speed scale is above 1, each tick calls killTarget twice,
                    // doubling the damage per tick.
                    if (GameScreenForNormal.speedScale > 1) {
                        killTarget(mTarget);
                    }
                    // The length is refreshed only on damage ticks, so the beam can trail a moving
                    // target by up to 50 ms.
                    lengthY = calculateLengthY(mTarget);
                }

                // The rotation follows the tower on every frame, not only on damage ticks.
                setRotation(father.getRotation());
            } else {
                dispose();
            }


        } else {
            isLaunching = false;
        }
    }

    /**
     * Straight-line distance minus 10; a tower at (100,100) and a monster at (130,140) give
     * sqrt(900+1600)=50, so the length is 40.
     */
    float calculateLengthY(Sizable monster) {
        return ((float) Math.sqrt((father.oldX - monster.getPositionX()) * (father.oldX - monster.getPositionX())
                + (father.oldY - monster.getPositionY()) * (father.oldY - monster.getPositionY()))) - 10;
    }

    public void dispose() {
        clearActions();
        isLaunching = false;
        fireFrameIndex = 0;
        // With targetMonster null, LightingTower's act falls back to scanning monsters for a new
        // target.
        father.targetMonster = null;
        father.target = null;
    }

    @Override
    public void draw(SpriteBatch spriteBatch, float v) {
        if (isLaunching) {
            if (fireFrameIndex <= FIRE_STOP_FRAME) {
                // The drawing origin (32,-15) matches setOrigin in launch, so the beam pivots on
                // the tower point and extends lengthY pixels along the rotation.
                spriteBatch.draw(fireRegions[fireFrameIndex], getX(), getY(), 32, -15, 64, lengthY, 1, 1, getRotation());
            }

            // The frame advances after 30 ms; once it passes frame 4 it wraps back to 0, giving a
            // loop of at least 150 ms.
            if (fireFrameIndex < FIRE_STOP_FRAME && System.currentTimeMillis() - fireTime > firePerFrameTime) {
                fireFrameIndex++;
                fireTime = System.currentTimeMillis();
            } else if (fireFrameIndex >= FIRE_STOP_FRAME && System.currentTimeMillis() - fireTime > firePerFrameTime) {
                fireFrameIndex = 0;
                fireTime = System.currentTimeMillis();
            }

        }
    }


    public void launch(Tower tower, Sizable monster) {
        mTarget = monster;
        father = tower;

        isLaunching = true;
        // With x = oldX-32, y = oldY+15 and origin (32,-15), the pivot lands exactly on (oldX,
        // oldY).
        setX(tower.oldX - 32);
        setY(tower.oldY + 15);
        setOrigin(32, -15);
        setRotation(father.getRotation());
    }
}
