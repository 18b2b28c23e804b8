package com.telsadex.dididododefense.host;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.telsadex.dididododefense.DiDiDoDoGameActivity;
import com.telsadex.dididododefense.DirectedGame;

/**
 * Runs the real DiDiDoDoGameActivity under Robolectric with the GPU stand-in: paced frames, taps
 * in stage coordinates (800x480, y up), drags and the back key, as a player on a device would.
 * Call from a test run by RobolectricTestRunner.
 */
public class GameHost {
	public static final int WIDTH = 800, HEIGHT = 480;
	public final ActivityController<DiDiDoDoGameActivity> controller;
	public final DiDiDoDoGameActivity activity;
	private final AndroidGraphics graphics;
	private long lastFrame;
	private String lastScreen = "";

	private GameHost() {
		controller = Robolectric.buildActivity(DiDiDoDoGameActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		set("gl20", GlStandIn.GL_20);
		set("gl", GlStandIn.GL_20);
		Gdx.gl = Gdx.gl20 = GlStandIn.GL_20;
		graphics.onSurfaceChanged(GlStandIn.GL_10, WIDTH, HEIGHT);
	}

	public static GameHost start() {
		GdxNativesLoader.disableNativesLoading = true;
		// media last a day, so looping music never completes and queues no events during a run
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
		DirectedGame.currScreen = DirectedGame.nextScreen = null;
		return new GameHost();
	}

	private void set(String name, Object value) {
		try {
			Field f = AndroidGraphics.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(graphics, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs n frames, 16 ms apart in game time and at least that in real time, printing each screen reached. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			long wait = lastFrame + 16 - System.currentTimeMillis();
			if (wait > 0)
				sleep(wait);
			lastFrame = System.currentTimeMillis();
			SystemClock.sleep(16); // the game's clock, which Robolectric keeps
			graphics.onDrawFrame(GlStandIn.GL_10);
			shadowOf(Looper.getMainLooper()).idle();
			Screen s = DirectedGame.currScreen;
			String name = s == null ? "" : s.getClass().getSimpleName();
			if (!name.equals(lastScreen) && DirectedGame.nextScreen == null) {
				System.out.println("screen: " + name);
				lastScreen = name;
			}
		}
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Runs frames until the given screen is shown and drawn with no transition pending, and returns it. */
	public <T extends Screen> T runUntil(Class<T> screen, int maxFrames) {
		for (int i = 0; i < maxFrames; i++) {
			frames(1);
			if (screen.isInstance(DirectedGame.currScreen) && DirectedGame.nextScreen == null) {
				frames(1); // one draw sets up the new screen's camera before any tap
				return screen.cast(DirectedGame.currScreen);
			}
		}
		throw new AssertionError("did not reach " + screen.getSimpleName() + ", at "
				+ (DirectedGame.currScreen == null ? null : DirectedGame.currScreen.getClass().getSimpleName()));
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	public void drag(float x1, float y1, float x2, float y2, int steps) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(2);
	}

	public void back() {
		View view = graphics.getView();
		AndroidInput input = (AndroidInput) Gdx.input;
		if (!input.onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
			activity.onBackPressed();
		frames(1);
		input.onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(2);
	}

	private void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, HEIGHT - y, 0);
		((AndroidInput) Gdx.input).onTouch(graphics.getView(), e);
		e.recycle();
	}
}
