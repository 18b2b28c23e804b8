/*
 * Builds the main menu as one scene2d stage whose single listener routes each tap by the actor
 * touched. The buttons open the season-select or pet loading screens, open the Facebook screen,
 * show help, or flip the sound and music switches, whose images are tinted grey while off. Help is
 * a group laid over the menu; it is refilled page by page and hidden after page 2 or when back is
 * pressed.
 */
package com.telsadex.dididododefense.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telsadex.dididododefense.Assets;
import com.telsadex.dididododefense.AssetB;
import com.telsadex.dididododefense.AssetE;
import com.telsadex.dididododefense.BabyDefenceGame;
import com.telsadex.dididododefense.DiDiDoDoGameActivity;
import com.telsadex.dididododefense.SoundEffect;
import com.telsadex.dididododefense.screen.GameLoadingScreen.Place;

/**
 * Main menu: Play, the pet planet, three help pages, facebook and the sound and music switches.
 */
public class MainMenuScreen implements MyScreen {

	BabyDefenceGame game;
	Stage stage;
	Image background, play, planet, helpButton, face, sound, music;
	Group help;
	/**
	 * The help page currently shown, from 0 to 2.
	 */
	int helpPage;
	boolean showed;

	public MainMenuScreen(BabyDefenceGame game) {
		this.game = game;
	}

	Image addImage(Group parent, TextureRegion region, float x, float y) {
		Image image = new Image(region);
		image.setPosition(x, y);
		parent.addActor(image);
		return image;
	}

	// Page n shows background n and tips 2n+1, 2n+2, each beside its info where one exists.
	void showHelpPage(int page) {
		// There are six tips but only four infos. Page 2 runs i = 4 and 5, past the end of the
		// infos, so it shows tips 5 and 6 with no info.
		TextureRegion[] tips = { Assets.tip1, Assets.tip2, Assets.tip3, Assets.tip4, Assets.tip5, Assets.tip6 };
		TextureRegion[] infos = { Assets.tipinfo1, Assets.tipinfo2, Assets.tipinfo3, Assets.tipinfo4 };
		helpPage = page;
		// Clearing removes the previous page's images so that pages do not pile up.
		help.clear();
		addImage(help, page == 0 ? Assets.helpBackground : page == 1 ? Assets.helpBackground2 : Assets.helpBackground3, 0, 0);
		for (int i = page * 2; i < page * 2 + 2; i++) {
			// Even indexes go in the upper row at y 250 and odd indexes in the lower row at y 50.
			addImage(help, tips[i], 60, i % 2 == 0 ? 250 : 50);
			if (i < infos.length) {
				addImage(help, infos[i], 280, i % 2 == 0 ? 250 : 50);
			}
		}
		help.setVisible(true);
	}

	void updateSwitches() {
		sound.setColor(SoundEffect.isSound ? Color.WHITE : Color.GRAY);
		music.setColor(SoundEffect.isMusic ? Color.WHITE : Color.GRAY);
	}

	@Override
	public void show() {
		// DirectedGame shows a screen again once its switch completes; build only once.
		if (showed) {
			return;
		}
		showed = true;
		AssetE.initMainmenu();
		stage = new Stage(Assets.VIEWPORT_WIDTH, Assets.VIEWPORT_HEIGHT, false);
		Group root = stage.getRoot();
		background = addImage(root, AssetB.mainmenuBackground, 0, 0);
		play = addImage(root, Assets.adventure, 280, 200);
		planet = addImage(root, AssetB.planet, 600, 30);
		helpButton = addImage(root, Assets.help, 20, 20);
		face = addImage(root, Assets.face, 110, 20);
		sound = addImage(root, Assets.sound, 200, 20);
		music = addImage(root, AssetB.music, 290, 20);
		help = new Group();
		help.setVisible(false);
		stage.addActor(help);
		updateSwitches();
		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor a = event.getTarget();
				// Taps on the help images are consumed here, so they never reach the button checks
				// below.
				if (a.getParent() == help) {
					// a tap turns the page; a tap on the last page closes the help
					if (helpPage < 2) {
						showHelpPage(helpPage + 1);
					} else {
						help.setVisible(false);
					}
					return true;
				}
				// A tap on the background returns false and plays no click sound.
				if (a == background) {
					return false;
				}
				game.soundEffect.playButtonSound();
				if (a == play) {
					game.setScreen(new GameLoadingScreen(game, Place.SEASON_SELECT));
				} else if (a == planet) {
					game.setScreen(new GameLoadingScreen(game, Place.PET));
				} else if (a == helpButton) {
					showHelpPage(0);
				} else if (a == face) {
					((DiDiDoDoGameActivity) Gdx.app).facebookShowAvatar();
				} else if (a == sound) {
					SoundEffect.isSound = !SoundEffect.isSound;
				} else {
					// This last branch handles the music image. Turning music on starts the menu
					// track; turning it off stops both the menu music and the level music.
					SoundEffect.isMusic = !SoundEffect.isMusic;
					if (SoundEffect.isMusic) {
						game.soundEffect.playMainMusic();
					} else {
						game.soundEffect.stopMainMusic();
					}
				}
				// The tints are redrawn after every button tap so they match the switches.
				updateSwitches();
				return true;
			}

			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// back closes the help, or else leaves the game
				if (keycode == Keys.BACK) {
					if (help.isVisible()) {
						help.setVisible(false);
					} else {
						Gdx.app.exit();
					}
				}
				// Every key is reported as handled.
				return true;
			}
		});
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	// Runs when this screen takes over and when the app comes back; the activity stops the music
	// on pause.
	@Override
	public void resume() {
		game.soundEffect.playMainMusic();
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		stage.dispose();
	}

	@Override
	public void initInputProcess() {
		// Only this stage receives input while the menu is active.
		Gdx.input.setInputProcessor(stage);
	}
}
