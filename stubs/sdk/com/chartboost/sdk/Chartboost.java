package com.chartboost.sdk;

import android.app.Activity;

/** Stand-in for the Chartboost ad SDK: an ad service that shows nothing and leaves the back key to the game. */
public class Chartboost {
	private static final Chartboost INSTANCE = new Chartboost();

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void startSession() {
	}

	public void showInterstitial() {
	}

	public boolean onBackPressed() {
		return false;
	}
}
