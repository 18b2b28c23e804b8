/*
 * Lets the player pick one of twelve levels of the current season from a horizontally scrolling
 * row. show() builds the stage once: a darkened background, the edge strip, the scroll pane of
 * level items and a quit button; later calls only hand input back to it. Clicking an unlocked
 * level stores it in GameStatusData.level and opens a loading screen for NORMAL_GAME. The quit
 * button and the Back key open a loading screen for SEASON_SELECT.
 */
package com.telsadex.dididododefense.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.AssetE;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.GameStatusData;
import com.telsadex.dididododefense.actor.LevelItem;
import com.telsadex.dididododefense.screen.transition.ScreenTransition;
import com.telsadex.dididododefense.screen.transition.ScreenTransitionFade;

public class LevelSelectScreen implements MyScreen {

	Table mytable;
	ScrollPane pane;
	LevelItem item1, item2, item3, item4, item5, item6, item7, item8, item9,
			item10, item11, item12;
	static final String TAG = LevelSelectScreen.class.getSimpleName();
	TextureRegion itemBackground1;
	TextureRegion itemBackground2;
	private boolean showed;
	Stage stage;
	Texture texture;
	BabyDefenceGame game;
	Image goldBar, seasonWord;
	Image quitButton ;
	final int GOLDBAR_X = 23, GOLDBAR_Y = 417;
	final int QUIT_X = 669, QUIT_Y = 7;
	final int WORD_X = 306, WORD_Y = 449;
	/**
	 * Set after the first accepted level click so further clicks during the fade start no second
	 * loading screen.
	 */
	boolean isGo = false;
	public LevelSelectScreen(BabyDefenceGame game) {
		super();
		this.game = game;
		isGo = false;
	}

	@Override
	public void dispose() {
		if (texture != null) {
			texture.dispose();
		}
		// Clears every asset held by the shared manager, so the next loading screen reloads what
		// it needs.
		AssetB.manager.clear();
	}

	@Override
	public void hide() {

	}

	/**
	 * Builds one item from the stored score and clear flag; season and level are 1-based, so
	 * season 2, level 3 reads mode1GameStatus[1][2].
	 */
	LevelItem initItem(final int level, TextureRegion levelBackground) {
		LevelItem levelItem = new LevelItem(
				level,
				GameStatusData.mode1GameStatus[GameStatusData.season - 1][level - 1][GameStatusData.LEVEL_SCORE_INDEX],
				GameStatusData.mode1GameStatus[GameStatusData.season - 1][level - 1][GameStatusData.LEVEL_CLEAR_INDEX],
				levelBackground);

		levelItem.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (levelItem.isLocked() == false && isGo == false) {
					game.soundEffect.playButtonSound();
					game.soundEffect.stopMainMusic();
					GameStatusData.level = level;
					// Releases the background texture and empties the asset manager before the
					// loading screen queues the game's assets.
					dispose();
					ScreenTransition transition = ScreenTransitionFade
							.init(1);
					game.setScreen(new GameLoadingScreen(game,
							GameLoadingScreen.Place.NORMAL_GAME), transition);
					isGo = true;
				}

			}

		});
		return levelItem;
	}

	void initItems() {
		// Levels 1 to 9 use the first background and levels 10 to 12 the second.
		itemBackground1 = AssetB.levelBackground1;
		itemBackground2 = AssetB.levelBackground2;
		item1 = initItem(1, itemBackground1);
		item2 = initItem(2, itemBackground1);
		item3 = initItem(3, itemBackground1);
		item4 = initItem(4, itemBackground1);
		item5 = initItem(5, itemBackground1);
		item6 = initItem(6, itemBackground1);
		item7 = initItem(7, itemBackground1);
		item8 = initItem(8, itemBackground1);
		item9 = initItem(9, itemBackground1);
		item10 = initItem(10, itemBackground2);
		item11 = initItem(11, itemBackground2);
		item12 = initItem(12, itemBackground2);

	}

	@Override
	public void pause() {

	}

	void quit() {
		// No transition is passed here, unlike the level click.
		game.setScreen(new GameLoadingScreen(game,
				GameLoadingScreen.Place.SEASON_SELECT));
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
		// Polled each frame, so holding Back calls quit() on every frame it stays pressed.
		updateKeyBack();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
		// The stage survives hide(); returning to this screen only gives input back to it.
		if (showed == true) {
			Gdx.input.setInputProcessor(stage);
		} else {
			showed = true;
			isBackHasTouched = false;
			AssetE.initLevelSelect();
			stage = new Stage(Assets.VIEWPORT_WIDTH, Assets.VIEWPORT_HEIGHT,
					false);
			initItems();
			mytable = new Table();
			// All twelve items go into one table row, which the pane scrolls through.
			mytable.add(item1);
			mytable.add(item2);
			mytable.add(item3);
			mytable.add(item4);
			mytable.add(item5);
			mytable.add(item6);
			mytable.add(item7);
			mytable.add(item8);
			mytable.add(item9);
			mytable.add(item10);
			mytable.add(item11);
			mytable.add(item12);
			pane = new ScrollPane(mytable);
			pane.setFillParent(true);
			pane.setWidth(800);
			pane.setHeight(480);
			// horizontal scrolling only
			pane.setScrollingDisabled(false, true);
			texture = new Texture("background.png");
			Image textureImage = new Image(texture);
			textureImage.setColor(Color.DARK_GRAY);

			quitButton = new Image(Assets.select_quit);
			quitButton.setX(580);
			quitButton.setY(402);
			quitButton.setOrigin(quitButton.getWidth() / 2, quitButton.getHeight() / 2);
			quitButton.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					game.soundEffect.playButtonSound();
					quit();
					return true;
				}
			});
			textureImage.setWidth(800);
			textureImage.setHeight(480);
			stage.addActor(textureImage);
			Image edge = new Image(Assets.edge);
			edge = new Image(Assets.edge);
			edge.setX(0);
			// Pins the edge strip to the top of the 480-high view.
			edge.setY(480 - edge.getHeight());
			stage.addActor(edge);
			// Actors are drawn in the order they are added, so the quit button sits above the pane
			// and gets touches first.
			stage.addActor(pane);			
			stage.addActor(quitButton);
			
			Gdx.input.setInputProcessor(stage);
		}
	}

	boolean isBackHasTouched;

	void updateKeyBack() {
		if (isBackHasTouched == false) {
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				isBackHasTouched = true;
				quit();
				isBackHasTouched = false;
			}
		}
	}

	@Override
	public void initInputProcess() {
		// Lets a caller hand input back to this stage, as show() does on later visits.
		Gdx.input.setInputProcessor(stage);

	}
}
