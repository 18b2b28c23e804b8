package com.facebook;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

/** Stand-in for Facebook SDK 3's Session: opens at once for the local player named by system property "facebook.player". */
public class Session {
	private static Session active;
	final String player = System.getProperty("facebook.player", "Player");

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		active = new Session();
		callback.call(active, SessionState.OPENED, null);
		return active;
	}

	public static Session getActiveSession() {
		return active;
	}

	public boolean isOpened() {
		return true;
	}

	public List<String> getPermissions() {
		return Collections.emptyList();
	}
}
