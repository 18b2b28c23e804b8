/*
 * Runs the pet-raising screen. Each frame it draws a time-of-day background with drifting clouds,
 * the pets whose saved level is non-zero, and a bottom bar with meat, water and gold counters. It
 * also draws a right-hand egg board that slides in and out, plus store, help, first-time help and
 * pet-info overlays. Up to seven scene2d stages share one 800x480 virtual space, and the flags
 * isStoreShow, isHelpShow, isRightBoardShow, isPetInfoShow, isPetHelpShow and
 * isAlreadyHavePetTouched decide which overlay is drawn and which listeners accept touches. show()
 * must build every stage before it fills the InputMultiplexer, and render() draws them in a fixed
 * back-to-front order, greying the base stages with setGameGray while an overlay is open and
 * restoring them with setGameBright.
 */
package com.telsadex.dididododefense.screen.old;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telsadex.dididododefense.AssetE;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.SoundEffect;
import com.telsadex.dididododefense.actor.EggItem;
import com.telsadex.dididododefense.actor.EggStatus;
import com.telsadex.dididododefense.actor.Mode3ScreenYellowArrow;
import com.telsadex.dididododefense.actor.Pet;
import com.telsadex.dididododefense.actor.StoreDown;
import com.telsadex.dididododefense.actor.StoreGoldItem;
import com.telsadex.dididododefense.actor.StoreItem;
import com.telsadex.dididododefense.actor.StoreMeatItem;
import com.telsadex.dididododefense.actor.StoreWaterItem;
import com.telsadex.dididododefense.screen.GameLoadingScreen;

import java.util.Date;

//养成模式ui界面
public class Mode3Screen extends InputAdapter implements Screen {
    final String TAG = Mode3Screen.class.getSimpleName();

    /**
     * X of the right board's left edge when fully open (FINAL) and when parked at the screen edge
     * (START). updateUiBackgroundPosition clamps uiBackgroundX to this range, a 361 px slide; Y
     * never changes.
     */
    final int UI_BACKGROUND_FINAL_X = 396;
    final int UI_BACKGROUND_START_X = 757;
    final int UI_BACKGROUND_Y = 75;

    /**
     * Sum of all pets' levels, filled by initFirstEggHelp; a total of 0 there means no pet has any
     * level yet.
     */
    int count = 0;
    /**
     * True while the first-time help board is up; almost every other listener refuses input while
     * it is set.
     */
    boolean isPetHelpShow = false;

    public BabyDefenceGame game;

    public Stage stage;
    public Stage uiStage;
    public Stage rightBoardStage;

    public Stage storeStage;

    /**
     * Receives the result of the platform text-input dialog used to name a pet; show() creates a
     * new one only if the field is null.
     */
    MyTextInputListener listener = new MyTextInputListener();

    /**
     * Three full-screen backgrounds stacked on the base stage; updateBackground keeps exactly one
     * of them visible, chosen by the local hour.
     */
    Image day, night, twilight;
    Image cloud1, cloud2, cloud3;
    /**
     * Cloud x positions and per-frame velocities in virtual pixels; updateClouds adds each speed
     * once per render call and changes the speed at the screen edges.
     */
    float cloud1X, cloud2X, cloud3X;
    float cloud1Speed, cloud2Speed, cloud3Speed;

    /**
     * Up to eight pets, one per GameStatusData.petInfo row; a slot stays null when that row's
     * level is 0 at the time show() runs.
     */
    public Pet pet1, pet2, pet3, pet4, pet5, pet6, pet7, pet8;

    /**
     * Pet selected by the last touch. renderPets skips it so renderTouchedPet can draw it framed
     * above the bottom bar; it is null exactly when isAlreadyHavePetTouched is false.
     */
    public Pet touchedPet;

    /**
     * Set together with touchedPet by checkPetTouched and cleared together with it in touchDown;
     * while true, the store button ignores touches.
     */
    boolean isAlreadyHavePetTouched;
    public boolean isPetInfoShow;

    /**
     * Overlay with the selected pet's level digit, life and speed pips, weapon slots, growth bar
     * and name field; petToName receives tempName when OK is pressed.
     */
    public Stage petInfoStage;
    public Pet petToName;
    public String tempName;

    /**
     * level1..3 are the three level digits and green1..6 two rows of three pips lit by
     * setPetInfoNumber; petIconShowNumber records which PetIcon is visible.
     */
    Image level1, level2, level3;
    Image green1, green2, green3, green4, green5, green6;
    int petIconShowNumber;

    PetIcon petIcon1, petIcon2, petIcon3, petIcon4, petIcon5, petIcon6, petIcon7, petIcon8;

    /**
     * Large portrait for one pet type whose size follows that pet's current level. It reads the
     * level live from GameStatusData on every draw, so a level change shows at once; index is
     * 1-based, one more than the petInfo row.
     */
    class PetIcon extends Actor {
        int index;
        TextureRegion small, middle, big;

        public PetIcon(int index, TextureRegion... textureRegions) {
            this.index = index;
            small = textureRegions[0];
            middle = textureRegions[1];
            big = textureRegions[2];
        }

        @Override
        public void draw(SpriteBatch batch, float parentAlpha) {
            // Each region is centred on x = 265 using integer half-width, so a 120 px wide region
            // is drawn from x 205. A level outside 1 to 3 draws nothing.
            switch (GameStatusData.petInfo[index - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX]) {
                case 1:
                    batch.draw(small, 265 - small.getRegionWidth() / 2, 196);
                    break;
                case 2:
                    batch.draw(middle, 265 - middle.getRegionWidth() / 2, 196);
                    break;
                case 3:
                    batch.draw(big, 265 - big.getRegionWidth() / 2, 196);
                    break;
            }
        }
    }

    /**
     * Growth bar segments: uHead is the first, u2..u9 follow in 19 px steps and uTail caps the
     * end; updateUnderTime decides how many are visible.
     */
    Image u2, u3, u4, u5, u6, u7, u8, u9, uHead, uTail;
    Image timeToEvolve;

    TextField textField;

    public Stage helpStage;
    public boolean isHelpShow;

    public Stage petHelpStage;

    public boolean isRightBoardShow;
    boolean isUiDrag;
    /**
     * Per-frame step of the right board in pixels: negative opens, positive closes, 0 means at
     * rest. The non-zero start value makes the first render run one clamp pass, 757 + 18.05
     * truncated to 775 and clamped back to 757, which parks the board and places the yellow arrow.
     */
    public float speed = 18.05f;
    /**
     * Current left edge of the right board; the egg statuses and the yellow arrow are repositioned
     * from it on every frame.
     */
    public int uiBackgroundX = UI_BACKGROUND_START_X;
    Image uiBackground;
    public Mode3ScreenYellowArrow yellowArrow;
    public EggStatus egg1Status, egg2Status, egg3Status, egg4Status, egg5Status, egg6Status, egg7Status, egg8Status;

    /**
     * Values handed to the six StoreGoldItems, one for each cell of the 3x2 gold grid.
     */
    static final int GOLD_PRICE_1 = 1500;
    static final int GOLD_PRICE_2 = 3750;
    static final int GOLD_PRICE_3 = 7500;
    static final int GOLD_PRICE_4 = 15000;
    static final int GOLD_PRICE_5 = 39000;
    static final int GOLD_PRICE_6 = 80000;

    /**
     * Prices handed to the meat and water store items.
     */
    static final int MEAT_PRICE = 450;
    static final int WATER_PRICE = 450;

    /**
     * Base egg price; initStoreEgg multiplies it per egg, which gives 1000, 1000, 2000, 2000,
     * 5000, 5000, 8000 and 8000 for eggs 1 to 8.
     */
    static final int EGG_PRICE_1 = 1000;
    static final int EGG_PRICE_2 = 1000;
    static final int EGG_PRICE_3 = 1000;
    static final int EGG_PRICE_4 = 1000;
    static final int EGG_PRICE_5 = 1000;
    static final int EGG_PRICE_6 = 1000;
    static final int EGG_PRICE_7 = 1000;
    static final int EGG_PRICE_8 = 1000;

    StoreItem goldItem1, goldItem2, goldItem3, goldItem4, goldItem5, goldItem6;
    StoreItem meatItem, waterItem;

    StoreItem eggItem1, eggItem2, eggItem3, eggItem4, eggItem5, eggItem6, eggItem7, eggItem8;
    /**
     * Store tab headers. Each Button paints only while its isShow flag is set, so only the active
     * tab's header image is visible.
     */
    Button storeGold, storeFood, storeEgg;
    /**
     * Store close button, static and public so it is shared by every instance; closeStore hides it
     * and each openStoreFor method shows it again.
     */
    static public Image storeBack;
    StoreDown down;

    /**
     * Static, so the store's open state is shared across Mode3Screen instances; show() resets it
     * to false.
     */
    public static boolean isStoreShow;

    /**
     * When this is set before show() runs, the screen opens straight onto the egg tab of the store
     * and clears the flag.
     */
    static public boolean goStoreForEgg;
    /**
     * Built in show() from a bundled TrueType file; only the glyph data is kept after the
     * generator is disposed.
     */
    FreeTypeFontGenerator freetypeGenerator;
    FreeTypeFontGenerator.FreeTypeBitmapFontData fontData;
    public BitmapFont font;

    /**
     * Style for the name label on the pet info board, using libGDX's default bitmap font drawn in
     * black.
     */
    Label.LabelStyle labelStyle = new Label.LabelStyle(new BitmapFont(), Color.BLACK);
    Label label;

    /**
     * Epoch millis of the last background evaluation; refreshBackground evaluates again once 60 s
     * have passed.
     */
    long lastUpdateBackgroundTime;

    public Mode3Screen(BabyDefenceGame game) {
        this.game = game;
    }

    /**
     * Builds the whole screen from scratch on each show. Order matters: the three backgrounds must
     * exist before updateBackground runs, and updateBackground must run before initClouds because
     * updateClouds reads night's visibility. Every stage must also be created before the
     * InputMultiplexer below is filled.
     */
    @Override
    public void show() {

        isPetHelpShow = false;

        // Bakes a 48 px glyph atlas for the listed characters, then disposes the generator because
        // the font needs only the generated data; the 0.5 scale draws glyphs at about 24 px.
        freetypeGenerator = new FreeTypeFontGenerator(Gdx.files.internal("GEO231H.TTF"));
        fontData = freetypeGenerator.generateData(48,
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890\"!`?'.,;:()[]{}<>|/@\\^$-%+=#_&~*",
                false);
        freetypeGenerator.dispose();
        font = new BitmapFont(fontData, fontData.getTextureRegion(), false);
        font.setScale(0.5f);
        font.setColor(Color.BLACK);

        // A new listener is made only if the field was cleared; otherwise the one created with the
        // instance is reused.
        if (listener == null) listener = new MyTextInputListener();

        isHelpShow = false;
        isRightBoardShow = false;

        isBackHasTouched = false;

        isStoreShow = false;

        AssetE.initMode3();

        // All stages use an 800x480 virtual viewport stretched to the window (keepAspectRatio
        // false), which is why touchDown scales raw screen coordinates by those same numbers.
        stage = new Stage(800, 480, false);
        uiStage = new Stage(800, 480, false);
        rightBoardStage = new Stage(800, 480, false);

        initPetInfoBoard();

        day = new Image(Assets.daytime);
        day.setWidth(800);
        day.setHeight(480);

        night = new Image(AssetB.night);
        night.setWidth(800);
        night.setHeight(480);

        twilight = new Image(Assets.twilight);
        twilight.setWidth(800);
        twilight.setHeight(480);

        // All three share the back layer of the base stage, below the clouds added later by
        // initClouds.
        stage.addActor(day);
        stage.addActor(night);
        stage.addActor(twilight);

        day.setVisible(false);
        night.setVisible(false);
        twilight.setVisible(false);

        updateBackground();

        initPet();
        initRightBoard();
        initEggsStatus();
        initDownUi();
        initClouds();
        initHelpButton();
        initHelp();
        initStore();

        // Order decides who sees a touch first. This screen's touchDown, which selects pets, runs
        // before any stage, so returning true there keeps every stage from seeing that touch;
        // initFirstEggHelp may append petHelpStage at the end.
        InputMultiplexer im = new InputMultiplexer();
        im.addProcessor(this);
        im.addProcessor(rightBoardStage);
        im.addProcessor(storeStage);
        im.addProcessor(petInfoStage);
        im.addProcessor(uiStage);
        im.addProcessor(helpStage);
        initFirstEggHelp(im);
        Gdx.input.setInputProcessor(im);

        game.soundEffect.loadMode3Sound();

        // Consumes the one-shot request so the next show() opens without the store.
        if (goStoreForEgg) {
            goStoreForEgg = false;
            openStoreForEgg();
        }
    }

    /**
     * Builds the bottom bar: the store button, three blue counter frames with meat, water and gold
     * icons, and the back button. The counter digits themselves are painted each frame by
     * renderUi.
     */
    void initDownUi() {
        Image down = new Image(AssetB.petDownUiBackground);
        down.setWidth(800);
        uiStage.addActor(down);

        Image petStore = new Image(AssetB.petStore);
        petStore.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The store button answers only when no overlay is open and no pet is selected.
                // Returning false also means touchUp is never delivered for this press.
                if (!isRightBoardShow && !isHelpShow && !isPetInfoShow && !isAlreadyHavePetTouched && !isPetHelpShow) {
                    petStore.setScale(1.1f);
                    SoundEffect.getSoundEffectInstance().playButtonSound();
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Checks the same guard again on release, then toggles the store, opening it on
                // the food tab.
                if (isHelpShow || isPetInfoShow || isAlreadyHavePetTouched || isRightBoardShow || isPetHelpShow)
                    return;
                petStore.setScale(1.0f);
                if (isStoreShow) closeStore();
                else openStoreForFood();
            }
        });
        petStore.setPosition(11, 10);
        uiStage.addActor(petStore);

        Image downUi1 = new Image(AssetB.petBlueFrame);
        downUi1.setPosition(160, 6);
        uiStage.addActor(downUi1);

        Image downUi2 = new Image(AssetB.petBlueFrame);
        downUi2.setPosition(333, 6);
        uiStage.addActor(downUi2);

        Image downUi3 = new Image(AssetB.petBlueFrame);
        downUi3.setPosition(503, 6);
        uiStage.addActor(downUi3);

        Image meet = new Image(AssetB.petSmallMeetIcon);
        meet.setPosition(147, 2);
        uiStage.addActor(meet);

        Image water = new Image(AssetB.petSmallDrinkIcon);
        water.setPosition(319, 3);
        uiStage.addActor(water);

        Image gold = new Image(AssetB.petSmallGoldIcon);
        gold.setPosition(491, 4);
        uiStage.addActor(gold);

        Image petBack = new Image(AssetB.petBack);
        petBack.setPosition(674, 10);
        petBack.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Closes the topmost overlay in a fixed priority (store, help, right board, pet
                // info) and leaves the screen only when none is open. For the store it clears only
                // the flag; the tab contents are reset the next time an openStoreFor method runs.
                if (!isPetHelpShow) {
                    game.soundEffect.playButtonSound();
                    if (isStoreShow) {
                        isStoreShow = false;
                        setGameBright();
                    } else if (isHelpShow) {
                        isHelpShow = false;
                        setGameBright();
                    } else if (isRightBoardShow) {
                        // Slides the board closed at 40 px per frame: from 396 it reaches 757 in
                        // 10 frames (396 + 400 = 796, clamped). updateUiBackgroundPosition clears
                        // isRightBoardShow when the board arrives.
                        speed = 40f;
                        yellowArrow.isLeft = true;
                    } else if (isPetInfoShow) {
                        isPetInfoShow = false;
                        setGameBright();
                    } else quit();

                    return true;
                }
                return false;
            }
        });

        uiStage.addActor(petBack);
    }

    /**
     * Places three clouds across the top band and uses the night set when the local hour is 18 or
     * later; updateClouds still hides all of them whenever the night background is showing.
     */
    void initClouds() {
        cloud1X = 240;
        cloud2X = 0;
        cloud3X = 560;

        if (new Date().getHours() >= 18) {
            cloud1 = new Image(AssetB.nightCloud1);
            cloud2 = new Image(AssetB.nightCloud2);
            cloud3 = new Image(AssetB.nightCloud3);
        } else {
            cloud1 = new Image(Assets.cloud1);
            cloud2 = new Image(Assets.cloud2);
            cloud3 = new Image(Assets.cloud3);
        }

        cloud1.setPosition(cloud1X, 420);
        stage.addActor(cloud1);
        cloud2.setPosition(cloud2X, 435);
        cloud2.setScale(0.9f);
        stage.addActor(cloud2);
        cloud3.setPosition(cloud3X, 440);
        stage.addActor(cloud3);

        // The negative speed makes cloud2 drift against the other two at first.
        cloud1Speed = 0.5f;
        cloud2Speed = -0.8f;
        cloud3Speed = 0.4f;

        // Runs once now so cloud visibility matches the background before the first frame.
        updateClouds();
    }

    /**
     * Stores the pet name typed into the platform dialog in tempName; cancelling leaves the
     * previous tempName untouched. Both paths clear isTextInputShow so the input box can open the
     * dialog again.
     */
    class MyTextInputListener implements Input.TextInputListener {
        @Override
        public void input(String text) {
            isTextInputShow = false;
            tempName = text;
        }

        @Override
        public void canceled() {
            isTextInputShow = false;
        }
    }

    /**
     * Y of the upper egg row; the lower row sits 96 px below it.
     */
    public float EGG_STATUS_DIFF_Y = 275;
    final float EGG_STATUS_DIFF_X = 36;

    /**
     * Places eight egg statuses in a 4x2 grid on the right board: columns 93 px apart starting 36
     * px in from uiBackgroundX, rows at y 275 and 179. They are added after the board background,
     * so they draw above it.
     */
    void initEggsStatus() {
        egg1Status = new EggStatus(this, 36 + uiBackgroundX, EGG_STATUS_DIFF_Y, 1, Assets.egg1unlock, Assets.egg1);
        egg2Status = new EggStatus(this, 129 + uiBackgroundX, EGG_STATUS_DIFF_Y, 2, Assets.egg2unlock, Assets.egg2);
        egg3Status = new EggStatus(this, 222 + uiBackgroundX, EGG_STATUS_DIFF_Y, 3, Assets.egg3unlock, Assets.egg3);
        egg4Status = new EggStatus(this, 315 + uiBackgroundX, EGG_STATUS_DIFF_Y, 4, Assets.egg4unlock, Assets.egg4);
        egg5Status = new EggStatus(this, 36 + uiBackgroundX, EGG_STATUS_DIFF_Y - 96, 5, Assets.egg5unlock, Assets.egg5);
        egg6Status = new EggStatus(this, 129 + uiBackgroundX, EGG_STATUS_DIFF_Y - 96, 6, Assets.egg6unlock, Assets.egg6);
        egg7Status = new EggStatus(this, 222 + uiBackgroundX, EGG_STATUS_DIFF_Y - 96, 7, Assets.egg7unlock, Assets.egg7);
        egg8Status = new EggStatus(this, 315 + uiBackgroundX, EGG_STATUS_DIFF_Y - 96, 8, Assets.egg8unlock, Assets.egg8);

        rightBoardStage.addActor(egg1Status);
        rightBoardStage.addActor(egg2Status);
        rightBoardStage.addActor(egg3Status);
        rightBoardStage.addActor(egg4Status);
        rightBoardStage.addActor(egg5Status);
        rightBoardStage.addActor(egg6Status);
        rightBoardStage.addActor(egg7Status);
        rightBoardStage.addActor(egg8Status);
    }

    /**
     * Builds the store overlay: frame, meat and water items, a 3x2 grid of gold packs, three tab
     * headers, the close button, the egg scroll pane and the StoreDown actor. It finishes with the
     * gold and egg tabs hidden, leaving food as the default tab.
     */
    void initStore() {
        storeStage = new Stage(800, 480, false);

        Image store = new Image(Assets.storeFrame);
        store.setPosition(191, 56);
        storeStage.addActor(store);

        meatItem = new StoreMeatItem(Assets.storeMeat, MEAT_PRICE, this);
        storeStage.addActor(meatItem);

        waterItem = new StoreWaterItem(Assets.storeWater, WATER_PRICE, this);
        storeStage.addActor(waterItem);

        goldItem1 = new StoreGoldItem(Assets.storeGold1, GOLD_PRICE_1, GOLD_PRICE_1, 0);
        goldItem1.setPosition(221, 246);
        storeStage.addActor(goldItem1);

        goldItem2 = new StoreGoldItem(Assets.storeGold2, GOLD_PRICE_2, GOLD_PRICE_2, 1);
        goldItem2.setPosition(342, 246);
        storeStage.addActor(goldItem2);

        goldItem3 = new StoreGoldItem(Assets.storeGold3, GOLD_PRICE_3, GOLD_PRICE_3, 2);
        goldItem3.setPosition(463, 246);
        storeStage.addActor(goldItem3);

        goldItem4 = new StoreGoldItem(Assets.storeGold4, GOLD_PRICE_4, GOLD_PRICE_4, 3);
        goldItem4.setPosition(221, 129);
        storeStage.addActor(goldItem4);

        goldItem5 = new StoreGoldItem(Assets.storeGold5, GOLD_PRICE_5, GOLD_PRICE_6, 4);
        goldItem5.setPosition(342, 129);
        storeStage.addActor(goldItem5);

        goldItem6 = new StoreGoldItem(Assets.storeGold6, GOLD_PRICE_6, GOLD_PRICE_6, 5);
        goldItem6.setPosition(463, 129);
        storeStage.addActor(goldItem6);

        // Food starts as the active tab, so its header is the only one painted at first.
        storeFood = new Button(Assets.storeFood, 205, 370);
        storeFood.isShow = true;
        storeFood.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A tab header reacts only while its own tab is inactive and the store is open.
                // Button hides its painting but not its hit area, so an inactive header is
                // invisible yet still touchable; switching closes the other two tabs first.
                if (!storeFood.isShow && isStoreShow) {
                    closeStoreEgg();
                    closeStoreGold();
                    openStoreFood();
                    SoundEffect.getSoundEffectInstance().playButtonSound();
                    return true;
                }
                return false;
            }
        });
        storeStage.addActor(storeFood);

        storeEgg = new Button(Assets.storeEgg, 316, 376);
        storeEgg.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!storeEgg.isShow && isStoreShow) {
                    closeStoreFood();
                    closeStoreGold();
                    openStoreEgg();
                    SoundEffect.getSoundEffectInstance().playButtonSound();
                    return true;
                }
                return false;
            }
        });
        storeStage.addActor(storeEgg);

        storeGold = new Button(Assets.storeGold, 418, 376);
        storeGold.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!storeGold.isShow && isStoreShow) {
                    closeStoreEgg();
                    closeStoreFood();
                    openStoreGold();
                    SoundEffect.getSoundEffectInstance().playButtonSound();
                    return true;
                }
                return false;
            }
        });
        storeStage.addActor(storeGold);

        storeBack = new Image(Assets.storeBack);
        storeBack.setPosition(476, 65);
        storeBack.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isStoreShow) {
                    closeStore();
                    SoundEffect.getSoundEffectInstance().playButtonSound();
                    return true;
                }
                return false;
            }
        });
        storeStage.addActor(storeBack);

        // The egg pane is added before StoreDown, so StoreDown draws above it.
        initStoreEgg();
        down = new StoreDown();
        storeStage.addActor(down);

        // Hiding these two clears their tab flags too, leaving only the food tab active.
        closeStoreGold();
        closeStoreEgg();
    }

    /**
     * Closes the store fully: clears the shared flag, restores full colour on the base stages,
     * hides every tab and hides the close button. Only an openStoreFor method shows it again.
     */
    public void closeStore() {
        isStoreShow = false;
        setGameBright();
        closeStoreEgg();
        closeStoreFood();
        closeStoreGold();
        storeBack.setVisible(false);
    }

    Table table1;
    ScrollPane pane;

    /**
     * Lays out the eight egg offers three per row in a table inside a 366x232 ScrollPane at (216,
     * 133). Horizontal scrolling is disabled, so only vertical dragging moves the list, and the
     * pane stays hidden until the egg tab opens.
     */
    void initStoreEgg() {
        table1 = new Table();
        table1.bottom();
        table1.add(new EggItem(this, Assets.storeEgg1, 1, EGG_PRICE_1));
        table1.add(new EggItem(this, Assets.storeEgg2, 2, EGG_PRICE_2));
        // The multiplier grows with the egg number: eggs 3 and 4 cost 2x, eggs 5 and 6 cost 5x,
        // and eggs 7 and 8 cost 8x the base 1000.
        table1.add(new EggItem(this, Assets.storeEgg3, 3, EGG_PRICE_3 * 2));
        table1.row();
        table1.add(new EggItem(this, Assets.storeEgg4, 4, EGG_PRICE_4 * 2));
        table1.add(new EggItem(this, Assets.storeEgg5, 5, EGG_PRICE_5 * 5));
        table1.add(new EggItem(this, Assets.storeEgg6, 6, EGG_PRICE_6 * 5));
        table1.row();
        table1.add(new EggItem(this, Assets.storeEgg7, 7, EGG_PRICE_7 * 8));
        table1.add(new EggItem(this, Assets.storeEgg8, 8, EGG_PRICE_8 * 8));
        table1.setFillParent(true);
        pane = new ScrollPane(table1);
        pane.setScrollingDisabled(true, false);
        pane.setPosition(216, 133);
        pane.setWidth(366);
        pane.setHeight(232);
        pane.setVisible(false);

        storeStage.addActor(pane);
    }


    /**
     * Adds the sliding board background and the yellow arrow that toggles it; the arrow's listener
     * starts a slide and updateUiBackgroundPosition finishes it frame by frame.
     */
    void initRightBoard() {
        uiBackground = new Image(AssetB.petRightBackground);
        uiBackground.setX(uiBackgroundX);
        uiBackground.setY(UI_BACKGROUND_Y);
        rightBoardStage.addActor(uiBackground);

        yellowArrow = new Mode3ScreenYellowArrow();
        yellowArrow.setPosition(730, 193);
        yellowArrow.setWidth(69);
        yellowArrow.setHeight(88);
        yellowArrow.isLeft = true;
        yellowArrow.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!isPetInfoShow && !isStoreShow && !isHelpShow && !isPetHelpShow) {
                    game.soundEffect.playButtonSound();
                    // When the board rests closed, a touch opens it: speed becomes -20 and
                    // isRightBoardShow is set right away, before the slide ends.
                    if (uiBackgroundX == UI_BACKGROUND_START_X) {
                        isRightBoardShow = true;
                        yellowArrow.isLeft = false;
                        speed = -20;
                    }
                    // UI_BACKGROUND_FINAL_X is the fully open position.
                    if (uiBackgroundX == UI_BACKGROUND_FINAL_X) {
                        yellowArrow.isLeft = true;
                        speed = 20;
                    }

                    // Moves the board one step now, so together with the next render it has
                    // travelled 40 px. A touch in mid-slide matches neither end and only pushes
                    // the board one more step in its current direction.
                    uiBackgroundX += speed;
                    return true;
                } else return false;
            }
        });

        rightBoardStage.addActor(yellowArrow);
    }


    /**
     * Builds the pet info overlay once and afterwards changes only visibility. setPetInfoNumber
     * sets the level digit and pips, setPetIconShow the portrait, updateUnderTime the growth bar,
     * and renderTouchedPet paints the weapon slots on top.
     */
    void initPetInfoBoard() {
        petInfoStage = new Stage(800, 480, false);
        Image back = new Image(AssetB.petInfoBackground);
        back.setPosition(139, 112);
        petInfoStage.addActor(back);

        Image input = new Image(Assets.white);
        input.setWidth(240);
        input.setHeight(37);
        input.setPosition(392, 194);
        input.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Both clicked and touchDown can open the dialog. touchDown sets isTextInputShow
                // first, so the clicked call for the same tap does not open a second one.
                if (!isTextInputShow && isPetInfoShow) {
                    setTextInputShow();
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isPetInfoShow && !isTextInputShow) {
                    setTextInputShow();
                    return true;
                }
                return false;
            }
        });
        petInfoStage.addActor(input);

        Image petBackImage = new Image(AssetB.petBack);
        petBackImage.setPosition(389, 135);
        petBackImage.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Cancel: closes the board without copying tempName to the pet, and hides the
                // portrait that was shown for it.
                if (isPetInfoShow) {
                    isPetInfoShow = false;
                    setGameBright();
                    setPetIconDisappear();
                    return true;
                } else return false;
            }
        });
        petInfoStage.addActor(petBackImage);

        Image petInfoOk = new Image(AssetB.petInfoOk);
        petInfoOk.setPosition(522, 135);
        petInfoOk.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isPetInfoShow) {
                    // Commits the typed name to the pet being named. tempName holds whatever the
                    // dialog last returned, or its earlier value if the dialog was cancelled.
                    petToName.petName = tempName;
                    isPetInfoShow = false;
                    setGameBright();
                    setPetIconDisappear();
                    return true;
                } else return false;
            }
        });
        petInfoStage.addActor(petInfoOk);

        // Name label inside the white input box; renderTouchedPet overwrites its text with
        // tempName on every frame while the board is shown.
        label = new Label(" | ", labelStyle);
        label.setName("fpsLabel");
        label.setY(204);
        label.setX(406);
        petInfoStage.addActor(label);


        level1 = new Image(Assets.bigWhiteNumber1);
        level1.setPosition(201, 359);
        level1.setVisible(false);
        petInfoStage.addActor(level1);

        level2 = new Image(Assets.bigWhiteNumber2);
        level2.setPosition(201, 359);
        level2.setVisible(false);
        petInfoStage.addActor(level2);

        level3 = new Image(Assets.bigWhiteNumber3);
        level3.setPosition(201, 359);
        level3.setVisible(false);
        petInfoStage.addActor(level3);

        // Pips: green1..3 form the upper row at y 288 and green4..6 the lower row at y 251. green1
        // and green4 start visible and nothing hides them, so each row shows at least one pip.
        green1 = new Image(Assets.greenHp);
        green1.setPosition(493, 288);
        green1.setVisible(true);
        petInfoStage.addActor(green1);

        green2 = new Image(Assets.greenHp);
        green2.setPosition(519, 288);
        green2.setVisible(false);
        petInfoStage.addActor(green2);

        green3 = new Image(Assets.greenHp);
        green3.setPosition(545, 288);
        green3.setVisible(false);
        petInfoStage.addActor(green3);

        green4 = new Image(Assets.greenHp);
        green4.setPosition(493, 251);
        green4.setVisible(true);
        petInfoStage.addActor(green4);

        green5 = new Image(Assets.greenHp);
        green5.setPosition(519, 251);
        green5.setVisible(false);
        petInfoStage.addActor(green5);

        green6 = new Image(Assets.greenHp);
        green6.setPosition(545, 251);
        green6.setVisible(false);
        petInfoStage.addActor(green6);

        // All portraits start hidden; setPetIconShow reveals one of them by pet type.
        petIcon1 = new PetIcon(1, new TextureRegion[]{Assets.smallpet1, Assets.middlepet1, Assets.bigpet1});
        petIcon1.setVisible(false);
        petInfoStage.addActor(petIcon1);

        petIcon2 = new PetIcon(2, new TextureRegion[]{Assets.smallpet2, Assets.middlepet2, Assets.bigpet2});
        petIcon2.setVisible(false);
        petInfoStage.addActor(petIcon2);

        petIcon3 = new PetIcon(3, new TextureRegion[]{Assets.smallpet3, Assets.middlepet3, Assets.bigpet3});
        petIcon3.setVisible(false);
        petInfoStage.addActor(petIcon3);

        petIcon4 = new PetIcon(4, new TextureRegion[]{Assets.smallpet4, Assets.middlepet4, Assets.bigpet4});
        petIcon4.setVisible(false);
        petInfoStage.addActor(petIcon4);

        petIcon5 = new PetIcon(5, new TextureRegion[]{Assets.smallpet5, Assets.middlepet5, Assets.bigpet5});
        petIcon5.setVisible(false);
        petInfoStage.addActor(petIcon5);

        petIcon6 = new PetIcon(6, new TextureRegion[]{Assets.smallpet6, Assets.middlepet6, Assets.bigpet6});
        petIcon6.setVisible(false);
        petInfoStage.addActor(petIcon6);

        petIcon7 = new PetIcon(7, new TextureRegion[]{Assets.smallpet7, Assets.middlepet7, Assets.bigpet7});
        petIcon7.setVisible(false);
        petInfoStage.addActor(petIcon7);

        petIcon8 = new PetIcon(8, new TextureRegion[]{Assets.smallpet8, Assets.middlepet8, Assets.bigpet8});
        petIcon8.setVisible(false);
        petInfoStage.addActor(petIcon8);

        // Growth bar: the head at x 169 and eight middle segments every 19 px up to 321. uTail has
        // no fixed position because updateUnderTime moves it to just after the last visible
        // segment.
        uHead = new Image(Assets.u1);
        uHead.setPosition(169, 139);
        petInfoStage.addActor(uHead);

        u2 = new Image(Assets.u2);
        u2.setPosition(188, 139);
        petInfoStage.addActor(u2);

        u3 = new Image(Assets.u2);
        u3.setPosition(207, 139);
        petInfoStage.addActor(u3);

        u4 = new Image(Assets.u2);
        u4.setPosition(226, 139);
        petInfoStage.addActor(u4);

        u5 = new Image(Assets.u2);
        u5.setPosition(245, 139);
        petInfoStage.addActor(u5);

        u6 = new Image(Assets.u2);
        u6.setPosition(264, 139);
        petInfoStage.addActor(u6);

        u7 = new Image(Assets.u2);
        u7.setPosition(283, 139);
        petInfoStage.addActor(u7);

        u8 = new Image(Assets.u2);
        u8.setPosition(302, 139);
        petInfoStage.addActor(u8);

        u9 = new Image(Assets.u2);
        u9.setPosition(321, 139);
        petInfoStage.addActor(u9);

        uTail = new Image(Assets.u3);
        petInfoStage.addActor(uTail);

        Image timeToEvolve = new Image(Assets.timeToEvolve);
        timeToEvolve.setPosition(176, 148);
        petInfoStage.addActor(timeToEvolve);

    }

    /**
     * Help button in the top-left corner; it opens the help overlay only when nothing else is
     * showing, and because it uses clicked it fires on release inside the button.
     */
    void initHelpButton() {
        helpButton = new Image(AssetB.petHelp);
        helpButton.setPosition(12, 415);
        helpButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!isPetInfoShow && !isStoreShow && !isRightBoardShow && !isPetHelpShow) {
                    game.soundEffect.playButtonSound();
                    isHelpShow = true;
                    setGameGray();
                }
            }
        });
        uiStage.addActor(helpButton);
    }

    Image helpButton;

    /**
     * Help overlay with evolve, eat and drink panels; renderHelp draws it last so it sits above
     * everything else.
     */
    void initHelp() {
        helpStage = new Stage(800, 480, false);

        Image back = new Image(AssetB.petHelpBackground);
        back.setPosition(117, 68);
        helpStage.addActor(back);

        Image helpEvolve = new Image(AssetB.petHelpEvolve);
        helpEvolve.setPosition(153, 331);
        helpStage.addActor(helpEvolve);

        Image helpeat = new Image(AssetB.petHelpeat);
        helpeat.setPosition(153, 237);
        helpStage.addActor(helpeat);

        Image helpdrink = new Image(AssetB.petHelpdrink);
        helpdrink.setPosition(153, 144);
        helpStage.addActor(helpdrink);

        Image helpBack = new Image(AssetB.petHelpBack);
        helpBack.setPosition(543, 75);
        helpBack.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (isHelpShow) {
                    isHelpShow = false;
                    setGameBright();
                    game.soundEffect.playButtonSound();
                    return true;
                } else return false;
            }
        });
        helpStage.addActor(helpBack);
    }

    /**
     * Shows the first-time help when the levels of all eight pets add up to 0. Nearly every
     * listener checks isPetHelpShow, so only this board's OK button responds until the board is
     * dismissed.
     */
    void initFirstEggHelp(InputMultiplexer inputMultiplexer) {
        //judge is first time
        for (int i = 0; i < 8; i++) {
            count += GameStatusData.petInfo[i][GameStatusData.PET_LEVEL_ARRAY_INDEX];
        }
        if (count == 0) {
            petHelpStage = new Stage(800, 480, false);
            isPetHelpShow = true;
            Image help = new Image(AssetB.petHelpFirst);
            // Centres the help image on (400, 280), a little above the screen centre; OK sits 15
            // px in from its right edge and 13 px below its bottom.
            help.setPosition(400 - help.getWidth() / 2,
                    280 - help.getHeight() / 2);
            petHelpStage.addActor(help);

            Image helpOk = new Image(AssetB.petHelpOK);
            helpOk.setPosition(help.getRight() - helpOk.getWidth() - 15, help.getY() - 13);
            helpOk.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (isPetHelpShow) {
                        dismissPetHelp();
                        return true;
                    } else return false;
                }
            });
            petHelpStage.addActor(helpOk);

            inputMultiplexer.addProcessor(petHelpStage);
            // Must run after all base stages are filled, because setGameGray walks their actors.
            setGameGray();
        }
    }

    /**
     * Creates only the pets whose saved level is non-zero; the other slots stay null, and every
     * later use checks for null.
     */
    void initPet() {
        Pet.talkNumber = 0;

        if (GameStatusData.petInfo[0][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0)
            pet1 = new Pet(1, 400, 161, 170, 350, 22, 6L, this);
        if (GameStatusData.petInfo[1][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0)
            pet2 = new Pet(2, 300, 181, 360, 620, 22, 6L, this);
        if (GameStatusData.petInfo[2][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0)
            pet3 = new Pet(3, 220, 201, 160, 300, 22, 6L, this);
        if (GameStatusData.petInfo[3][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0)
            pet4 = new Pet(4, 510, 210, 400, 620, 22, 6L, this);
        if (GameStatusData.petInfo[4][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0)
            pet5 = new Pet(5, 350, 255, 220, 380, 23, 6L, this);
        if (GameStatusData.petInfo[5][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0)
            pet6 = new Pet(6, 432, 312, 400, 600, 23, 6L, this);
        if (GameStatusData.petInfo[6][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0)
            pet7 = new Pet(7, 268, 322, 380, 600, 23, 6L, this);
        if (GameStatusData.petInfo[7][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0)
            pet8 = new Pet(8, 420, 332, 190, 365, 23, 6L, this);
    }


    /**
     * Per-frame draw order, back to front: background stage, position updates, bottom bar and
     * counters, unselected pets, the selected pet and info board, right board, store, first-time
     * help, and finally help. The key check runs before help is drawn, so closing help takes
     * effect this frame. Nothing here uses deltaTime, so cloud and board motion is measured per
     * frame.
     */
    @Override
    public void render(float deltaTime) {
        glClear();

        stage.act();
        stage.draw();

        // These updates run after stage.draw, so background and cloud changes appear on the next
        // frame.
        refreshBackground();
        updateClouds();
        updateEggsStatusPosition();
        updateUiBackgroundPosition();
        renderUi();

        renderPet();
        renderTouchedPet();
        renderRightBoard();
        renderStore();

        if (isPetHelpShow) {
            petHelpStage.act();
            petHelpStage.draw();
        }

        updateKeyBack();

        renderHelp();
    }

    void renderHelp() {
        if (isHelpShow) {
            helpStage.act();
            helpStage.draw();
        }
    }

    /**
     * Checks the time of day at most once per 60 000 ms. updateBackground records the time, so the
     * night or day sound replays at most once a minute.
     */
    void refreshBackground() {
        if (System.currentTimeMillis() - lastUpdateBackgroundTime >= 60000) {
            date = new Date();
            updateBackground();
        }
    }

    Date date;

    /**
     * Hour bands: 0-5 and 21-23 are night with the owl sound, 7-16 are day with the bird sound,
     * and 6 and 17-20 are twilight with no sound. Hour 6, for example, fails both `< 6` and `> 6`,
     * so it falls through to twilight.
     */
    void updateBackground() {
        lastUpdateBackgroundTime = System.currentTimeMillis();

        date = new Date();
        int aThisdateHours = date.getHours();
        if (aThisdateHours < 6 || aThisdateHours > 20) {
            game.soundEffect.playOwl();

            night.setVisible(true);
            day.setVisible(false);
            twilight.setVisible(false);
        } else if (aThisdateHours > 6 && aThisdateHours < 17) {
            game.soundEffect.playBirdsay();

            day.setVisible(true);
            night.setVisible(false);
            twilight.setVisible(false);
        } else {
            twilight.setVisible(true);
            day.setVisible(false);
            night.setVisible(false);
        }
    }

    /**
     * Clouds are hidden at night; otherwise each moves by its speed every frame and gets a new
     * speed when it passes x > 800 or x < -110. Example: cloud1 starts at 240 moving +0.5, passes
     * 800 after 1121 frames, comes back at -0.6 until it drops below -110, then heads right at
     * 0.65.
     */
    void updateClouds() {
        if (night.isVisible()) {
            cloud1.setVisible(false);
            cloud2.setVisible(false);
            cloud3.setVisible(false);
        } else {
            cloud1.setVisible(true);
            cloud2.setVisible(true);
            cloud3.setVisible(true);

            cloud1X += cloud1Speed;
            cloud2X += cloud2Speed;
            cloud3X += cloud3Speed;

            if (cloud1Speed > 0) {
                if (cloud1X > 800) cloud1Speed = -0.6f;
            } else if (cloud1Speed < 0) {
                if (cloud1X < -110) cloud1Speed = 0.65f;
            }

            if (cloud2Speed > 0) {
                if (cloud2X > 800) {
                    cloud2Speed = -0.2f;
                }
            } else if (cloud2Speed < 0) {
                if (cloud2X < -110) {
                    cloud2Speed = 0.5f;
                }
            }

            if (cloud3Speed > 0) {
                if (cloud3X > 800) cloud3Speed = -0.3f;
            } else if (cloud3Speed < 0) {
                if (cloud3X < -110) cloud3Speed = 0.7f;
            }

            cloud1.setX(cloud1X);
            cloud2.setX(cloud2X);
            cloud3.setX(cloud3X);
        }
    }

    /**
     * Keeps the eggs pinned to the sliding board by recomputing their x from uiBackgroundX every
     * frame, with the same offsets as initEggsStatus; their y never changes.
     */
    void updateEggsStatusPosition() {
        egg1Status.setX(uiBackgroundX + 36);
        egg2Status.setX(uiBackgroundX + 129);
        egg3Status.setX(uiBackgroundX + 222);
        egg4Status.setX(uiBackgroundX + 315);
        egg5Status.setX(uiBackgroundX + 36);
        egg6Status.setX(uiBackgroundX + 129);
        egg7Status.setX(uiBackgroundX + 222);
        egg8Status.setX(uiBackgroundX + 315);
    }

    void renderRightBoard() {
        rightBoardStage.act();
        rightBoardStage.draw();
    }

    /**
     * Draws the unselected pets with the base stage's batch, after uiStage, so the pets overlap
     * the bottom bar.
     */
    void renderPet() {
        stage.getSpriteBatch().begin();

        renderPets(stage.getSpriteBatch());

        stage.getSpriteBatch().end();
    }

    /**
     * Draws pet8 first and pet1 last, so later pets overlap earlier ones. The level check runs
     * every frame, so a pet whose level drops to 0 stops being drawn even though its object still
     * exists.
     */
    void renderPets(SpriteBatch batch) {
        if (pet8 != null)
            if (pet8 != touchedPet) if (GameStatusData.petInfo[7][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) pet8.render(batch);
        if (pet7 != null)
            if (pet7 != touchedPet) if (GameStatusData.petInfo[6][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) pet7.render(batch);
        if (pet6 != null)
            if (pet6 != touchedPet) if (GameStatusData.petInfo[5][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) pet6.render(batch);
        if (pet5 != null)
            if (pet5 != touchedPet) if (GameStatusData.petInfo[4][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) pet5.render(batch);
        if (pet4 != null)
            if (pet4 != touchedPet) if (GameStatusData.petInfo[3][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) pet4.render(batch);
        if (pet3 != null)
            if (pet3 != touchedPet) if (GameStatusData.petInfo[2][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) pet3.render(batch);
        if (pet2 != null)
            if (pet2 != touchedPet) if (GameStatusData.petInfo[1][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) pet2.render(batch);
        if (pet1 != null)
            if (pet1 != touchedPet) if (GameStatusData.petInfo[0][GameStatusData.PET_LEVEL_ARRAY_INDEX] != 0) pet1.render(batch);
    }

    /**
     * Draws the bottom bar, then opens its batch again to paint the counter digits over it.
     */
    void renderUi() {
        uiStage.act();
        uiStage.draw();

        uiStage.getSpriteBatch().begin();

        renderMeetNumber(uiStage.getSpriteBatch());
        renderDrinkNumber(uiStage.getSpriteBatch());
        renderGoldNumber(uiStage.getSpriteBatch());

        uiStage.getSpriteBatch().end();
    }

    /**
     * Advances the board by speed and clamps it at either end. Reaching START ends a closing slide
     * (clears isRightBoardShow, arrow points left), and reaching FINAL ends an opening one.
     * Example: opening steps 757 down by 20 through 737, 717 ... 397, and the next step, 377, is
     * clamped to 396; the arrow follows 25 px left of the board edge.
     */
    void updateUiBackgroundPosition() {
        if (speed != 0) {
            uiBackgroundX += speed;
            if (uiBackgroundX >= UI_BACKGROUND_START_X) {
                speed = 0;
                uiBackgroundX = UI_BACKGROUND_START_X;
                isRightBoardShow = false;
                yellowArrow.isLeft = true;
            }

            if (uiBackgroundX <= UI_BACKGROUND_FINAL_X) {
                speed = 0;
                yellowArrow.isLeft = false;
                uiBackgroundX = UI_BACKGROUND_FINAL_X;
            }
            uiBackground.setX(uiBackgroundX);
            yellowArrow.setX(uiBackgroundX - 25);
        }
    }

    /**
     * Draws up to three digits right to left, 16 px apart, ending at x 267. The ones digit is
     * always drawn, so 0 shows as "0", and higher digits are dropped, so 1234 shows as 234.
     */
    void renderMeetNumber(SpriteBatch batch) {
        renderSingleNumber(batch, GameStatusData.meatNumber % 10, 267, 10);

        if (GameStatusData.meatNumber >= 10)
            renderSingleNumber(batch, GameStatusData.meatNumber / 10 % 10, 251, 10);
        if (GameStatusData.meatNumber >= 100)
            renderSingleNumber(batch, GameStatusData.meatNumber / 100 % 10, 235, 10);
    }

    void renderDrinkNumber(SpriteBatch batch) {
        renderSingleNumber(batch, GameStatusData.waterNumber % 10, 440, 10);
        if (GameStatusData.waterNumber >= 10)
            renderSingleNumber(batch, GameStatusData.waterNumber / 10 % 10, 424, 10);
        if (GameStatusData.waterNumber >= 100)
            renderSingleNumber(batch, GameStatusData.waterNumber / 100 % 10, 408, 10);
    }

    /**
     * Same scheme with five digits ending at x 611: 40500 draws 0, 0, 5, 0, 4 at x 611, 595, 579,
     * 563, 547.
     */
    void renderGoldNumber(SpriteBatch batch) {
        renderSingleNumber(batch, GameStatusData.goldNumber % 10, 611, 10);

        if (GameStatusData.goldNumber >= 10)
            renderSingleNumber(batch, GameStatusData.goldNumber / 10 % 10, 595, 10);
        if (GameStatusData.goldNumber >= 100)
            renderSingleNumber(batch, GameStatusData.goldNumber / 100 % 10, 579, 10);
        if (GameStatusData.goldNumber >= 1000)
            renderSingleNumber(batch, GameStatusData.goldNumber / 1000 % 10, 563, 10);
        if (GameStatusData.goldNumber >= 10000)
            renderSingleNumber(batch, GameStatusData.goldNumber / 10000 % 10, 547, 10);
    }

    /**
     * Draws the selected pet framed on the ui batch, above the bottom bar and the other pets. When
     * the info board is open it then draws the board, the name and the weapon icons.
     */
    void renderTouchedPet() {
        if (touchedPet != null) {
            uiStage.getSpriteBatch().begin();
            touchedPet.renderPetFrame(uiStage.getSpriteBatch());
            touchedPet.render(uiStage.getSpriteBatch());
            uiStage.getSpriteBatch().end();
        }

        //update the board
        if (isPetInfoShow) {
            petInfoStage.act();
            petInfoStage.draw();

            // Applied on every frame, so a name returned by the dialog appears without any further
            // call.
            label.setText(tempName);

            petInfoStage.getSpriteBatch().begin();

            // Weapon slots 38 px apart: slots 0 and 1 always, slot 2 from level 2, and slot 3 only
            // at level 3. touchedPet is used without a null check here, so the info board may only
            // be open while a pet is selected.
            petInfoStage.getSpriteBatch().draw(getWeapon(GameStatusData.petWeapon[touchedPet.type - 1][0]), 484, 341);
            petInfoStage.getSpriteBatch().draw(getWeapon(GameStatusData.petWeapon[touchedPet.type - 1][1]), 522, 341);
            if (GameStatusData.petInfo[touchedPet.type - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] >= 2)
                petInfoStage.getSpriteBatch().draw(getWeapon(GameStatusData.petWeapon[touchedPet.type - 1][2]), 560, 341);
            if (GameStatusData.petInfo[touchedPet.type - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] == 3)
                petInfoStage.getSpriteBatch().draw(getWeapon(GameStatusData.petWeapon[touchedPet.type - 1][3]), 598, 341);

            petInfoStage.getSpriteBatch().end();

        }
    }

    /**
     * Maps weapon ids 1 to 12 to their icons; every other value, including 0 and negatives, yields
     * petP13.
     */
    TextureRegion getWeapon(int pt) {
        return pt == 1 ? AssetB.petP1
                : pt == 2 ? AssetB.petP2
                : pt == 3 ? AssetB.petP3
                : pt == 4 ? AssetB.petP4
                : pt == 5 ? AssetB.petP5
                : pt == 6 ? AssetB.petP6
                : pt == 7 ? AssetB.petP7
                : pt == 8 ? AssetB.petP8
                : pt == 9 ? AssetB.petP9
                : pt == 10 ? AssetB.petP10
                : pt == 11 ? AssetB.petP11
                : pt == 12 ? AssetB.petP12
                : AssetB.petP13;
    }

    /**
     * Latch so that one press of the key acts only once: set when the press is handled, cleared
     * only after the key is released.
     */
    boolean isBackHasTouched;

    void updateKeyBack() {
        // Key code 4 follows the same close order as the back button, except that the store is
        // fully reset through closeStore and closing the right board also restores colour.
        if (!isBackHasTouched && Gdx.input.isKeyPressed(4)) {
            isBackHasTouched = true;
            if (isStoreShow) {
                closeStore();
            } else if (isHelpShow) {
                isHelpShow = false;
                setGameBright();
            } else if (isRightBoardShow) {
                speed = 40f;
                yellowArrow.isLeft = true;
                setGameBright();
            } else if (isPetInfoShow) {
                isPetInfoShow = false;
                setGameBright();
            } else quit();
        }
        if (!Gdx.input.isKeyPressed(4)) {
            isBackHasTouched = false;
        }
    }

    /**
     * When the touch hits pet, marks it touched, refreshes the growth bar for it, stores it as
     * touchedPet and switches it to the stand body state. Returns false for a null slot or a miss.
     */
    boolean checkPetTouched(Pet pet, float x, float y) {
        if (pet != null) {
            if (pet.isTouched(x, y)) {
                pet.isTouched = true;
                updateUnderTime(pet);
                this.touchedPet = pet;
                isAlreadyHavePetTouched = true;

                Pet.BodyState bodyState = pet.bodyState;
                pet.bodyState = Pet.BodyState.stand;
                return true;
            }
        }
        return false;
    }

    boolean isTextInputShow;

    /**
     * Opens the platform text dialog, whose result arrives later through listener. The label shows
     * the pet's current name until render replaces it with tempName.
     */
    void setTextInputShow() {
        isTextInputShow = true;
        updateInputLabel();
        Gdx.input.getTextInput(listener, "Monster Smash", null);
    }

    void updateInputLabel() {
        label.setText(petToName.petName);
    }

    /**
     * level picks the one digit image to show; other values leave the digits as they were. flag
     * lights the lower row and u the upper row: flag 2 and u 3 show two lower pips (green4,
     * green5) and three upper pips (green1, green2, green3).
     */
    void setPetInfoNumber(int level, int flag, int u) {
        switch (level) {
            case 1:
                level1.setVisible(true);
                level2.setVisible(false);
                level3.setVisible(false);
                break;
            case 2:
                level1.setVisible(false);
                level2.setVisible(true);
                level3.setVisible(false);
                break;
            case 3:
                level1.setVisible(false);
                level2.setVisible(false);
                level3.setVisible(true);
                break;
        }

        if (flag >= 2) {
            green5.setVisible(true);
        } else green5.setVisible(false);

        if (flag >= 3) {
            green6.setVisible(true);
        } else green6.setVisible(false);

        if (u >= 2) {
            green2.setVisible(true);
        } else green2.setVisible(false);

        if (u >= 3) {
            green3.setVisible(true);
        } else green3.setVisible(false);

    }

    void setPetInfoFrameVisible(boolean isVisible) {

    }

    /**
     * Shows the growth bar for pet. Its length is the pet's meat plus drink status, forced to the
     * full 10 at level 3; segments fill from uHead and uTail sits at uHead.x + 19 x (length - 1).
     * Example: length 5 shows uHead, u2, u3 and u4 and puts uTail at 169 + 76 = 245. Lengths
     * outside 0 to 10 match no case and keep the previous layout, apart from the tail rule below.
     */
    public void updateUnderTime(Pet pet) {
        int tmp = GameStatusData.petStatus[pet.type - 1][GameStatusData.PET_MEAT_ARRAY_INDEX] + GameStatusData.petStatus[pet.type - 1][GameStatusData.PET_DRINK_ARRAY_INDEX];
        if (GameStatusData.petInfo[pet.type - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX] == 3) {
            tmp = 10;
        }
        switch (tmp) {
            case 0:
                uHead.setVisible(false);
                u2.setVisible(false);
                u3.setVisible(false);
                u4.setVisible(false);
                u5.setVisible(false);
                u6.setVisible(false);
                u7.setVisible(false);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setVisible(false);
                break;
            case 1:
                uHead.setVisible(true);
                u2.setVisible(false);
                u3.setVisible(false);
                u4.setVisible(false);
                u5.setVisible(false);
                u6.setVisible(false);
                u7.setVisible(false);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setVisible(false);
                break;
            case 2:
                uHead.setVisible(true);
                u2.setVisible(false);
                u3.setVisible(false);
                u4.setVisible(false);
                u5.setVisible(false);
                u6.setVisible(false);
                u7.setVisible(false);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setPosition(19 + uHead.getX(), 139);
                break;
            case 3:
                uHead.setVisible(true);
                u2.setVisible(true);
                u3.setVisible(false);
                u4.setVisible(false);
                u5.setVisible(false);
                u6.setVisible(false);
                u7.setVisible(false);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setPosition(38 + uHead.getX(), 139);
                break;
            case 4:
                uHead.setVisible(true);
                u2.setVisible(true);
                u3.setVisible(true);
                u4.setVisible(false);
                u5.setVisible(false);
                u6.setVisible(false);
                u7.setVisible(false);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setPosition(19 * 3 + uHead.getX(), 139);
                break;
            case 5:
                uHead.setVisible(true);
                u2.setVisible(true);
                u3.setVisible(true);
                u4.setVisible(true);
                u5.setVisible(false);
                u6.setVisible(false);
                u7.setVisible(false);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setPosition(19 * 4 + uHead.getX(), 139);
                break;
            case 6:
                uHead.setVisible(true);
                u2.setVisible(true);
                u3.setVisible(true);
                u4.setVisible(true);
                u5.setVisible(true);
                u6.setVisible(false);
                u7.setVisible(false);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setPosition(19 * 5 + uHead.getX(), 139);
                break;
            case 7:
                uHead.setVisible(true);
                u2.setVisible(true);
                u3.setVisible(true);
                u4.setVisible(true);
                u5.setVisible(true);
                u6.setVisible(true);
                u7.setVisible(false);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setPosition(19 * 6 + uHead.getX(), 139);
                break;
            case 8:
                uHead.setVisible(true);
                u2.setVisible(true);
                u3.setVisible(true);
                u4.setVisible(true);
                u5.setVisible(true);
                u6.setVisible(true);
                u7.setVisible(true);
                u8.setVisible(false);
                u9.setVisible(false);
                uTail.setPosition(19 * 7 + uHead.getX(), 139);
                break;
            case 9:
                uHead.setVisible(true);
                u2.setVisible(true);
                u3.setVisible(true);
                u4.setVisible(true);
                u5.setVisible(true);
                u6.setVisible(true);
                u7.setVisible(true);
                u8.setVisible(true);
                u9.setVisible(false);
                uTail.setPosition(19 * 8 + uHead.getX(), 139);
                break;
            case 10:
                uHead.setVisible(true);
                u2.setVisible(true);
                u3.setVisible(true);
                u4.setVisible(true);
                u5.setVisible(true);
                u6.setVisible(true);
                u7.setVisible(true);
                u8.setVisible(true);
                u9.setVisible(true);
                uTail.setPosition(19 * 9 + uHead.getX(), 139);
                break;

        }

        // Cases 2 to 10 only move the tail, so it is made visible here; cases 0 and 1 hide it.
        if (tmp >= 2)
            uTail.setVisible(true);
    }

    /**
     * Shows the portrait for petType and records it so setPetIconDisappear hides the same one;
     * only the most recent type is recorded.
     */
    public void setPetIconShow(int petType) {
        switch (petType) {
            case 1:
                petIcon1.setVisible(true);
                break;
            case 2:
                petIcon2.setVisible(true);
                break;
            case 3:
                petIcon3.setVisible(true);
                break;
            case 4:
                petIcon4.setVisible(true);
                break;
            case 5:
                petIcon5.setVisible(true);
                break;
            case 6:
                petIcon6.setVisible(true);
                break;
            case 7:
                petIcon7.setVisible(true);
                break;
            case 8:
                petIcon8.setVisible(true);
                break;
        }
        petIconShowNumber = petType;
    }

    public void setPetIconDisappear() {
        switch (petIconShowNumber) {
            case 1:
                petIcon1.setVisible(false);
                break;
            case 2:
                petIcon2.setVisible(false);
                break;
            case 3:
                petIcon3.setVisible(false);
                break;
            case 4:
                petIcon4.setVisible(false);
                break;
            case 5:
                petIcon5.setVisible(false);
                break;
            case 6:
                petIcon6.setVisible(false);
                break;
            case 7:
                petIcon7.setVisible(false);
                break;
            case 8:
                petIcon8.setVisible(false);
                break;
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    /**
     * Releases every asset loaded through AssetB.manager.
     */
    @Override
    public void dispose() {
        AssetB.manager.clear();
    }

    /**
     * Unloads the shared assets and this mode's sounds, then hands control to the loading screen,
     * which targets the main menu.
     */
    void quit() {
        AssetB.manager.clear();

        game.soundEffect.disposeMode3();

        game.setScreen(new GameLoadingScreen(game, GameLoadingScreen.Place.MAINMENU));
    }

    /**
     * Tints every actor of the three base stages grey so an overlay stands out; the overlay stages
     * keep their own colours. setGameBright undoes it by resetting the tint to plain white.
     */
    public void setGameGray() {
        for (Actor c : uiStage.getActors()) {
            c.setColor(Color.GRAY);
        }
        for (Actor c : rightBoardStage.getActors()) {
            c.setColor(Color.GRAY);
        }
        for (Actor c : stage.getActors()) {
            c.setColor(Color.GRAY);
        }
    }

    public void setGameBright() {
        for (Actor c : uiStage.getActors()) {
            c.setColor(1, 1, 1, 1);
        }
        for (Actor c : stage.getActors()) {
            c.setColor(1, 1, 1, 1);
        }
        for (Actor c : rightBoardStage.getActors()) {
            c.setColor(1, 1, 1, 1);
        }
    }

    /**
     * Clears to opaque black before any stage draws.
     */
    void glClear() {
        Gdx.gl.glClearColor(0, 0, 0, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Handles pet selection before any stage sees the touch. Screen pixels are mapped into the
     * 800x480 virtual space with y flipped, so on a 1600x960 window a touch at (800, 240) becomes
     * (400, 360). With no pet selected, the first of pet1..pet8 that is hit becomes selected and
     * the touch is consumed. With a pet selected, a touch on it (per checkTouchStatus) loads its
     * level, life and speed into the info board, and any other touch deselects it; both return
     * false so the stages still get the touch.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (isRightBoardShow || isPetInfoShow || isStoreShow || isHelpShow) return false;
        float PetX = 800 * (screenX / (float) Gdx.graphics.getWidth());
        float PetY = 480 - 480 * (screenY / (float) Gdx.graphics.getHeight());

        if (isAlreadyHavePetTouched) {
            if (touchedPet.checkTouchStatus(PetX, PetY)) {
                //show the petInfo
                setPetInfoNumber(GameStatusData.petInfo[touchedPet.type - 1][GameStatusData.PET_LEVEL_ARRAY_INDEX],
                        GameStatusData.petInfo[touchedPet.type - 1][GameStatusData.PET_LIFE_ARRAY_INDEX],
                        GameStatusData.petInfo[touchedPet.type - 1][GameStatusData.PET_SPEED_ARRAY_INDEX]);
                return false;
            }

            touchedPet.isTouched = false;
            touchedPet = null;
            isAlreadyHavePetTouched = false;
            return false;
        } else {
            if (checkPetTouched(pet1, PetX, PetY)) return true;
            if (checkPetTouched(pet2, PetX, PetY)) return true;
            if (checkPetTouched(pet3, PetX, PetY)) return true;
            if (checkPetTouched(pet4, PetX, PetY)) return true;
            if (checkPetTouched(pet5, PetX, PetY)) return true;
            if (checkPetTouched(pet6, PetX, PetY)) return true;
            if (checkPetTouched(pet7, PetX, PetY)) return true;
            if (checkPetTouched(pet8, PetX, PetY)) return true;
        }
        return false;
    }

    /**
     * Draws the store and its gold, meat and water counters only while the store is open.
     */
    void renderStore() {
        if (isStoreShow) {
            storeStage.act();
            storeStage.draw();

            storeStage.getSpriteBatch().begin();

            renderGoldNumberInStore(storeStage.getSpriteBatch());
            renderMeatNumberInStore(storeStage.getSpriteBatch());
            renderWaterNumberInStore(storeStage.getSpriteBatch());

            storeStage.getSpriteBatch().end();
        }
    }

    /**
     * Store counters use the storel digits 14 px apart and show up to four digits; gold uses
     * storepr digits 15 px apart near the top and shows up to five.
     */
    void renderMeatNumberInStore(SpriteBatch batch) {
        renderSingleNumberAtStoreMeatAndWater(batch, GameStatusData.meatNumber % 10, 302, 78);

        if (GameStatusData.meatNumber >= 10)
            renderSingleNumberAtStoreMeatAndWater(batch, GameStatusData.meatNumber / 10 % 10, 288, 78);
        if (GameStatusData.meatNumber >= 100)
            renderSingleNumberAtStoreMeatAndWater(batch, GameStatusData.meatNumber / 100 % 10, 274, 78);
        if (GameStatusData.meatNumber >= 1000)
            renderSingleNumberAtStoreMeatAndWater(batch, GameStatusData.meatNumber / 1000 % 10, 260, 78);
    }

    void renderWaterNumberInStore(SpriteBatch batch) {
        renderSingleNumberAtStoreMeatAndWater(batch, GameStatusData.waterNumber % 10, 425, 78);

        if (GameStatusData.waterNumber >= 10)
            renderSingleNumberAtStoreMeatAndWater(batch, GameStatusData.waterNumber / 10 % 10, 411, 78);
        if (GameStatusData.waterNumber >= 100)
            renderSingleNumberAtStoreMeatAndWater(batch, GameStatusData.waterNumber / 100 % 10, 397, 78);
        if (GameStatusData.waterNumber >= 1000)
            renderSingleNumberAtStoreMeatAndWater(batch, GameStatusData.waterNumber / 1000 % 10, 383, 78);
    }

    void renderGoldNumberInStore(SpriteBatch batch) {
        renderSingleNumberAtStoreGold(batch, GameStatusData.goldNumber % 10, 565, 429);

        if (GameStatusData.goldNumber >= 10)
            renderSingleNumberAtStoreGold(batch, GameStatusData.goldNumber / 10 % 10, 550, 429);
        if (GameStatusData.goldNumber >= 100)
            renderSingleNumberAtStoreGold(batch, GameStatusData.goldNumber / 100 % 10, 535, 429);
        if (GameStatusData.goldNumber >= 1000)
            renderSingleNumberAtStoreGold(batch, GameStatusData.goldNumber / 1000 % 10, 520, 429);
        if (GameStatusData.goldNumber >= 10000)
            renderSingleNumberAtStoreGold(batch, GameStatusData.goldNumber / 10000 % 10, 505, 429);
    }

    /**
     * Draws one digit; values outside 0 to 9 draw nothing. A negative total gives a negative
     * remainder, so -3 draws no ones digit at all.
     */
    void renderSingleNumberAtStoreGold(SpriteBatch batch, int number, float x, float y) {
        switch (number) {
            case 0:
                batch.draw(Assets.storepr0, x, y);
                break;
            case 1:
                batch.draw(Assets.storepr1, x, y);
                break;
            case 2:
                batch.draw(Assets.storepr2, x, y);
                break;
            case 3:
                batch.draw(Assets.storepr3, x, y);
                break;
            case 4:
                batch.draw(Assets.storepr4, x, y);
                break;
            case 5:
                batch.draw(Assets.storepr5, x, y);
                break;
            case 6:
                batch.draw(Assets.storepr6, x, y);
                break;
            case 7:
                batch.draw(Assets.storepr7, x, y);
                break;
            case 8:
                batch.draw(Assets.storepr8, x, y);
                break;
            case 9:
                batch.draw(Assets.storepr9, x, y);
                break;
        }
    }

    void renderSingleNumberAtStoreMeatAndWater(SpriteBatch batch, int number, float x, float y) {
        switch (number) {
            case 0:
                batch.draw(Assets.storel0, x, y);
                break;
            case 1:
                batch.draw(Assets.storel1, x, y);
                break;
            case 2:
                batch.draw(Assets.storel2, x, y);
                break;
            case 3:
                batch.draw(Assets.storel3, x, y);
                break;
            case 4:
                batch.draw(Assets.storel4, x, y);
                break;
            case 5:
                batch.draw(Assets.storel5, x, y);
                break;
            case 6:
                batch.draw(Assets.storel6, x, y);
                break;
            case 7:
                batch.draw(Assets.storel7, x, y);
                break;
            case 8:
                batch.draw(Assets.storel8, x, y);
                break;
            case 9:
                batch.draw(Assets.storel9, x, y);
                break;
        }
    }

    /**
     * Small white digits for the bottom bar counters, with the same 0 to 9 rule as the store digit
     * helpers.
     */
    void renderSingleNumber(SpriteBatch batch, int number, float x, float y) {
        switch (number) {
            case 0:
                batch.draw(Assets.smallWhiteNumber0, x, y);
                break;
            case 1:
                batch.draw(Assets.smallWhiteNumber1, x, y);
                break;
            case 2:
                batch.draw(Assets.smallWhiteNumber2, x, y);
                break;
            case 3:
                batch.draw(Assets.smallWhiteNumber3, x, y);
                break;
            case 4:
                batch.draw(Assets.smallWhiteNumber4, x, y);
                break;
            case 5:
                batch.draw(Assets.smallWhiteNumber5, x, y);
                break;
            case 6:
                batch.draw(Assets.smallWhiteNumber6, x, y);
                break;
            case 7:
                batch.draw(Assets.smallWhiteNumber7, x, y);
                break;
            case 8:
                batch.draw(Assets.smallWhiteNumber8, x, y);
                break;
            case 9:
                batch.draw(Assets.smallWhiteNumber9, x, y);
                break;
        }
    }

    /**
     * Each tab helper switches the tab's contents and its header's isShow together; the
     * openStoreFor methods below call one open and two close helpers, so exactly one tab is
     * active.
     */
    void openStoreFood() {
        meatItem.setVisible(true);
        waterItem.setVisible(true);
        storeFood.isShow = true;
    }

    public void closeStoreFood() {
        meatItem.setVisible(false);
        waterItem.setVisible(false);
        storeFood.isShow = false;
    }


    /**
     * Besides the eggs, this also shows the close button.
     */
    public void openStoreEgg() {
        storeEgg.isShow = true;

        setEggsVisible(true);

        storeBack.setVisible(true);
    }

    public void closeStoreEgg() {
        storeEgg.isShow = false;
        setEggsVisible(false);
    }

    public void openStoreGold() {
        goldItem1.setVisible(true);
        goldItem2.setVisible(true);
        goldItem3.setVisible(true);
        goldItem4.setVisible(true);
        goldItem5.setVisible(true);
        goldItem6.setVisible(true);
        storeGold.isShow = true;
    }

    void closeStoreGold() {
        goldItem1.setVisible(false);
        goldItem2.setVisible(false);
        goldItem3.setVisible(false);
        goldItem4.setVisible(false);
        goldItem5.setVisible(false);
        goldItem6.setVisible(false);
        storeGold.isShow = false;
    }


    /**
     * Closes the first-time help and restores full colour. petHelpStage stays in the multiplexer,
     * but its OK button ignores touches once isPetHelpShow is false.
     */
    public void dismissPetHelp() {
        isPetHelpShow = false;
        setGameBright();
    }


    /**
     * Entry points that open the store on a given tab and grey the base stages; show() also
     * reaches openStoreForEgg through goStoreForEgg.
     */
    public void openStoreForFood() {
        isStoreShow = true;
        storeBack.setVisible(true);
        openStoreFood();
        closeStoreEgg();
        closeStoreGold();
        setGameGray();
    }

    public void openStoreForEgg() {
        isStoreShow = true;
        storeBack.setVisible(true);
        openStoreEgg();
        closeStoreFood();
        closeStoreGold();
        setGameGray();
    }

    public void openStoreForGold() {
        isStoreShow = true;
        storeBack.setVisible(true);
        openStoreGold();
        closeStoreEgg();
        closeStoreFood();
        setGameGray();
    }

    /**
     * Image that paints itself only while isShow is true; its bounds and listeners stay active
     * either way.
     */
    class Button extends Image {
        public boolean isShow;

        public Button(TextureRegion region, float x, float y) {
            super(region);
            setPosition(x, y);
        }

        @Override
        public void draw(SpriteBatch batch, float parentAlpha) {
            if (isShow) {
                super.draw(batch, parentAlpha);
            }
        }
    }

    /**
     * The egg tab's content is the scroll pane; StoreDown is switched together with it through
     * isBright.
     */
    void setEggsVisible(boolean isEggsVisible) {
        pane.setVisible(isEggsVisible);
        down.isBright = isEggsVisible;
    }

    void buyGold(int number) {

    }

    void buyMeat() {

    }

    void buyWater() {

    }

    void buyEgg(int number) {

    }


}
