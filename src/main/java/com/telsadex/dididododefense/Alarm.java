/*
 * Schedules a one-shot wake-up reminder a day ahead and, when it fires, posts a notification whose
 * tap reopens the game activity. SetAlarm registers a broadcast PendingIntent aimed at this same
 * receiver. The system later calls onReceive, which builds the notification on a channel where the
 * platform needs one.
 */
package com.telsadex.dididododefense;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Reminds the player a day after leaving the game: an alarm whose receipt posts a notification that opens it. */
public class Alarm extends BroadcastReceiver {

	private static final String CHANNEL = "reminder";

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Notification channels exist only from Android O. Creating one with an id that already
		// exists keeps the existing channel, so doing it on every receipt does no harm.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Reminder",
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		PendingIntent open = PendingIntent.getActivity(context, 0,
				new Intent(context, DiDiDoDoGameActivity.class), PendingIntent.FLAG_IMMUTABLE);
		// The id is fixed at 1, so a later reminder replaces an earlier one instead of stacking.
		// Auto-cancel removes it once it is tapped.
		nm.notify(1, builder.setSmallIcon(android.R.drawable.star_on).setContentTitle("DiDiDoDo Defense")
				.setContentText("Your baby needs you, come back and defend it!").setContentIntent(open)
				.setAutoCancel(true).build());
	}

	public void SetAlarm(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, Alarm.class),
				PendingIntent.FLAG_IMMUTABLE);
		// An equal intent with request code 0 yields the same PendingIntent, so set replaces any
		// pending reminder and the day counts from the latest call.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pi);
	}
}
