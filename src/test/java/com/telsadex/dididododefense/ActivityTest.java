/*
 * Robolectric tests of the game activity started through GameHost. They cover purchases through
 * the billing controller with their analytics events, the reminder alarm set when the activity
 * stops, the share chooser and its gold reward, the code toast and the Facebook player screen.
 * Tests read values such as goldNumber before acting and compare them afterwards, so they check
 * only the change.
 */
package com.telsadex.dididododefense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.telsadex.dididododefense.host.GameHost;

import net.robotmedia.billing.BillingController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
	/**
	 * JUnit creates a new instance of the class for each test, so each test gets its own host and
	 * activity.
	 */
	GameHost host = GameHost.start();
	DiDiDoDoGameActivity a = host.activity;

	@Test
	public void buyingGoldUnpaidLeavesGoldAndIsTracked() {
		int gold = GameStatusData.goldNumber;
		List<Map<String, String>> sent = EasyTracker.getInstance(a).sent;
		// The sent list grows with each event, so entries n and n + 1 are the two events this
		// purchase adds.
		int n = sent.size();
		a.requestPurchase(BabyDefenceGame.ITEM1500);
		assertEquals(gold, GameStatusData.goldNumber);
		assertEquals("buy", sent.get(n).get("&ea"));
		assertEquals("buy fail", sent.get(n + 1).get("&ea"));
	}

	@Test
	public void paidItem1500AddsOnce() {
		// Only the activity's own billing observer is left registered, so the paid purchase is
		// handled exactly once.
		ReflectionHelpers.<List<?>>getStaticField(BillingController.class, "observers").retainAll(List.of((Object) ReflectionHelpers.getField(a, "mBillingObserver")));
		ReflectionHelpers.setStaticField(BillingController.class, "paid", true);
		int gold = GameStatusData.goldNumber;
		a.requestPurchase(BabyDefenceGame.ITEM1500);
		// The paid flag is reset right after the call, so later tests see unpaid billing.
		ReflectionHelpers.setStaticField(BillingController.class, "paid", false);
		assertEquals(gold + 1500, GameStatusData.goldNumber);
	}

	@Test
	public void leavingSetsAReminderThatNotifies() throws Exception {
		host.controller.pause().stop();
		ScheduledAlarm alarm = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// Sending the alarm's PendingIntent delivers the broadcast. Idling the main looper then
		// runs onReceive before the notification is read.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification note = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals(DiDiDoDoGameActivity.class.getName(), shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void sharingOpensTheChooserAndItsReturnGives10Gold() {
		int gold = GameStatusData.goldNumber;
		a.shareImage(null);
		Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Returning RESULT_OK from the chooser is what pays the 10 gold.
		shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
		assertEquals(gold + 10, GameStatusData.goldNumber);
	}

	@Test
	public void showCodeShowsItsToast() {
		a.showCode("Code", "ABC");
		assertEquals("ABC", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void facebookScreenShowsThePlayer() {
		// The test sets the player name it expects to see and clears the property at the end.
		System.setProperty("facebook.player", "Ann");
		a.facebookShowAvatar();
		Activity f = Robolectric.buildActivity(HelloFacebookSampleActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		// Child 1 of the content view's layout is the name label, which
		// HelloFacebookSampleActivity adds after the picture.
		ViewGroup root = (ViewGroup) ((ViewGroup) f.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Ann", ((TextView) root.getChildAt(1)).getText().toString());
		System.clearProperty("facebook.player");
	}
}
