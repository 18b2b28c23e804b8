/*
 * Runs the season picker: four season icons sit on a horizontal strip that the player drags or
 * steps with arrow buttons, and the strip then eases back so one icon rests in the centre slot.
 * show builds the stage, icons, lock overlays and buttons from GameStatusData, and
 * initInputProcess needs the stage that show creates. It routes input through a GestureDetector,
 * then this object, then the stage. Each render frame draws the stage, paints the solved-level
 * counts on top, eases the strip toward the nearest icon and polls the Android back key. Tapping
 * the centred icon of an unlocked season, the quit button or the back key hands control to a
 * GameLoadingScreen.
 */
package com.telsadex.dididododefense.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetE;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.GameStatusData;

/**
 * Serves as both a raw InputAdapter, used for touchUp, and a GestureListener, used for pan and
 * tap, so one object can sit twice in the multiplexer.
 */
public class SeasonSelectScreen extends InputAdapter implements MyScreen, GestureDetector.GestureListener {

    static final String TAG = SeasonSelectScreen.class.getSimpleName();
    Stage stage;
    Texture texture;
    BabyDefenceGame game;
    Image season1, season2, season3, season4, quitButton, wp, slider, word;
    Image buttonLeft, buttonRight, buttonLeftblack, buttonRightblack;
    /**
     * True from the first pan callback until the next touchUp; while set, updateSeasonPosition
     * leaves the strip where the finger put it.
     */
    boolean isPaned;
    /**
     * Horizontal shift added to all four icons by updatePosition; updateSpeed recomputes it each
     * frame the strip is off-centre, and it is zeroed once an icon sits exactly at SEASON_X.
     */
    float speed;
    final int BUTTON_Y = 189;
    final int LEFT_BUTTON_X = 104;
    final int QUIT_X = 668;
    final int QUIT_Y = 7;
    final int RIGHT_BUTTON_X = 637;
    final int SLIDER_X = 305, SLIDER_Y = 5;
    final int WORD_X = 298, WORD_Y = 449;
    final int WP_X_1 = 327;
    final int WP_X_2 = 369;
    final int WP_X_3 = 411;
    final int WP_X_4 = 452;
    final int WP_Y = 7;
    /**
     * X1, X3 and X4, with the literal 690 used for season 2, are the left edges when season 1 is
     * centred, so neighbouring icons sit 490 apart; setSeasonPosition keeps that spacing.
     */
    final float X1 = 200;
    final float X2 = 710;
    final float X3 = 1180;
    final float X4 = 1670;
    static final float rightSeasonX = 710;
    /**
     * Left edge of the centre slot: the snap target for the strip and the left origin of the tap
     * hit box.
     */
    static final float SEASON_X = 200;
    static final float SEASON_Y = 97;
    static final float SEASON_DIFF_X = 541;
    /**
     * Largest step, in viewport units per frame, that the snap animation moves the strip.
     */
    static final float SPEED = 10;
    static final float LOCK_DIFF_X = 173;
    static final float LOCK_Y = 173;
    final float XL1 = -372;
    final float XL2 = -913;
    final float XL3 = -1454;
    Image lock2, lock3, lock4;
    /**
     * 1-based number of the centred season; the arrow listeners keep it within 1..4, and
     * setWpPosition rewrites it.
     */
    int index = 1;
    /**
     * Solved-level counts per season, read once in show and drawn each frame under the matching
     * icon.
     */
    int season1number, season2number, season3number, season4number;

    boolean isBackHasTouched;
    boolean isGotoGameLoading = false;
    /**
     * Set once a level-select transition starts; every arrow, quit and tap handler then returns
     * early so no second screen change is queued. show clears it.
     */
    boolean isShouldGoToLevelSelect = false;
    boolean showed = false;


    public SeasonSelectScreen(BabyDefenceGame game) {
        this.game = game;

    }

    @Override
    public void dispose() {
        AssetB.manager.clear();
        texture.dispose();

    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    /**
     * Callers compare each distance back against this result with ==, so when two icons tie, the
     * first match in the order 1..4 wins.
     */
    float getMinNumber(float a, float b, float c, float d) {
        return Math.min(Math.min(a, b), Math.min(c, d));
    }

    /**
     * Maps a digit 0..9 to its small glyph region; any other value falls through the switch and
     * yields null.
     */
    TextureRegion getNumberRegion(int digit) {
        TextureRegion NumberTextureRegion = null;
        switch (digit) {
            case 0:
                NumberTextureRegion = Assets.small0;
                break;
            case 1:
                NumberTextureRegion = Assets.small1;
                break;
            case 2:
                NumberTextureRegion = Assets.small2;
                break;
            case 3:
                NumberTextureRegion = Assets.small3;
                break;
            case 4:
                NumberTextureRegion = Assets.small4;
                break;
            case 5:
                NumberTextureRegion = Assets.small5;
                break;
            case 6:
                NumberTextureRegion = Assets.small6;
                break;
            case 7:
                NumberTextureRegion = Assets.small7;
                break;
            case 8:
                NumberTextureRegion = Assets.small8;
                break;
            case 9:
                NumberTextureRegion = Assets.small9;
                break;
        }

        return NumberTextureRegion;
    }

    // 转到划线关卡选择界面，season, 是1， 2，3，4这种
    void goToLevelSelect(int season) {
        // Only a season whose first level entry at LEVEL_INDEX is non-zero gets through; for a
        // locked season the call does nothing and the flag stays clear. The season is stored in
        // GameStatusData.season, which show reads back as the starting index.
        if (GameStatusData.mode1GameStatus[season - 1][0][GameStatusData.LEVEL_INDEX] != 0) {
            GameStatusData.season = season;
            game.setScreen(new GameLoadingScreen(game, GameLoadingScreen.Place.NORMAL_LEVEL_SELECT));
            isShouldGoToLevelSelect = true;
        }
    }

    @Override
    public void hide() {

    }

    /**
     * Places one icon at x with y fixed at -10 and tints it gray when locked, using the same test
     * as goToLevelSelect; stage must already exist.
     */
    Image initOneSeason(float x, int season, TextureRegion region) {
        Image image = new Image(region);
        image.setPosition(x, -10);
        if (GameStatusData.mode1GameStatus[season - 1][0][GameStatusData.LEVEL_INDEX] == 0) {
            image.setColor(Color.GRAY);
        }
        stage.addActor(image);
        return image;
    }

    void initSeasons() {
        season1 = initOneSeason(X1, 1, Assets.season1icon);
        season2 = initOneSeason(690, 2, Assets.season2icon);
        season3 = initOneSeason(X3, 3, Assets.season3icon);
        season4 = initOneSeason(X4, 4, Assets.season4icon);

        // A lock overlay is made only for a locked season 2, 3 or 4, so lock fields may stay null,
        // which updateALockPosition allows; the +115 offset must match updateALockPosition.
        if (GameStatusData.mode1GameStatus[1][0][GameStatusData.LEVEL_INDEX] == 0) {
            lock2 = new Image(AssetB.lock);
            lock2.setPosition(season2.getX() + 115, 120);
            stage.addActor(lock2);
        }
        if (GameStatusData.mode1GameStatus[2][0][GameStatusData.LEVEL_INDEX] == 0) {
            lock3 = new Image(AssetB.lock);
            lock3.setPosition(season3.getX() + 115, 120);
            stage.addActor(lock3);
        }
        if (GameStatusData.mode1GameStatus[3][0][GameStatusData.LEVEL_INDEX] == 0) {
            lock4 = new Image(AssetB.lock);
            lock4.setPosition(season4.getX() + 115, 120);
            stage.addActor(lock4);
        }

    }

    @Override
    public boolean longPress(float x, float y) {

        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        isPaned = true;
        season1.setX(season1.getX() + Assets.TOUCH_TRANSFORM_X * deltaX);
        season2.setX(season2.getX() + Assets.TOUCH_TRANSFORM_X * deltaX);
        season3.setX(season3.getX() + Assets.TOUCH_TRANSFORM_X * deltaX);
        season4.setX(season4.getX() + Assets.TOUCH_TRANSFORM_X * deltaX);
        updateLockPosition();
        return false;
    }

    @Override
    public void pause() {

    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    // 返回主界面
    void quit() {
        // Shared by the quit button and the back key; the loading screen is sent toward the main
        // menu.
        game.setScreen(new GameLoadingScreen(game, GameLoadingScreen.Place.MAINMENU));
    }

    @Override
    public void render(float delta) {
        // With a zero delta the frame only redraws: no clear, no actor updates, no snapping and no
        // back-key check.
        if (delta == 0) {
            stage.draw();
            return;
        }

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        // stage.draw ends its own batch, which is why renderSeasonSolvedNumber opens it again; the
        // counts are therefore painted over the icons.
        stage.draw();

        // render里面需要手动画字体
        renderSeasonSolvedNumber();

        // go to main menu
        if (isGotoGameLoading) {
            dispose();
            game.setScreen(new GameLoadingScreen(game, GameLoadingScreen.Place.MAINMENU));
        }

        // 更新当前关卡位置
        updateSeasonPosition();

        // 处理back键
        updateKeyBack();
    }

    /**
     * Two-digit counts draw tens at x+282 and ones at x+298, while one digit is centred at x+290,
     * all at y 377 relative to the icon's current x so they follow the strip. For example, 23
     * draws a 2 at x+282 and a 3 at x+298, and 7 draws a single 7 at x+290.
     */
    void renderASeasonSolvedNumber(int number, Image season) {
        if (number >= 10) {
            // 有数字
            if (number > 0) {
                stage.getSpriteBatch().draw(getNumberRegion(number % 10), season.getX() + 298, 377);
                if (number >= 10) {
                    stage.getSpriteBatch().draw(getNumberRegion(number / 10), season.getX() + 282, 377);
                }
            } else {
                // 灰色字体
                stage.getSpriteBatch().setColor(Color.GRAY);
                stage.getSpriteBatch().draw(getNumberRegion(number % 10), season.getX() + 298, 377);
                if (number >= 10) {
                    stage.getSpriteBatch().draw(getNumberRegion(number / 10), season.getX() + 282, 377);
                }
                stage.getSpriteBatch().setColor(1, 1, 1, 1); //set back
            }
        } else {
            stage.getSpriteBatch().draw(getNumberRegion(number % 10), season.getX() + 290, 377);
        }
    }

    void renderSeasonSolvedNumber() {
        // SpriteBatch.draw requires an open batch, so all four counts are drawn inside one
        // begin/end pair.
        stage.getSpriteBatch().begin();
        renderASeasonSolvedNumber(season1number, season1);
        renderASeasonSolvedNumber(season2number, season2);
        renderASeasonSolvedNumber(season3number, season3);
        renderASeasonSolvedNumber(season4number, season4);

        stage.getSpriteBatch().end();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void resume() {

    }

    /**
     * Jumps the strip so the given season sits at SEASON_X with neighbours 490 apart; season 3,
     * for example, puts season 1 at -780, season 2 at -290 and season 4 at 690. Other values leave
     * the icons unmoved, and lock overlays are not moved here.
     */
    void setSeasonPosition(int season) {
        switch (season) {
            case 1:
                season1.setX(X1);
                season2.setX(690);
                season3.setX(X3);
                season4.setX(X4);
                break;
            case 2:
                season1.setX(-290);
                season2.setX(SEASON_X);
                season3.setX(690);
                season4.setX(1180);
                break;
            case 3:
                season1.setX(-780);
                season2.setX(-290);
                season3.setX(SEASON_X);
                season4.setX(690);
                break;
            case 4:
                season1.setX(-1270);
                season2.setX(-780);
                season3.setX(-290);
                season4.setX(SEASON_X);
                break;
        }
    }

    /**
     * Syncs index and re-adds the arrow pair for that season. Adding an actor already on the stage
     * moves it to the top of the draw order, so at season 1 the black left arrow covers the normal
     * one at the same spot, and at season 4 the black right arrow does.
     */
    void setWpPosition(int season) {
        switch (season) {
            case 1:
                index = 1;
                stage.addActor(buttonRight);
                stage.addActor(buttonLeftblack);
                break;
            case 2:
                index = 2;
                stage.addActor(buttonLeft);
                stage.addActor(buttonRight);
                break;
            case 3:
                index = 3;
                stage.addActor(buttonLeft);
                stage.addActor(buttonRight);
                break;
            case 4:
                index = 4;
                stage.addActor(buttonLeft);
                stage.addActor(buttonRightblack);
                break;
            default:
                break;
        }

    }

    @Override
    public void show() {
        // Rebuilds everything on each show, starting with a fresh Stage, so nothing from a
        // previous visit is reused.
        showed = true;
        AssetE.initSeasonSelectScreen();
        this.isBackHasTouched = false;
        // The picker reopens on the season last stored in GameStatusData.season.
        index = GameStatusData.season;

        isShouldGoToLevelSelect = false;
        stage = new Stage(Assets.VIEWPORT_WIDTH, Assets.VIEWPORT_HEIGHT, false);
        // background
        texture = new Texture("background.png");

        Image image = new Image(texture);
        image.setWidth(800);
        image.setHeight(480);
        // Dark-gray tint dims the full 800x480 background behind the icons.
        image.setColor(Color.DARK_GRAY);
        stage.addActor(image);

        // level select

        initSeasons();

        //// quit
        quitButton = new Image(Assets.season_select_quit);
        // Quit sits at the top right of the 800x480 viewport.
        quitButton.setX(580);
        quitButton.setY(402);

        quitButton.setOrigin(quitButton.getWidth() / 2.0f, quitButton.getHeight() / 2.0f);

        quitButton.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // After a level-select transition starts, the touch is consumed without acting.
                if (isShouldGoToLevelSelect) {
                    return true;
                }
                game.soundEffect.playButtonSound();
                quit();
                return true;
            }
        });


        //// button

        buttonLeft = new Image(AssetB.leftButton);
        buttonLeft.setX(LEFT_BUTTON_X);
        buttonLeft.setY(BUTTON_Y);

        buttonLeft.setOrigin(buttonLeft.getWidth() / 2.0f, buttonLeft.getHeight() / 2.0f);

        buttonLeft.addListener(new ClickListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isShouldGoToLevelSelect) {
                    return true;
                }

                // Steps one season left only from 2..4, so index never falls below 1. The strip
                // jumps there at once, and updateLockPosition is then needed because
                // setSeasonPosition leaves the overlays behind.
                if (index == 2 || index == 3 || index == 4) {
                    index--;
                    setWpPosition(index);
                    setSeasonPosition(index);
                    speed = -200.0f;
                    game.soundEffect.playButtonSound();
                    updateLockPosition();
                }

                return false;
            }
        });


        // Grey variant at the left arrow's spot, brought to the top at season 1 by setWpPosition;
        // its listener has the same index guard, so touching it there changes nothing.
        buttonLeftblack = new Image(AssetB.leftButtonblack);
        buttonLeftblack.setX(LEFT_BUTTON_X);
        buttonLeftblack.setY(BUTTON_Y);
        buttonLeftblack.setOrigin(buttonLeftblack.getWidth() / 2.0f, buttonLeftblack.getHeight() / 2.0f);
        buttonLeftblack.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isShouldGoToLevelSelect) {
                    return true;
                }

                if (index == 2 || index == 3 || index == 4) {
                    index--;
                    setWpPosition(index);
                    setSeasonPosition(index);
                    speed = -200.0f;
                    game.soundEffect.playButtonSound();
                    updateLockPosition();
                }

                return false;
            }
        });


        buttonRight = new Image(Assets.rightButton);
        buttonRight.setX(595);
        buttonRight.setY(BUTTON_Y);
        buttonRight.setOrigin(buttonRight.getWidth() / 2.0f, buttonRight.getHeight() / 2.0f);

        buttonRight.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isShouldGoToLevelSelect) {
                    return true;
                }

                // Mirror of the left arrow: steps right only from 1..3, so index never exceeds 4.
                if (index == 1 || index == 2 || index == 3) {
                    index++;
                    setWpPosition(index);
                    setSeasonPosition(index);
                    speed = 200.0f;
                    game.soundEffect.playButtonSound();
                    updateLockPosition();
                }
                return false;
            }
        });


        // Grey variant covering the right arrow at season 4; its guard makes touching it there a
        // no-op.
        buttonRightblack = new Image(Assets.rightButtonblack);
        buttonRightblack.setX(595);
        buttonRightblack.setY(BUTTON_Y);
        buttonRightblack.setOrigin(buttonRightblack.getWidth() / 2.0f, buttonRightblack.getHeight() / 2.0f);

        buttonRightblack.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isShouldGoToLevelSelect) {
                    return true;
                }

                if (index == 1 || index == 2 || index == 3) {
                    index++;
                    setWpPosition(index);
                    setSeasonPosition(index);
                    speed = 200.0f;
                    game.soundEffect.playButtonSound();
                    updateLockPosition();
                }
                return false;
            }
        });
        // Initial arrow pair; setWpPosition re-adds the right pair for the restored season below.
        stage.addActor(buttonLeft);
        stage.addActor(buttonRight);

        //// word
        word = new Image(Assets.season_word);
        word.setX(0);
        // Pins the title image to the top edge of the 480-high viewport.
        word.setY(480 - word.getHeight());
        stage.addActor(word);
        stage.addActor(quitButton);

        // Counts are read once here, so they change only when the screen is shown again.
        season1number = GameStatusData.getSeason1SolvedNumber(1);
        season2number = GameStatusData.getSeason1SolvedNumber(2);
        season3number = GameStatusData.getSeason1SolvedNumber(3);
        season4number = GameStatusData.getSeason1SolvedNumber(4);

        // Needs the icons and all four arrows built above; together these put the strip and the
        // arrow pair at the restored season.
        setWpPosition(index);
        setSeasonPosition(index);
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // After a level-select transition starts, further taps are consumed.
        if (isShouldGoToLevelSelect) {
            return true;
        }

        // Converts screen coordinates to viewport units with the same factors pan uses.
        x *= Assets.TOUCH_TRANSFORM_X;
        y *= Assets.TOUCH_TRANSFORM_Y;

        // Hit box covers x 300..537 and y 97..425 of the centre slot.
        if (x >= SEASON_X + 100 && x <= SEASON_X + 337 && y >= SEASON_Y && y <= 425) { //点到中间的关卡

            float a = Math.abs(season1.getX() - SEASON_X);
            float b = Math.abs(season2.getX() - SEASON_X);
            float c = Math.abs(season3.getX() - SEASON_X);
            float d = Math.abs(season4.getX() - SEASON_X);

            float tempxSpeed = getMinNumber(a, b, c, d);

            // Only a settled strip counts: the nearest icon must be within 1 unit of SEASON_X, so
            // a tap during the snap animation is ignored.
            if (tempxSpeed <= 1 && tempxSpeed >= -1) {

                if (a == tempxSpeed) {
                    goToLevelSelect(1);
                } else if (b == tempxSpeed) {
                    goToLevelSelect(2);
                } else if (c == tempxSpeed) {
                    goToLevelSelect(3);
                } else {
                    goToLevelSelect(4);
                }
            }

            return false; //if false, will hand to multiProcess handle
        }
        return false; //if false, will hand to multiProcess handle
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Ends the pan so the next render frame starts snapping the strip to the nearest icon.
        isPaned = false;
        return false;
    }

    /**
     * Keeps an existing overlay 115 units right of its icon; null means the season was unlocked
     * and has no overlay.
     */
    void updateALockPosition(Image lock, Image season) {
        if (lock != null) {
            lock.setX(season.getX() + 115);
        }
    }

    // Android 上面的back键处理
    void updateKeyBack() {
        // Polled once per rendered frame rather than received as an event; quit is called while
        // the key is down.
        if (!isBackHasTouched && Gdx.input.isKeyPressed(Keys.BACK)) {
            isBackHasTouched = true;
            quit();
            isBackHasTouched = false;
        }
    }

    /**
     * Called after every strip move, because the overlays are separate actors that do not follow
     * their icons.
     */
    void updateLockPosition() {
        updateALockPosition(lock2, season2);
        updateALockPosition(lock3, season3);
        updateALockPosition(lock4, season4);
    }


    /**
     * Shifts one icon by the shared speed; applied to all four in turn so the spacing holds.
     */
    void updatePosition(Image season) {
        season.setX(season.getX() + speed);
    }

    // 更新season到它该在的位置
    void updateSeasonPosition() {
        // While not panning, finds the icon nearest SEASON_X and moves the whole strip one step
        // toward it. For example, with season 2 at 237 the steps are -10 each frame to 227, 217
        // and 207, then -7 to land exactly on 200, after which the distance is 0 and speed resets.
        if (isPaned == false) {
            float a = Math.abs(season1.getX() - SEASON_X);
            float b = Math.abs(season2.getX() - SEASON_X);
            float c = Math.abs(season3.getX() - SEASON_X);
            float d = Math.abs(season4.getX() - SEASON_X);

            float tempspeed = getMinNumber(a, b, c, d);
            if (tempspeed != 0) {
                if (a == tempspeed) {
                    updateSpeed(season1);
                    // Calling setWpPosition during each snap frame keeps index and the arrow pair
                    // matched to the icon being centred, including after a free drag.
                    setWpPosition(1);
                } else if (b == tempspeed) {
                    updateSpeed(season2);
                    setWpPosition(2);
                } else if (c == tempspeed) {
                    updateSpeed(season3);
                    setWpPosition(3);
                } else {
                    updateSpeed(season4);
                    setWpPosition(4);
                }
                updatePosition(season1);
                updatePosition(season2);
                updatePosition(season3);
                updatePosition(season4);

                updateLockPosition();
            } else {
                speed = 0;
            }
        }

    }

    // 更新season的speed
    void updateSpeed(Image season) {

        // Caps the step at SPEED each way and, inside that band, uses the exact remaining gap, so
        // the icon lands exactly on SEASON_X instead of oscillating. For example, an icon at 195
        // gets speed 5, and one at 260 gets -10.
        if (season.getX() - SEASON_X < -SPEED) {
            speed = SPEED;
        } else if (season.getX() - SEASON_X > SPEED) {
            speed = -SPEED;
        } else {
            speed = SEASON_X - season.getX();
        }
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {

        return false;
    }

    @Override
    public void initInputProcess() {
        // The GestureDetector goes first so pan and tap see raw touches; the gesture callbacks
        // here mostly return false, letting events go on to touchUp on this object and then to the
        // stage's button listeners.
        InputMultiplexer mp = new InputMultiplexer();
        mp.addProcessor(new GestureDetector(this));
        mp.addProcessor(this);
        mp.addProcessor(stage);
        Gdx.input.setInputProcessor(mp);
    }

}
