/*
 * Schedules and cancels one repeating, inexact alarm that broadcasts ACTION_UPDATE to
 * NextFixtureAppWidgetProvider. schedule and cancel both rebuild the same PendingIntent, with
 * request code 0 and the same component and action. That match is what lets cancel find the alarm
 * that schedule set, and lets a second schedule replace the first alarm rather than add another.
 */
package com.welravel.fbscore.widgets;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * The repeating alarm that sends the widget its update action; one alarm for all widgets.
 */
public final class WidgetAlarmScheduler {

    static final String ACTION_UPDATE = "com.welravel.fbscore.action.UPDATE";

    private WidgetAlarmScheduler() {
    }

    private static PendingIntent updateIntent(Context context) {
        Intent intent = new Intent(context, NextFixtureAppWidgetProvider.class);
        intent.setAction(ACTION_UPDATE);
        // FLAG_UPDATE_CURRENT reuses a matching pending intent, and FLAG_IMMUTABLE is demanded by
        // newer Android when creating one.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void schedule(Context context, long intervalMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device. With a 15-minute interval, the first delivery
        // comes about 15 minutes from now and later ones roughly every 15 minutes after that.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + intervalMillis, intervalMillis, updateIntent(context));
    }

    public static void cancel(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(updateIntent(context));
    }
}
