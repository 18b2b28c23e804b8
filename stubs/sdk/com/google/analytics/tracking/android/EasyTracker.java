package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Google Analytics v3's EasyTracker: keeps the hits it is sent in memory; no server. */
public class EasyTracker {
	private static final EasyTracker INSTANCE = new EasyTracker();
	public final List<Map<String, String>> sent = new ArrayList<>();

	public static EasyTracker getInstance(Context context) {
		return INSTANCE;
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}

	public void send(Map<String, String> params) {
		sent.add(params);
	}
}
