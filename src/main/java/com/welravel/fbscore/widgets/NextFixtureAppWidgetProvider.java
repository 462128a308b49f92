/*
 * Refreshes a home-screen widget showing the followed team's next fixture. Updates arrive either
 * from the framework or through a custom UPDATE broadcast. onUpdate stores the context and injects
 * the logger and bitmap cache. For each widget id it then reschedules the refresh alarm, hands a
 * NextFixtureCallback to the cache and calls updateWidget. The refresh interval depends on the
 * kick-off time stored per widget in preferences. updateWidget either logs the followed team or,
 * when no team is followed, switches the widget to a prompt that opens the followed-teams screen.
 */
package com.welravel.fbscore.widgets;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.welravel.fbscore.R;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.base.MainActivity;
import com.welravel.fbscore.followedteams.FollowedTeamsActivity;
import com.welravel.fbscore.home.data.BitmapCache;
import com.welravel.fbscore.home.model.FixtureModel;
import com.welravel.fbscore.match.MatchActivity;

import core.common.base.injection.DependencyInjector;
import core.common.base.storage.PreferenceStore;
import core.common.base.utils.NetworkUtils;
import core.common.base.utils.tracking.EventLogger;

import javax.inject.Inject;

public class NextFixtureAppWidgetProvider extends AppWidgetProvider {

    @Inject
    EventLogger logger;

    @Inject
    BitmapCache fixtureLoader;

    /**
     * Set at the start of onUpdate. updateWidget, appendVs and the intent builders all read it, so
     * they must not run before onUpdate.
     */
    Context context;

    FixtureModel fixture;

    PreferenceStore preferences;

    boolean networkUnavailable = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The custom UPDATE action carries no widget ids, so the ids of every instance of this
        // provider are fetched and onUpdate runs on them directly. Any other action goes to the
        // default AppWidgetProvider dispatch.
        if ("com.welravel.fbscore.action.UPDATE".equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, NextFixtureAppWidgetProvider.class));
            this.onUpdate(context, appWidgetManager, appWidgetIds);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d("WIDGET", "onUpdate is Running");
        this.context = context;
        networkUnavailable = !NetworkUtils.isNetworkAvailable(context);
        Long time = System.currentTimeMillis();
        // Injection must come before fixtureLoader.reset() and before updateWidget uses the
        // logger.
        DependencyInjector.getComponent().inject(this);
        preferences = PreferenceStore.getInstance(context);
        fixtureLoader.reset();

            for (int appWidgetId : appWidgetIds) {

                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_next_fixture);


                    // A stored value of 0 means no kick-off time is known for this widget, and
                    // that case takes the hourly branch.
                    long nextFixtureKickOffTime =  preferences.getLong("next_fixture_widget_" + appWidgetId);

                    if (preferences.getLong("next_fixture_widget_" + appWidgetId) != 0L) {
                        // Poll every minute from 10 minutes before kick-off until 3 hours after it
                        if (time >= (nextFixtureKickOffTime - (1000 * 60 * 10)) && time <= (nextFixtureKickOffTime + (1000 * 60 * 180))) {
                            // Example: a kick-off at 15:00 gives a window from 14:50 (minus 600000
                            // ms) to 18:00 (plus 10800000 ms). At 17:59 the alarm is rescheduled
                            // in 60000 ms; at 18:01 the else branch reschedules it in 3600000 ms,
                            // one hour.
                            WidgetAlarmScheduler.cancel(context);
                            WidgetAlarmScheduler.schedule(context, 60000);
                            postWidgetUpdate(views, appWidgetIds, appWidgetId);
                            updateWidget(views, appWidgetId);

                        } else {
                            WidgetAlarmScheduler.cancel(context);
                            WidgetAlarmScheduler.schedule(context, 3600000);
                            postWidgetUpdate(views, appWidgetIds, appWidgetId);
                            updateWidget(views, appWidgetId);
                        }
                }else {
                    WidgetAlarmScheduler.cancel(context);
                    WidgetAlarmScheduler.schedule(context, 3600000);
                    postWidgetUpdate(views, appWidgetIds, appWidgetId);
                    updateWidget(views, appWidgetId);
                    }

            }

    }

    /**
     * Mutates the given fixture in place and returns it. Each short name becomes name, space,
     * score, so ARS with a score of 2 becomes "ARS 2".
     */
    final FixtureModel appendScores(FixtureModel fixture) {
        final String homeTeam = fixture.getShortHomeTeamName() + " " + fixture.getHomeTeamScore();
        final String awayTeam = fixture.getShortAwayTeamName() + " " + fixture.getAwayTeamScore();
        fixture.setShortHomeTeamName(homeTeam);
        fixture.setShortAwayTeamName(awayTeam);
        return fixture;
    }

    public void updateWidget(RemoteViews views, int widgetId) {
        final UserSession userSession = UserSession.fromPreferences(PreferenceStore.getInstance(context));
        // With a followed team only a log entry is made here; the views are not pushed to the
        // widget in this branch.
        if (userSession.hasFollowedTeam()) {
            logger.log("NextFixture", userSession.getFollowedTeamId());
        } else {
            // Without a followed team both fixture frames are hidden and the no-team background is
            // shown. A tap on the widget then opens the followed-teams screen.
            views.setViewVisibility(R.id.widget_frame_holder, View.GONE);
            views.setViewVisibility(R.id.widget_frame_holder_names, View.GONE);
            views.setViewVisibility(R.id.widget_background_noteam, View.VISIBLE);

            views.setOnClickPendingIntent(R.id.widget_next_fixture_holder, buildTeamsIntent());

            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }

    private void postWidgetUpdate(final RemoteViews views, final int[] appWidgetIds,
                                  final int widgetId) {
        fixtureLoader.load(new NextFixtureCallback(this, views, widgetId, appWidgetIds));
    }

    /**
     * Only the home name changes, gaining a space and the next_fixture_vs string; the away name is
     * left unchanged.
     */
    FixtureModel appendVs(FixtureModel fixture) {
        final String homeTeam = fixture.getShortHomeTeamName() + " "
                + context.getString(R.string.next_fixture_vs);
        fixture.setShortHomeTeamName(homeTeam);
        return fixture;
    }

    PendingIntent buildMatchIntent(String fixtureId) {
        final Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.setAction("notifications.action.ACTION_SHOW_MATCH_PAGE");
        final Intent activityIntent = new Intent(context, MatchActivity.class);
        activityIntent.putExtra("selected_match_fixture_id", fixtureId);

        int requestCode = (int) System.currentTimeMillis() / 1000;

        // The back stack is MainActivity's declared parents, then MainActivity with the show-match
        // action, then MatchActivity with the fixture id. FLAG_UPDATE_CURRENT lets an existing
        // pending intent with the same request code take the new extras.
        return TaskStackBuilder.create(context)
                .addParentStack(MainActivity.class).addNextIntent(mainIntent)
                .addNextIntent(activityIntent).getPendingIntent(requestCode,
                        PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent buildTeamsIntent() {
        final Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.setAction("notifications.action.ACTION_SHOW_TEAMS_PAGE");
        final Intent activityIntent = new Intent(context, FollowedTeamsActivity.class);

        int requestCode = (int) System.currentTimeMillis() / 1000;

        return TaskStackBuilder.create(context)
                .addParentStack(MainActivity.class).addNextIntent(mainIntent)
                .addNextIntent(activityIntent).getPendingIntent(requestCode,
                        PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
