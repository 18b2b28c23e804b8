/*
 * Implements a scene2d Image that serves in one of two roles, fixed by the attacking flag at
 * construction. As a shop icon it scales up into view and draws a gray or bright frame with its
 * level-1 price in digits. As a placed tower it draws its current key frame, mirrors it by
 * rotation and overlays a seven-frame level-up effect. Money moves through the static
 * GameStatusData.scoreInGame: buy, upGrade and sell read TowerInfo.TOWERS_PRICE by type minus one
 * and a level column. Placed towers use oldX/oldY as their centre for range, angle and
 * re-centring, and their level frames and stats must be set before initTowerStatus or upGrade read
 * them.
 */
package com.telsadex.dididododefense.actor.tower;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.action.ScaleDownAction;
import com.telsadex.dididododefense.action.ScaleUpAction;
import com.telsadex.dididododefense.actor.Monster;
import com.telsadex.dididododefense.actor.Sizable;
import com.telsadex.dididododefense.data.TowerInfo;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

import java.util.LinkedList;

public class Tower extends Image implements Sizable {
    public static final float FRAME_TIME = 0.3f;
    public static final int Flame_2 = 8;
    public static final int Lighting = 6;
    static final float MAX_SCALE = 1.0f;
    public static final int MILK = 1;
    static final float MIN_SCALE = 0.0f;
    public static final int NORMAL = 4;
    static final float SCALE_SPEED = 0.08f;
    public static final int TYPE_13 = 13;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int UPGRADE_FRAME_NUMBER = 4;
    /**
     * Milliseconds between level-up overlay frames, compared with System.currentTimeMillis in
     * draw, so the overlay runs on wall-clock time rather than on stateTime.
     */
    public static final long UPGRADE_FRAME_TIME_LIMIT = 60;
    static final String TAG = Tower.class.getSimpleName();
    /**
     * Static and rebuilt by every constructor, so all towers share one seven-entry array; draw
     * indexes it 0 through 6.
     */
    public static TextureRegion[] upGradeRegions;
    protected int OFFSET_X;
    protected int OFFSET_Y;
    public final float beAttackedAnimationFrame = 0.2f;
    public TextureRegion[] TowerFrame;
    public int TowerType;
    public Animation animation;
    public Ball ball;
    public Animation ballAnimation;
    public LinkedList ballList;
    public TextureRegion brightFrame;
    public Animation bullet;
    boolean canA;
    public float delta;
    public TextureRegion effect;
    public long fireTime1;
    public long fireTime2;
    public long fireTime3;
    public TextureRegion grayFrame;
    public int i = 0;
    boolean isBallAnimationDraw;
    boolean isLaunchAnimationPlaying;
    public TextureRegion key;
    public TextureRegion keyRegion;
    public Monster targetMonster = null;
    public Sizable target = null;
    public Sizable currentTarget = null;
    long lastFireTime;
    public int launch1Count;
    public int launch1FrameNumber = 3;
    public float lethality;
    float lethality1;
    float lethality2;
    float lethality3;
    public float atrackRadius = 95f;
    /**
     * Computed once from the initial 95 during field initialisation, giving 9025; later changes to
     * atrackRadius do not update it.
     */
    public float raidus_2 = this.atrackRadius * this.atrackRadius;
    public TextureRegion[] level1Frames;
    public TextureRegion[] level2Frames;
    public TextureRegion[] level3Frames;
    /**
     * Range checked by isFar; initTowerStatus and upGrade replace it with distance1, distance2 or
     * distance3 for the current level.
     */
    public float distance = 110f;
    public float distance1 = 110f;
    public float distance2 = 120f;
    public float distance3 = 150f;
    long fireLastTime = 1500;
    public int maxBallNumber;
    public float oldX;
    public float oldY;
    public TextureRegion platformTexture;
    public int q;
    public boolean shouldUpGradePlaying;
    public boolean startattack;
    public float stateTime;
    public LinkedList targetMonsters;
    public float time;
    public Action toRemoveAction;
    TowerCanupGrade towerCanupGrade;
    /**
     * Vertical bob offset for the upgrade icon, advanced and wrapped by TowerCanupGrade.draw
     * together with upTime.
     */
    float upNumber = 1.0f;
    long upGradeFrameTime;
    long upTime;
    public int type;
    GameScreen screen;
    public boolean attacking;
    public int upGradeFrameIndex;
    public int level;
    public ScaleDownAction scaleDownAction;
    public ScaleUpAction scaleUpAction;
    /**
     * Indexed by type minus one, so the three level arrays cover types 1 to 13; getKeyRegion picks
     * one array by level.
     */
    public TextureRegion[] level1Tower = {Assets.tower_1_1_1, Assets.tower_2_1_1, Assets.tower_3_1_1, Assets
            .tower_4_1_1, Assets.tower_5_1_1, Assets.tower_6_1_1, Assets.tower_7_1_1, Assets.tower_8_1_1,
            Assets.tower_9_1_1, Assets.tower_10_1_1, Assets.tower_11_1_1, Assets.tower_12_1_1, Assets.tower_13_1_1};
    public TextureRegion[] level2Tower = {Assets.tower_1_2_1, Assets.tower_2_2_1, Assets.tower_3_2_1, Assets
            .tower_4_2_1, Assets.tower_5_2_1, Assets.tower_6_2_1, Assets.tower_7_2_1, Assets.tower_8_2_1,
            Assets.tower_9_2_1, Assets.tower_10_2_1, Assets.tower_11_2_1, Assets.tower_12_2_1, Assets.tower_13_2_1};
    public TextureRegion[] level3Tower = {Assets.tower_1_3_1, Assets.tower_2_3_1, Assets.tower_3_3_1, Assets
            .tower_4_3_1, Assets.tower_5_3_1, Assets.tower_6_3_1, Assets.tower_7_3_1, Assets.tower_8_3_1,
            Assets.tower_9_3_1, Assets.tower_10_3_1, Assets.tower_11_3_1, Assets.tower_12_3_1, Assets.tower_13_3_1};

    /**
     * The shop icon fixes its own 60 by 60 size and starts scaling up right away, while an
     * attacking tower takes its size later from initTowerStatus, setWH or upGrade.
     */
    public Tower(boolean attacking, GameScreen screen, int type) {
        upGradeRegions = new TextureRegion[]{AssetB.levelup1, AssetB.levelup2, AssetB.levelup3,
                AssetB.levelup4, AssetB.levelup5, AssetB.levelup6, AssetB.levelup7};
        this.type = type;
        this.screen = screen;
        this.attacking = attacking;
        this.upGradeFrameIndex = 0;
        if (!attacking) {
            setWidth(60f);
            setHeight(60f);
        }
        this.level = 1;
        // The scale actions are only created for shop icons, so addScaleUpAction and
        // addScaleDownAction need a tower built with attacking false.
        if (!attacking) {
            this.scaleDownAction = new ScaleDownAction(this, MIN_SCALE, SCALE_SPEED);
            this.scaleUpAction = new ScaleUpAction(this, MAX_SCALE, SCALE_SPEED);
            addScaleUpAction();
        }
    }

    @Override
    public void act(float deltaTime) {
        super.act(deltaTime);
        if (!this.attacking) {
            removeOverAction();
            return;
        }
        // Caps each step at 0.1 seconds, so one long frame advances the launch animation by at
        // most 0.1 seconds of stateTime.
        this.stateTime += deltaTime > 0.1f ? 0.1f : deltaTime;
    }

    public void addScaleDownAction() {
        // The same action object is reused on each call, so its rate and target are reset before
        // it is added again.
        this.scaleDownAction.rate = SCALE_SPEED;
        this.scaleDownAction.targetScale = MIN_SCALE;
        addAction(this.scaleDownAction);
    }

    public void addScaleUpAction() {
        this.scaleUpAction.rate = SCALE_SPEED;
        this.scaleUpAction.targetScale = MAX_SCALE;
        // Starts from scale 0 so that the scale-up grows the icon from nothing to full size.
        setScale(MIN_SCALE);
        addAction(this.scaleUpAction);
    }

    public void takeDamage(float damage) {
    }

    @Override
    public void beKilled(float damage) {
    }

    public void beSelled() {
    }

    /**
     * Charges the price column for the current level, which is column 0 for a new tower; this
     * method does not compare the price with the score first.
     */
    public void buy() {
        GameStatusData.scoreInGame -= TowerInfo.TOWERS_PRICE[this.type - 1][this.level - 1];
    }

    /**
     * Returns one turning step towards the target, clamped to plus or minus 3 times speedScale,
     * and sets canA only when the remaining angle fits in one step. For a tower at (0,0) with
     * rotation 0, a target at (0,10) gives atan2 90 degrees minus 90, which is 0, so canA becomes
     * true; a target at (10,0) gives minus 90, so with speedScale 1 it returns minus 3 and canA
     * becomes false.
     */
    float calculateAngle(Sizable target) {
        float result = (float) Math.atan2(target.getPositionY() - getPositionY(),
                target.getPositionX() - getPositionX()) / 3.1415927f * 180.0f - getRotation() - 90.0f;
        // Java's remainder keeps the sign, so the result stays between minus 360 and 360 before
        // the two branches below adjust it; for example 270 becomes 180 minus 270, which is minus
        // 90.
        result %= 360.0f;
        if (result > 180.0f) {
            result = 180.0f - result;
        } else if (result < -180.0f) {
            result += 360.0f;
        }
        if (result > 3.0f * GameScreenForNormal.speedScale) {
            this.canA = false;
            return 3.0f * GameScreenForNormal.speedScale;
        } else if (result < (-3.0f) * GameScreenForNormal.speedScale) {
            this.canA = false;
            return (-3.0f) * GameScreenForNormal.speedScale;
        } else {
            this.canA = true;
            return result;
        }
    }

    /**
     * Same heading formula as calculateAngle, with no wrapping or clamping and no change to canA.
     */
    float calculateAngleNow(Sizable target) {
        return 180.0f * ((float) Math.atan2(target.getPositionY() - getPositionY(),
                target.getPositionX() - getPositionX()) / 3.1415927f) - getRotation() - 90.0f;
    }

    @Override
    public void draw(SpriteBatch batch, float alpha) {
        // Tints everything drawn below gray while the screen is neither playing, paused nor in the
        // guide; the matching check at the end restores white.
        if (!(this.screen.isGamePlayingOrPause() || this.screen.gameState == GameScreen.GameState.guide)) {
            batch.setColor(Color.GRAY);
        }
        if (this.attacking) {
            if (this.isLaunchAnimationPlaying) {
                // These four types take their launch frame from the animation at stateTime; other
                // types queue a sequence that moves keyRegion through frames 1, 2 and 3 and then
                // back to 0, 0.05 seconds apart, and sets startattack on the last two steps. A new
                // sequence is queued on each draw call while isLaunchAnimationPlaying stays true,
                // and reBuildTower is what clears that flag.
                if (this.type == TYPE_7 || this.type == TYPE_9 || this.type == TYPE_8 || this.type == TYPE_13) {
                    this.keyRegion = this.animation.getKeyFrame(this.stateTime, true);
                } else {
                    addAction(Actions.sequence(new Action() {
                        @Override
                        public boolean act(float deltaTime) {
                            Tower.this.keyRegion = Tower.this.TowerFrame[1];
                            return true;
                        }
                    }, Actions.delay(0.05f), new Action() {
                        @Override
                        public boolean act(float deltaTime) {
                            Tower.this.keyRegion = Tower.this.TowerFrame[2];
                            return true;
                        }
                    }, Actions.delay(0.05f), new Action() {
                        @Override
                        public boolean act(float deltaTime) {
                            Tower.this.keyRegion = Tower.this.TowerFrame[3];
                            Tower.this.startattack = true;
                            return true;
                        }
                    }, Actions.delay(0.05f), new Action() {
                        @Override
                        public boolean act(float deltaTime) {
                            Tower.this.keyRegion = Tower.this.TowerFrame[0];
                            Tower.this.startattack = true;
                            return true;
                        }
                    }));
                }
            }
            // Draws the season-4 platform at fixed offsets from the centre point oldX/oldY, under
            // the tower frame.
            if (GameStatusData.season == 4) {
                batch.draw(AssetB.platform_s_4, this.oldX - 26.5f, this.oldY - 29.0f);
            }
            // flip changes the region object itself, and getKeyRegion returns regions from the
            // Assets arrays, so these checks keep its mirroring in step with rotation: mirrored
            // below 180 and not mirrored above 180. The frame is then drawn with rotation 0, so
            // rotation only picks which way the tower faces.
            if (getRotation() < 180.0f && !this.keyRegion.isFlipX()) {
                this.keyRegion.flip(true, false);
            }
            if (getRotation() > 180.0f && this.keyRegion.isFlipX()) {
                this.keyRegion.flip(true, false);
            }
            // The origin uses integer halves of the region size; scale and rotation are fixed, so
            // actor scale has no effect on a placed tower.
            batch.draw(this.keyRegion, getX(), getY(), this.keyRegion.getRegionWidth() / 2,
                    this.keyRegion.getRegionHeight() / 2, (float) this.keyRegion.getRegionWidth(),
                    (float) this.keyRegion.getRegionHeight(), 1.0f, 1.0f, 0.0f);
            if (this.shouldUpGradePlaying) {
                batch.draw(upGradeRegions[this.upGradeFrameIndex], getX(), getY(), getWidth() / 2.0f, getHeight()/ 2.0f
                        , getWidth(), getHeight(), 1.0f, 1.0f, 0.0f);
                // Moves the overlay on by one frame each time more than 60 ms have passed, checked
                // only when draw runs. After index 6 has been shown the flag clears and the index
                // resets to 0, so the effect lasts at least 7 times 60 ms.
                if (System.currentTimeMillis() - this.upGradeFrameTime > UPGRADE_FRAME_TIME_LIMIT) {
                    this.upGradeFrameTime = System.currentTimeMillis();
                    if (this.upGradeFrameIndex >= 6) {
                        this.shouldUpGradePlaying = false;
                        this.upGradeFrameIndex = 0;
                    } else {
                        this.upGradeFrameIndex++;
                    }
                }
            }
        } else {
            // A missing bright frame, or a score below the level-1 price, shows the gray frame; if
            // grayFrame is null too, no icon frame is drawn.
            if (GameStatusData.scoreInGame < TowerInfo.TOWERS_PRICE[this.type - 1][0] || this.brightFrame == null) {
                if (this.grayFrame != null) {
                    batch.draw(this.grayFrame, getX(), getY(), getWidth() / 2.0f, getHeight() / 2.0f,
                            getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
                    // Set after the gray frame is drawn so that the price plate and digits below
                    // also draw gray; the reset after the digits restores white.
                    batch.setColor(Color.GRAY);
                }
            } else {
                batch.draw(this.brightFrame, getX(), getY(), getWidth() / 2.0f, getHeight() / 2.0f,
                        getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
            batch.draw(AssetB.price, getX(), getY() - 6.0f, getWidth() / 2.0f, getHeight() / 2.0f,
                    59.0f, 22.0f, getScaleX(), getScaleY(), getRotation());
            // Draws the price right to left from its digits: for 125, 5 goes at x plus 42, 2 at x
            // plus 31 and 1 at x plus 20. A price of 1000 or more makes the hundreds value greater
            // than 9, which getNumber maps to the zero glyph.
            batch.draw(getNumber(TowerInfo.TOWERS_PRICE[this.type - 1][0] % 10), getX() + 42.0f, getY() - 2.0f,
                    getWidth() / 2.0f,getHeight() / 2.0f,
                    11.0f, 15.0f, getScaleX(), getScaleY(), getRotation());
            batch.draw(getNumber((TowerInfo.TOWERS_PRICE[this.type - 1][0] / 10) % 10), getX() + 31.0f, getY() - 2.0f,
                    getWidth() / 2.0f, getHeight() / 2.0f,
                    11.0f, 15.0f, getScaleX(), getScaleY(), getRotation());
            batch.draw(getNumber(TowerInfo.TOWERS_PRICE[this.type - 1][0] / 100), getX() + 20.0f, getY() - 2.0f,
                    getWidth() / 2.0f,getHeight() / 2.0f,
                    11.0f, 15.0f, getScaleX(), getScaleY(), getRotation());
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        }
        if (!(this.screen.isGamePlayingOrPause() || this.screen.gameState == GameScreen.GameState.guide)) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    public void drawOnTouch(SpriteBatch batcher) {
    }

    public void fly() {
    }

    @Override
    public Animation getBeAttackedAnimation() {
        return null;
    }

    @Override
    public Animation getFlameAnimation() {
        return null;
    }

    @Override
    public Monster.MonsterState getBodyState() {
        return null;
    }

    @Override
    public Monster.Flame getFlame() {
        return null;
    }

    /**
     * Any level other than 1 or 2 falls through to the level-3 region; type must be from 1 to 13
     * to index the arrays.
     */
    TextureRegion getKeyRegion() {
        if (this.level == 1) {
            return this.level1Tower[this.type - 1];
        }
        if (this.level == 2) {
            return this.level2Tower[this.type - 1];
        }
        return this.level3Tower[this.type - 1];
    }

    /**
     * Maps 0 to 9 to digit glyphs; anything else, including negatives, returns the zero glyph.
     */
    TextureRegion getNumber(int type) {
        switch (type) {
            case 0:
                return AssetB.p0;
            case 1:
                return AssetB.p1;
            case 2:
                return AssetB.p2;
            case 3:
                return AssetB.p3;
            case 4:
                return AssetB.p4;
            case 5:
                return AssetB.p5;
            case 6:
                return AssetB.p6;
            case 7:
                return AssetB.p7;
            case 8:
                return AssetB.p8;
            case 9:
                return AssetB.p9;
            default:
                return AssetB.p0;
        }
    }

    /**
     * Reports the stored centre oldX rather than the lower-left getX, so range and angle checks
     * measure between centres.
     */
    @Override
    public float getPositionX() {
        return this.oldX;
    }

    @Override
    public float getPositionY() {
        return this.oldY;
    }

    @Override
    public float getR() {
        return getRotation();
    }

    /**
     * keyRegion must be set first because setWH and setO both read it.
     */
    public void initLevelKeyRegion() {
        this.keyRegion = getKeyRegion();
        setWH();
        setO();
    }

    /**
     * Loads the level-1 stats and takes the actor size from the first level-1 frame, so
     * level1Frames must be filled beforehand.
     */
    public void initTowerStatus() {
        this.lethality = this.lethality1;
        this.distance = this.distance1;
        this.fireLastTime = this.fireTime1;
        setWidth((float) this.level1Frames[0].getRegionWidth());
        setHeight((float) this.level1Frames[0].getRegionHeight());
    }

    @Override
    public void setFlame(Monster.Flame mFlame) {
    }

    @Override
    public boolean isDead() {
        return false;
    }

    /**
     * A null target counts as out of range, and the strict comparison keeps a target at exactly
     * the range distance in range: with distance 110, a target 66 and 88 away gives the square
     * root of 12100, which is 110, so it is not far.
     */
    boolean isFar(Sizable target) {
        if (target == null
                || Math.sqrt((this.oldX - target.getPositionX()) * (this.oldX - target.getPositionX())
                + (this.oldY - target.getPositionY()) * (this.oldY - target.getPositionY()))
                > ((double) this.distance)) {
            return true;
        }
        return false;
    }

    /**
     * All four bounds are strict, so a touch exactly on an edge misses; the test uses unscaled
     * width and height, with no regard to scale or rotation.
     */
    public boolean isTouched(float x, float y) {
        if (x <= getX() || x >= getX() + getWidth() || y <= getY() || y >= getY() + getHeight()) {
            return false;
        }
        return true;
    }

    public void killNearMonster() {
    }

    /**
     * Counts calls while the launch flag is set; on the launch1FrameNumber-th call, 3 by default,
     * it clears the flag and restores the level's still frame.
     */
    public void reBuildTower() {
        if (this.isLaunchAnimationPlaying) {
            this.launch1Count++;
            if (this.launch1Count >= this.launch1FrameNumber) {
                this.isLaunchAnimationPlaying = false;
                this.keyRegion = getKeyRegion();
                this.launch1Count = 0;
            }
        }
    }

    /**
     * Clears toRemoveAction after removing it so that later calls do nothing until a new action is
     * assigned.
     */
    public void removeOverAction() {
        if (this.toRemoveAction != null) {
            removeAction(this.toRemoveAction);
            this.toRemoveAction = null;
        }
    }

    // Refunds four fifths of everything paid for the tower so far.
    void sell() {
        if (this.level == 1) {
            GameStatusData.scoreInGame =  (int) (GameStatusData.scoreInGame
                    + (((float) TowerInfo.TOWERS_PRICE[this.type - 1][this
                    .level - 1]) * 4.0f) / 5.0f);
        } else if (this.level == 2) {
            // Refunds the level-1 and level-2 prices together: with prices 100 and 150 the tower
            // returns (250 times 4) divided by 5, which is 200; the int cast truncates after the
            // refund is added to the score.
            GameStatusData.scoreInGame =  (int) (GameStatusData.scoreInGame
                    + (((((float) TowerInfo.TOWERS_PRICE[this.type - 1][this.level - 1])
                    + ((float) TowerInfo.TOWERS_PRICE[this.type - 1][this.level - 2]))
                    * 4.0f) / 5.0f));
        } else {
            // Any level other than 1 or 2 refunds three price columns, and this needs a level of
            // at least 3 to keep the column indexes from going below 0.
            GameStatusData.scoreInGame =  (int) (GameStatusData.scoreInGame
                    + (((((float) TowerInfo.TOWERS_PRICE[this.type - 1][this.level - 1])
                    + ((float) TowerInfo.TOWERS_PRICE[this.type - 1][this.level - 2]))
                    + ((float) TowerInfo.TOWERS_PRICE[this.type - 1][this.level - 3]))
                    * 4.0f) / 5.0f);
        }
    }

    @Override
    public void setBeAttackedAnimation(Animation mAnimation) {
    }

    @Override
    public void setFlameAnimation(Animation mAnimation) {
    }

    /**
     * Integer division halves the region size, so an odd width such as 61 gives an origin of 30.
     */
    void setO() {
        setOrigin(this.keyRegion.getRegionWidth() / 2, this.keyRegion.getRegionHeight() / 2);
    }

    @Override
    public void setState(Monster.MonsterState state) {
    }

    public void setTowerCanupGrade(TowerCanupGrade towerCanupGrade) {
        this.towerCanupGrade = towerCanupGrade;
    }

    public void setWH() {
        setWidth((float) this.keyRegion.getRegionWidth());
        setHeight((float) this.keyRegion.getRegionHeight());
    }

    @Override
    public float showHeight() {
        return getHeight();
    }

    @Override
    public float showWidth() {
        return getWidth();
    }

    /**
     * At levels 1 and 2 this charges the next level's price, column level, before changing
     * anything; at level 3 no branch below applies, so nothing is charged and nothing changes.
     */
    public void upGrade() {
        if (this.level <= 2) {
            GameStatusData.scoreInGame -= TowerInfo.TOWERS_PRICE[this.type - 1][this.level];
        }
        switch (this.level) {
            case 1:
                if (this.type == TYPE_9) {
                    // The type picks the frame duration of the new animation: 0.3 seconds for type
                    // 9, 0.2 for type 8 and 0.01 for the rest.
                    this.animation = new Animation(0.3f, this.level2Frames);
                } else if (this.type == TYPE_8) {
                    this.animation = new Animation(0.2f, this.level2Frames);
                } else {
                    this.animation = new Animation(0.01f, this.level2Frames);
                }
                this.TowerFrame = this.level2Frames;
                // Re-centres the actor on oldX/oldY with the new frame's size, because the level-2
                // frame can differ in size from the level-1 frame.
                setX(this.oldX - (((float) this.level2Frames[0].getRegionWidth()) / 2.0f));
                setY(this.oldY - (((float) this.level2Frames[0].getRegionHeight()) / 2.0f));
                setOrigin(((float) this.level2Frames[0].getRegionWidth()) / 2.0f,
                        ((float) this.level2Frames[0].getRegionHeight()) / 2.0f);
                setWidth((float) this.level2Frames[0].getRegionWidth());
                setHeight((float) this.level2Frames[0].getRegionHeight());
                this.lethality = this.lethality2;
                this.distance = this.distance2;
                this.fireLastTime = this.fireTime2;
                break;
            case 2:
                if (this.type == TYPE_9) {
                    this.animation = new Animation(0.25f, this.level3Frames);
                } else if (this.type == TYPE_8) {
                    this.animation = new Animation(0.1f, this.level3Frames);
                } else {
                    this.animation = new Animation(0.01f, this.level3Frames);
                }
                this.TowerFrame = this.level3Frames;
                // Position, origin and size change only when a level-3 frame exists; stats and the
                // animation are updated either way.
                if (this.level3Frames[0] != null) {
                    setX(this.oldX - (((float) this.level3Frames[0].getRegionWidth()) / 2.0f));
                    setY(this.oldY - (((float) this.level3Frames[0].getRegionHeight()) / 2.0f));
                    setOrigin(((float) this.level3Frames[0].getRegionWidth()) / 2.0f,
                            this.level3Frames[0].getRegionHeight() / 2);
                    setWidth((float) this.level3Frames[0].getRegionWidth());
                    setHeight((float) this.level3Frames[0].getRegionHeight());
                }
                this.lethality = this.lethality3;
                this.distance = this.distance3;
                this.fireLastTime = this.fireTime3;
                break;
            default:
                break;
        }
        if (this.level <= 2) {
            this.shouldUpGradePlaying = true;
            this.level++;
            // Shows the new level's still frame once level has been incremented; the overlay flag
            // set just before starts the level-up effect in draw.
            this.keyRegion = getKeyRegion();
        }
    }

    public int getTowerType() {
        return this.type;
    }

    public int getLevel() {
        return this.level;
    }
}
