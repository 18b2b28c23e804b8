/*
 * Switches screens, optionally cross-fading through a ScreenTransition drawn from two offscreen
 * framebuffers. setScreen takes a snapshot of the current screen into currFbo, queues the new
 * screen as nextScreen and turns input off. render() then draws nextScreen into nextFbo each frame
 * and blends the two until the transition ends. It then makes nextScreen the current screen and
 * turns its input back on. The screens and framebuffers are static, so all instances share them;
 * GameStatusData is loaded on create and resume and saved on pause and dispose.
 */
package com.telsadex.dididododefense;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.telsadex.dididododefense.planet.PlanetScreen;
import com.telsadex.dididododefense.screen.GameLoadingScreen;
import com.telsadex.dididododefense.screen.GameScreen;
import com.telsadex.dididododefense.screen.MyScreen;
import com.telsadex.dididododefense.screen.transition.ScreenTransition;

public abstract class DirectedGame implements ApplicationListener {
	private boolean init;
	public static Screen currScreen, nextScreen;
	public static FrameBuffer currFbo, nextFbo;
	private SpriteBatch batch;
	private ScreenTransition screenTransition;
	/**
	 * Seconds elapsed in the running transition, clamped to its duration by render().
	 */
	private float t;

	@Override
	public void create() {
		
		GameStatusData.initData();
		
	}

	public void setScreen(Screen screen) {
		setScreen(screen, null);
	}

	/**
	 * This block finishes any queued switch at once; it checks the parameter, which hides the
	 * field of the same name. If nothing is queued, currScreen becomes null here, so the old
	 * screen is hidden and there is no snapshot to fade from.
	 */
	public void setScreen(Screen screen, ScreenTransition screenTransition) {
		if (screenTransition == null) {

			if (currScreen != null) {
				currScreen.hide();

			}

			if (nextScreen != null)
				nextScreen.resume();

			currScreen = nextScreen;

			if (currScreen instanceof GameScreen) {

				((GameScreen) currScreen).ready = true;
				((GameScreen) currScreen).initInputProcess();

			} else if (currScreen instanceof MyScreen) {

				((MyScreen) currScreen).initInputProcess();
			}

			if (currScreen instanceof PlanetScreen) {

				((PlanetScreen) currScreen).tranformColor = true;

			} else {

				if (currScreen != null)
					currScreen.show();

			}

			nextScreen = null;
			screenTransition = null;

		}

		int w = Gdx.graphics.getWidth();
		int h = Gdx.graphics.getHeight();

		// The framebuffers and batch are created once, sized to the screen at the first call, and
		// are not rebuilt on later resizes.
		if (init == false) {
			if (currFbo != null)
				currFbo.dispose();
			if (nextFbo != null)
				nextFbo.dispose();

			currFbo = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
			nextFbo = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);

			if (batch != null)
				batch.dispose();
			batch = new SpriteBatch();

			init = true;
		}

		if (currFbo != null) {
			// Freezes the outgoing screen into currFbo so the transition can blend it; a
			// GameLoadingScreen is drawn with its own no-argument render.
			currFbo.begin();

			if (currScreen != null) {

				if (currScreen instanceof GameLoadingScreen) {

					((GameLoadingScreen) currScreen).render();

				} else

					currScreen.render(0);

			}

			currFbo.end();
		}

		nextScreen = screen;
		nextScreen.show();
		nextScreen.resize(w, h);
		if (currScreen != null)
			currScreen.pause();
		// Both screens are paused while the transition runs, and the next one is resumed when it
		// becomes current.
		nextScreen.pause();

		Gdx.input.setInputProcessor(null);

		this.screenTransition = screenTransition;
		t = 0f;

	}

	@Override
	public void render() {
		// Caps the step at one sixtieth of a second, so a 0.05 s frame advances t by only about
		// 0.0167.
		float dt = Math.min(Gdx.graphics.getDeltaTime(), 1.0f / 60.0f);

		if (nextScreen == null) {

			if (currScreen != null) {

				currScreen.render(dt);

			}

		} else {
			float duration = 0;
			if (screenTransition != null)
				duration = screenTransition.getDuration();
			t = Math.min(t + dt, duration);

			// With no transition the duration is 0, so the queued screen is promoted on the very
			// next frame.
			if (screenTransition == null || t >= duration) {
				if (currScreen != null)
					currScreen.hide();
				nextScreen.resume();

				currScreen = nextScreen;

				if (currScreen instanceof GameScreen) {

					((GameScreen) currScreen).ready = true;
					((GameScreen) currScreen).initInputProcess();

				} else if (currScreen instanceof MyScreen) {

					((MyScreen) currScreen).initInputProcess();

				}

				if (currScreen instanceof PlanetScreen) {

					((PlanetScreen) currScreen).tranformColor = true;

				} else {

					if (currScreen != null)
						currScreen.show();

				}

				nextScreen = null;
				screenTransition = null;

			} else {
				nextFbo.begin();

				nextScreen.render(dt);
				nextFbo.end();

				// Here t is below the duration, so the duration is positive; e.g. t 0.25 of 0.5
				// gives alpha 0.5.
				float alpha = t / duration;

				if (screenTransition != null)
					screenTransition.render(batch, currFbo
							.getColorBufferTexture(), nextFbo
							.getColorBufferTexture(), alpha);
			}
		}
	}

	@Override
	public void resize(int width, int height) {

		// Re-applied on every resize so the back key reaches the game rather than closing the app.
		Gdx.input.setCatchBackKey(true);
		if (currScreen != null)
			currScreen.resize(width, height);
		if (nextScreen != null)
			nextScreen.resize(width, height);

	}

	@Override
	public void pause() {
		
		GameStatusData.saveData();
		
		if (currScreen != null)
			currScreen.pause();

	}

	@Override
	public void resume() {
		
		GameStatusData.initData();
		
		if (currScreen != null)
			currScreen.resume();

	}

	@Override
	public void dispose() {
		
		GameStatusData.saveData();
		
		if (currScreen != null)
			currScreen.hide();
		if (nextScreen != null)
			nextScreen.hide();

		// Framebuffers and batch exist only after setScreen has run, so they are released only
		// when init is set.
		if (init != false) {
			currFbo.dispose();
			currScreen = null;
			
			nextFbo.dispose();
			nextScreen = null;
			
			batch.dispose();

			init = false;
		}

	}

}
