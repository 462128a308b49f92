/*
 * Fills one home-screen widget's RemoteViews with a loaded fixture and pushes them to
 * AppWidgetManager. The constructor binds the provider, the views and the target widget id.
 * onFixtureLoaded then sets the texts and visibility and attaches the provider's match intent. It
 * also records the kick-off time under a per-widget key in the shared preference store. Only after
 * all of that does it call updateAppWidget, so every view change has to come before that final
 * call.
 */
package com.welravel.fbscore.widgets;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.RemoteViews;

import com.welravel.fbscore.R;
import com.welravel.fbscore.home.model.FixtureModel;

import core.common.base.storage.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the followed team's next fixture into one widget: names with the score once the match
 * has started (else "vs"), kick-off time and league, a tap that opens the match, and the kick-off
 * time stored for the widget's polling.
 */
public class NextFixtureCallback {

    private final NextFixtureAppWidgetProvider provider;
    private final RemoteViews views;
    private final int widgetId;
    private final int[] appWidgetIds;

    public NextFixtureCallback(NextFixtureAppWidgetProvider provider, RemoteViews views, int widgetId,
            int[] appWidgetIds) {
        this.provider = provider;
        this.views = views;
        this.widgetId = widgetId;
        this.appWidgetIds = appWidgetIds;
    }

    public void onFixtureLoaded(FixtureModel fixture) {
        // A null status or "0" counts as not started; any other value, such as "1", selects the
        // score line instead of "vs".
        boolean started = fixture.getMatchStatus() != null && !"0".equals(fixture.getMatchStatus());
        FixtureModel shown = started ? provider.appendScores(fixture) : provider.appendVs(fixture);
        views.setTextViewText(R.id.widget_home_team, shown.getShortHomeTeamName());
        views.setTextViewText(R.id.widget_away_team, shown.getShortAwayTeamName());
        // The team names come from the provider's rewritten copy, while kick-off, league and
        // fixture id are read from the original fixture.
        Long kickOff = fixture.getMatchStartTime();
        // The UK locale pattern gives a short weekday, day, short month and 24-hour time; a null
        // kick-off leaves the label blank.
        views.setTextViewText(R.id.widget_kick_off, kickOff == null ? ""
                : new SimpleDateFormat("EEE d MMM HH:mm", Locale.UK).format(new Date(kickOff)));
        views.setTextViewText(R.id.widget_league, fixture.getMatchLeagueName());
        // Shows both fixture frames and hides the no-team background, so a widget that earlier
        // showed no team switches over.
        views.setViewVisibility(R.id.widget_frame_holder, View.VISIBLE);
        views.setViewVisibility(R.id.widget_frame_holder_names, View.VISIBLE);
        views.setViewVisibility(R.id.widget_background_noteam, View.GONE);
        views.setOnClickPendingIntent(R.id.widget_next_fixture_holder,
                provider.buildMatchIntent(fixture.getFixtureId()));
        // The key is "next_fixture_widget_" plus the widget id, so widget 7 writes
        // next_fixture_widget_7. A missing kick-off is stored as 0, the same value the store
        // returns for an absent key.
        PreferenceStore.getInstance(provider.context)
                .putLong("next_fixture_widget_" + widgetId, kickOff == null ? 0L : kickOff);
        // None of the changes above reach the widget until this call pushes the accumulated views.
        AppWidgetManager.getInstance(provider.context).updateAppWidget(widgetId, views);
    }
}
