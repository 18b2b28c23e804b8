package com.telsadex.dididododefense;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The game's saved data, in one libGDX Preferences file.
 */
public class PreferencesUtil {
	static final String NAME = "dididododefense";
	static Application app;
	static Preferences prefs;

	// One Preferences per running application, so that saves wait in its editor for flush.
	static Preferences prefs() {
		if (app != Gdx.app) {
			app = Gdx.app;
			prefs = app.getPreferences(NAME);
		}
		return prefs;
	}

	public static int getInt(String key) {
		return prefs().getInteger(key, 0);
	}

	public static void saveInt(String key, int value) {
		prefs().putInteger(key, value);
	}

	public static boolean getBoolean(String key) {
		return prefs().getBoolean(key, false);
	}

	public static void saveBoolean(String key, boolean value) {
		prefs().putBoolean(key, value);
	}

	public static void flush() {
		prefs().flush();
	}
}
