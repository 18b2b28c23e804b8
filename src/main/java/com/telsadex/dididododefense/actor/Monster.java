/*
 * An enemy that walks along the level's road, where position is an index into Level.roadInfo, a
 * list of x and y pairs. Each update moves position according to speed and the body state, places
 * the actor on that road point and flips the skeleton to face its direction of travel. The
 * constructors add a shadow, a blood bar and an overlay actor to the screen's stages, set hit
 * points and price, and pick the skeleton name and size offsets for the season. setState and
 * setFlame start timed effects that update counts down, and render feeds the blood bar and
 * overlays before draw paints the skeleton.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.spine.Skeleton;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.data.Level;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.GameScreenForNormal;

public class Monster extends SkeletonActor implements Sizable {

    public static final int MONSTER_APPEAR_TIME = 1;
    public static int appearFrameCount = 0;
    public static int appearMaxNumber = 0;

    /**
     * Scratch result of calculateHp, which stores into it as it returns; maxHp and currentHp hold
     * the hit points actually used.
     */
    public float hp;
    final String TAG = Monster.class.getSimpleName();
    public final static int LEFT = 0;
    public final static int RIGHT = 1;

    boolean beattack;
    float bloodDiffY;
    float yingziDiffY;

    /**
     * Per-type offsets indexed by type - 1, so the 13 entries cover S1 through L1; the yingzi
     * offset becomes the actor width and showWidth, the blood offset the height and the blood
     * bar's lift above the position.
     */
    int[] season1monsteryingziDiffY = new int[]{35, 35, 35, 35, 35, 45, 45, 45, 45, 42, 35, 40, 35};
    int[] season1monsterbloodDiffy = new int[]{65, 53, 55, 59, 58, 63, 62, 52, 68, 48, 68, 54, 76};

    int[] season2monsteryingziDiffY = new int[]{35, 35, 35, 35, 35, 32, 45, 45, 45, 42, 35, 40, 35};
    int[] season2monsterbloodDiffy = new int[]{65, 53, 55, 59, 58, 63, 62, 52, 68, 48, 68, 54, 76};

    int[] season3monsteryingziDiffY = new int[]{35, 35, 35, 35, 35, 45, 45, 45, 45, 42, 35, 40, 35};
    int[] season3monsterbloodDiffy = new int[]{65, 53, 55, 59, 58, 63, 62, 52, 68, 48, 68, 54, 76};

    int[] season4monsteryingziDiffY = new int[]{35, 35, 35, 35, 35, 45, 45, 45, 45, 42, 35, 40, 35};
    int[] season4monsterbloodDiffy = new int[]{65, 53, 55, 59, 58, 63, 62, 52, 68, 48, 68, 54, 76};

    /**
     * Type codes: S1 to S6 are 1 to 6, M1 to M6 are 7 to 12, then L1 and L2; Blood is built with
     * 42 for types up to S6 and 60 above.
     */
    public static final int S1 = 1;
    public static final int S2 = 2;
    public static final int S3 = 3;
    public static final int S4 = 4;
    public static final int S5 = 5;
    public static final int S6 = 6;
    public static final int M1 = 7;
    public static final int M2 = 8;
    public static final int M3 = 9;
    public static final int M4 = 10;
    public static final int M5 = 11;
    public static final int M6 = 12;

    public static final int L1 = 13;
    public static final int L2 = 14;

    public TextureAtlas monsterTextureAtlas;

    /**
     * 当前在道路上的位置索引
     */
    public static final int START_POSITION = 30;
    /**
     * update reads Level.roadInfo at position * 2 and position * 2 + 1, and also the point before,
     * position - 1, to choose the facing.
     */
    public int position = START_POSITION;

    public static String mName;
    public static int type;
    public int speed = 1;

    public int killPowerNumber = 1;

    /**
     * These timer pairs count update calls, not milliseconds: setState or setFlame resets a start
     * counter to zero and the effect ends once the counter passes its last time, so 200 lasts 202
     * updates.
     */
    public long speedSlowStartTime;
    public long speedSlowLastTime = 200;

    public long freezeStartTime;
    public long freezeLastTime = 50;

    public long flameStartTime;
    public long flameLastTime = 10;

    public long paomoStartTime;
    public long paomoLastTime = 200;

    public long gunStartTime;
    public long gunLastTime = 200;

    public long zhongduStartTime;
    public long zhongduLastTime = 200;

    /**
     * 跳动的幅度
     */
    public float upAndDown = 0;
    /**
     * upAndDown swings between about -8 and +8 in steps of 0.4, reversing once it passes either
     * limit.
     */
    public final float upAndDwonLimit = 8;
    public float speedUpAndDown = 0.4f;

    GameScreen screen;
    public float maxHp;
    public float currentHp;
    public float stateTime;
    public MonsterState bodyState;
    public Flame flame;
    public boolean isDown;
    public TextureRegion textureRegion, textureRegion2;
    public boolean monster11;
    public boolean monster13;
    public MonsterShadow shadow;

    public Blood blood;

    public BeAttackTextureRegion beAttackTextureRegion;
    public Animation beAttackedAnimation;
    public Animation flameAnimation;
    public int price;


    /**
     * Uses caller-given hit points and speed, with a price of 6 plus the current season. M5 and L1
     * get no shadow and shift their reported position. For a season outside 1 to 4 the offsets
     * stay zero, so width and height are zero.
     */
    public Monster(int type, GameScreen screen, float hp, int speed, int season) {

        super(type);
        Monster.type = type;
        this.screen = screen;
        this.maxHp = hp;
        this.currentHp = hp;
        if (type == M5) {
            monster11 = true;
        } else {
            monster11 = false;
        }
        if (type == L1) {
            monster13 = true;
        } else {
            monster13 = false;
        }
        if (!monster11 && !monster13) {
            shadow = new MonsterShadow(this);
            screen.layer1Stage.addActor(shadow);
        }
        blood = new Blood(maxHp, type <= S6 ? 42 : 60);
        screen.layer2Stage.addActor(blood);

        beAttackTextureRegion = new BeAttackTextureRegion(this);
        screen.layer2Stage.addActor(beAttackTextureRegion);

        price = 6 + GameStatusData.season;
        stateTime = 0;

        switch (season) {
            case 1:
                createSeason1Monster(type);
                break;
            case 2:
                createSeason2Monster(type);
                break;
            case 3:
                createSeason3Monster(type);
                break;
            case 4:
                createSeason4Monster(type);
                break;
            default:
                break;
        }
        setWidth(yingziDiffY);
        setHeight(bloodDiffY);

        bodyState = MonsterState.ok;
        flame = Flame.ok;
        this.speed = speed;
        position = START_POSITION;
        isBeAttacked = false;

    }

    /**
     * Hit points come from calculateHp with the wave, which reads GameStatusData.season and level;
     * the price is 5 + level + season, so level 2 of season 3 pays 10. Speed is 1 for every type
     * except M6, which gets 3 road points per update before speedScale.
     */
    public Monster(int type, GameScreen screen, int wave, int season) {

        super(GameScreenForNormal.type);
        Monster.type = type;
        this.screen = screen;
        this.maxHp = calculateHp(type, wave);
        this.currentHp = maxHp;
        if (type == M5) {
            monster11 = true;
        } else {
            monster11 = false;
        }
        if (type == L1) {
            monster13 = true;
        } else {
            monster13 = false;
        }
        if (!monster11 && !monster13) {
            shadow = new MonsterShadow(this);
            screen.layer1Stage.addActor(shadow);
        }
        blood = new Blood(maxHp, type <= S6 ? 42 : 60);
        screen.layer2Stage.addActor(blood);

        beAttackTextureRegion = new BeAttackTextureRegion(this);
        screen.layer2Stage.addActor(beAttackTextureRegion);

        price = 5 + GameStatusData.level + GameStatusData.season;
        stateTime = 0;

        switch (season) {
            case 1:
                createSeason1Monster(type);
                break;
            case 2:
                createSeason2Monster(type);
                break;
            case 3:
                createSeason3Monster(type);
                break;
            default:
                break;
            case 4:
                createSeason4Monster(type);
                break;
        }
        setWidth(yingziDiffY);
        setHeight(bloodDiffY);

        bodyState = MonsterState.ok;
        flame = Flame.ok;
        speed = 1;
        if (type == S3 || type == S6 || type == M3) {
            speed = 1;
        } else if (type == M6) {
            speed = 3;
        }
        position = START_POSITION;
        isBeAttacked = false;

    }

    boolean isBeAttacked;

    /**
     * Damage is taken only while hit points remain and is clamped at zero, so isDead turns true
     * and a dead monster ignores further hits; any accepted hit also sets isBeAttacked.
     */
    @Override
    public void beKilled(float power) {
        if (currentHp > 0) {
            isBeAttacked = true;
            currentHp -= power;
            if (currentHp < 0) {
                currentHp = 0;
            }
        }

    }

    /**
     * Picks a formula by season and, in season 1, by level; index is the wave. Season 1 level 1
     * gives 6 + 3 * type + wave, so S2 in wave 3 has 15; in season 2, M6 in wave 4 has 48 + 5 + 30
     * + 4 = 87. Any other season returns what hp already held, zero for a new monster.
     */
    float calculateHp(int type, int index) {

        if (GameStatusData.season == 1) {
            if (GameStatusData.level == 1) {
                hp = 6 + type * 3 + index;
                return hp;
            } else {
                // S3, S6 and M3 get values no higher than other types, and M6 gains only one per
                // wave on a base that rises by 10 per season.
                if (type == S3 || type == S6 || type == M3) {
                    hp = type * 3 + index * 5;
                    return hp;
                } else if (type == M6) {
                    hp = type * 4 + 5 + 10 * 2 + index;
                    return hp;
                } else {
                    hp = type * 3 + index * 6;
                    return hp;
                }
            }
        }

        if (GameStatusData.season == 2) {
            if (type == S3 || type == S6 || type == M3) {
                hp = type * 6 + index * 7;
                return hp;
            } else if (type == M6) {
                hp = type * 4 + 5 + 10 * 3 + index;
                return hp;
            } else {
                hp = type * 7 + index * 7;
                return hp;
            }
        }

        if (GameStatusData.season == 3) {
            if (type == S3 || type == S6 || type == M3) {
                hp = type * 8 + index * 9;
                return hp;
            } else if (type == M6) {
                hp = type * 4 + 5 + 10 * 4 + index;
                return hp;
            } else {
                hp = type * 9 + index * 10;
                return hp;
            }
        }

        if (GameStatusData.season == 4) {
            if (type == S3 || type == S6 || type == M3) {
                hp = type * 8 + index * 9;
                return hp;
            } else if (type == M6) {
                hp = type * 4 + 5 + 10 * 5 + index;
                return hp;
            } else {
                hp = type * 9 + index * 10;
                return hp;
            }
        }
        return hp;
    }

    @Override
    public MonsterState getBodyState() {
        return bodyState;
    }

    /**
     * Small types are named xg1 to xg6 and mid types dg1 to dg6, with boss1yj past M6; each later
     * season shifts the numbers by 6, so in season 3 S2 becomes xg14yj and M1 dg13yj.
     */
    public void createSeason1Monster(int type) {
        if (type <= S6) {
            mName = "xg" + type + "yj";
        } else if (type <= M6) {
            mName = "dg" + (type - S6) + "yj";
        } else {
            mName = "boss1yj";
        }
        if (type == M5) {
            monster11 = true;
        }
        yingziDiffY = season1monsteryingziDiffY[type - 1];
        bloodDiffY = season1monsterbloodDiffy[type - 1];
    }

    public void createSeason2Monster(final int type) {
        if (type <= S6) {
            mName = "xg" + (type + S6) + "yj";
        } else if (type <= M6) {
            mName = "dg" + type + "yj";
        } else {
            mName = "boss2yj";
        }
        yingziDiffY = season2monsteryingziDiffY[type - 1];
        bloodDiffY = season2monsterbloodDiffy[type - 1];
    }

    public void createSeason3Monster(final int type) {
        if (type <= S6) {
            mName = "xg" + (type + M6) + "yj";
        } else if (type <= M6) {
            mName = "dg" + (type + S6) + "yj";
        } else {
            mName = "boss3yj";
        }
        yingziDiffY = season3monsteryingziDiffY[type - 1];
        bloodDiffY = season3monsterbloodDiffy[type - 1];
    }

    public void createSeason4Monster(final int type) {
        if (type <= S6) {
            mName = "xg" + (type + M6 + S6) + "yj";
        } else if (type <= M6) {
            mName = "dg" + (type + M6) + "yj";
        } else {
            mName = "boss4yj";
        }
        yingziDiffY = season4monsteryingziDiffY[type - 1];
        bloodDiffY = season4monsterbloodDiffy[type - 1];
    }

    @Override
    public Flame getFlame() {
        return flame;
    }

    @Override
    public float getPositionX() {
        // L1 reports a point 5 units left of its actor x, except while slowed.
        return monster13 && bodyState != MonsterState.slow ? getX() - 5 : getX();
    }

    @Override
    public float getPositionY() {
        // M5 reports a point 15 units above its actor y, except while slowed.
        return monster11 && bodyState != MonsterState.slow ? getY() + 15 : getY();
    }

    @Override
    public float getR() {
        return 0;
    }

    Skeleton getSkeleton(int type) {
        return null;
    }

    @Override
    public float showHeight() {
        // While slowed, a fixed 43 by 38 box replaces the per-type offsets.
        return bodyState == MonsterState.slow ? 38 : bloodDiffY;
    }

    @Override
    public float showWidth() {
        return bodyState == MonsterState.slow ? 43 : yingziDiffY;
    }

    @Override
    public Animation getBeAttackedAnimation() {
        return beAttackedAnimation;
    }

    @Override
    public Animation getFlameAnimation() {
        return flameAnimation;
    }

    @Override
    public boolean isDead() {
        return currentHp <= 0;
    }

    public enum Flame {
        flame, ok,
    }

    public enum MonsterState {
        beAttack, bubble, ok, paomo, slow, zhongdu
    }

    /**
     * Hits a 60 by 60 square centred on the reported position, for example x from 70 to 130 when
     * getPositionX is 100; outside playing or pause it always misses.
     */
    public boolean isTouched(float x, float y) {
        if (screen.isGamePlayingOrPause()) {
            if ((x >= getPositionX() - 30) && (x <= getPositionX() + 30) && (y >= getPositionY() - 30) && (y <= getPositionY() + 30)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Tints the batch grey while the game is neither playing nor paused and restores white
     * afterwards. Only while alive does it move the blood bar above the monster, centred with
     * showWidth, and choose flame and state frames from stateTime; a dead monster keeps its last
     * overlay frames.
     */
    public void render(SpriteBatch sb) {
        if (!screen.isGamePlayingOrPause()) {
            sb.setColor(Color.GRAY);
        }

        if (currentHp > 0) {
            blood.setX(getPositionX() - showWidth() / 2);
            blood.setY(getPositionY() + showHeight());
            blood.setHp(currentHp);

            if (flame != Flame.ok && flameAnimation != null) {
                beAttackTextureRegion.textureRegion2 = flameAnimation.getKeyFrame(stateTime, true);
                // The flame frame sits 30 left of the monster and 5 above the blood bar's y.
                beAttackTextureRegion.x2 = getPositionX() - 30;
                beAttackTextureRegion.y2 = getPositionY() + showHeight() + 5;
            } else {
                beAttackTextureRegion.textureRegion2 = null;
            }
            if (bodyState != MonsterState.ok && beAttackedAnimation != null) {
                textureRegion = beAttackedAnimation.getKeyFrame(stateTime, true);
            } else {
                textureRegion = null;
            }
        }
        draw(sb, 1);
        if (!screen.isGamePlayingOrPause()) {
            sb.setColor(Color.WHITE);
        }
    }

    @Override
    public void setBeAttackedAnimation(Animation animation) {
        beAttackedAnimation = animation;
    }

    /**
     * Burning starts only when not already burning, so a second flame during a burn does not
     * restart its timer, and passing ok never ends it early.
     */
    @Override
    public void setFlame(Flame flame) {
        if (getFlame() == Flame.ok) {
            switch (flame) {
                case flame:
                    this.flameStartTime = 0;
                    this.flame = flame;
                    break;
            }
        }
    }

    @Override
    public void setFlameAnimation(Animation animation) {
        flameAnimation = animation;
    }

    /**
     * A new state is accepted only from ok or beAttack, so a hit can refresh beAttack, but a
     * bubble, paomo, slow or zhongdu effect must run out before another can start; passing ok
     * changes nothing.
     */
    @Override
    public void setState(MonsterState state) {
        if (getBodyState() == MonsterState.ok || getBodyState() == MonsterState.beAttack) {
            switch (state) {
                case beAttack:
                    this.gunStartTime = 0;
                    this.bodyState = MonsterState.beAttack;
                    break;
                case bubble:
                    this.freezeStartTime = 0;
                    this.bodyState = MonsterState.bubble;
                    break;
                case paomo:
                    this.paomoStartTime = 0;
                    this.bodyState = MonsterState.paomo;
                    break;
                case slow:
                    this.speedSlowStartTime = 0;
                    this.bodyState = MonsterState.slow;
                    break;
                case zhongdu:
                    this.zhongduStartTime = 0;
                    this.bodyState = MonsterState.zhongdu;
                    break;
            }
        }
    }

    long t1;

    /**
     * Adds the frame time to stateTime, counts down the flame, moves by body state, then places
     * the actor on its road point or, once inside the last 40 points, ends the run.
     */
    public void update(int wrongCount, float stateTime) {

        this.stateTime += stateTime;

        // deal flame
        switch (flame) {
            case flame:
                // The post-increment lets the check see 0 first, so a last time of 10 ends the
                // flame on the 12th update.
                if (flameStartTime++ > flameLastTime) {
                    flame = Flame.ok;
                    flameStartTime = 0;
                }

                break;
        }

        // deal bodyState
        switch (bodyState) {
            case beAttack:
                position += speed * GameScreenForNormal.speedScale;
                act(stateTime);
                if (gunStartTime++ > gunLastTime) {
                    bodyState = MonsterState.ok;
                    gunStartTime = 0;
                }
                break;

            case bubble:
                // bubble and paomo move one step times speedScale only when the millisecond clock
                // is divisible by 4, roughly a quarter of updates, and slow uses 3; the float step
                // is truncated into the int position.
                if (System.currentTimeMillis() % 4 == 0) {
                    position += 1.0f * GameScreenForNormal.speedScale;
                }
                act(stateTime);
                // 控制动画播放的时间，时间到，动画停止
                if (freezeStartTime++ > freezeLastTime) {
                    bodyState = MonsterState.ok;
                    freezeStartTime = 0;
                }

                break;

            case ok:
                position += speed * GameScreenForNormal.speedScale;
                act(stateTime);

                break;

            case paomo:
                if (System.currentTimeMillis() % 4 == 0) {
                    position += 1.0f * GameScreenForNormal.speedScale;
                }
                act(stateTime);

                if (paomoStartTime++ > paomoLastTime) {
                    bodyState = MonsterState.ok;
                    paomoStartTime = 0;
                }

                break;
            case slow:
                if (System.currentTimeMillis() % 3 == 0) {
                    position += 1.0f * GameScreenForNormal.speedScale;
                }
                act(stateTime);
                if (speedSlowStartTime++ > speedSlowLastTime) {
                    bodyState = MonsterState.ok;
                    speedSlowStartTime = 0;
                }
                break;

            case zhongdu:
                position += speed * GameScreenForNormal.speedScale;
                act(stateTime);
                // Poison costs 0.4 hit points per update for 202 updates, at most 80.8 in total,
                // while moving at full speed.
                beKilled(0.4f);
                if (zhongduStartTime++ > zhongduLastTime) {
                    bodyState = MonsterState.ok;
                    zhongduStartTime = 0;
                }
                break;
        }

        // Below this bound roadInfo is read as an x and y pair for position.
        if (position < Level.roadSize - 40) {
            // Without flame, paomo bobs the monster up and down by upAndDown and bubble sways it
            // sideways; a burning monster sits on the plain road point.
            if (bodyState == MonsterState.paomo || bodyState == MonsterState.bubble) {
                if (flame == Flame.flame) {
                    setPosition(Level.roadInfo[position * 2], Level.roadInfo[position * 2 + 1]);
                } else {
                    if (bodyState != MonsterState.bubble) {
                        setPosition(Level.roadInfo[position * 2], Level.roadInfo[position * 2 + 1] + upAndDown);
                        if (isDown) {
                            upAndDown -= speedUpAndDown;
                            if (upAndDown < -upAndDwonLimit) {
                                isDown = false;
                            }
                        } else {
                            upAndDown += speedUpAndDown;
                            if (upAndDown > upAndDwonLimit) {
                                isDown = true;
                            }
                        }
                    } else {
                        setPosition(Level.roadInfo[position * 2] + upAndDown, Level.roadInfo[position * 2 + 1]);
                        if (isDown) {
                            upAndDown -= speedUpAndDown;
                            if (upAndDown < -upAndDwonLimit) {
                                isDown = false;
                            }
                        } else {
                            upAndDown += speedUpAndDown;
                            if (upAndDown > upAndDwonLimit) {
                                isDown = true;
                            }
                        }
                    }
                }
            } else {
                setPosition(Level.roadInfo[position * 2], Level.roadInfo[position * 2 + 1]);
            }
            // Faces right when x grows from the previous point and left when it shrinks; equal x
            // keeps the old facing.
            if (Level.roadInfo[position * 2] > Level.roadInfo[(position - 1) * 2]) {
                skeleton.setFlipX(false);
            } else if (Level.roadInfo[position * 2] < Level.roadInfo[(position - 1) * 2]) {
                skeleton.setFlipX(true);
            }

        }
        else {
            // Reaching the end sets price and hit points to zero, so isDead turns true, and passes
            // killPowerNumber to sleepBaby.beAttack.
            price = 0;
            currentHp = 0;
            screen.sleepBaby.beAttack(killPowerNumber);
        }
    }

    /**
     * Applies the skeleton animation, moves the skeleton to the reported position and advances it
     * by the frame delta. A slowed monster shows a slow sprite at getX() - 30 instead of the
     * skeleton, and any state frame is centred on the position.
     */
    @Override
    public void draw(SpriteBatch batch, float alpha) {
        events.clear();
        animation.apply(skeleton, lastTime, time, true, events);
        skeleton.setX(getPositionX());
        skeleton.setY(getPositionY());

        TextureRegion[] frames = {Assets.tower_1_effect_1, Assets.tower_1_effect_2};
        // Built on every draw; a time of 0.2 with 0.2-second frames gives index 1, so the second
        // frame always shows.
        Animation slowAnimation = new Animation(0.2f, frames);

        skeleton.updateWorldTransform();
        skeleton.update(Gdx.graphics.getDeltaTime());

        if (bodyState != MonsterState.slow) {
            renderer.draw(batch, skeleton);
        } else {
            batch.draw(slowAnimation.getKeyFrame(0.2f, true), getX() - 30, getY());
        }

        if (textureRegion != null) {
            batch.draw(textureRegion, getPositionX() - textureRegion.getRegionWidth() / 2, getPositionY());
        }
    }

}
