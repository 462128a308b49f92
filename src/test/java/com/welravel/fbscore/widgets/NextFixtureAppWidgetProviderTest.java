package com.welravel.fbscore.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welravel.fbscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class NextFixtureAppWidgetProviderTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("com.welravel.fbscore_preferences", Context.MODE_PRIVATE);
    }

    private String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void updateWritesTheFollowedTeamsNextFixture() {
        prefs().edit()
                .putString("user_team_id", "1")
                .putString("next_fixture", "{\"fixtureId\":\"42\",\"shortHomeTeamName\":\"ARS\","
                        + "\"shortAwayTeamName\":\"CHE\",\"matchStatus\":\"0\",\"matchStartTime\":1900000000000,"
                        + "\"matchLeagueName\":\"Premier League\"}")
                .commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(NextFixtureAppWidgetProvider.class, R.layout.widget_next_fixture);

        new NextFixtureAppWidgetProvider().onReceive(app, new Intent("com.welravel.fbscore.action.UPDATE"));

        View widget = widgets.getViewFor(id);
        assertEquals("ARS vs", text(widget, R.id.widget_home_team));
        assertEquals("CHE", text(widget, R.id.widget_away_team));
        assertEquals("Premier League", text(widget, R.id.widget_league));
        assertEquals(View.GONE, widget.findViewById(R.id.widget_background_noteam).getVisibility());
        assertEquals(1900000000000L, prefs().getLong("next_fixture_widget_" + id, 0L));
    }

    @Test
    public void withoutAFollowedTeamTheWidgetAsksForOne() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(NextFixtureAppWidgetProvider.class, R.layout.widget_next_fixture);

        View widget = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_background_noteam).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.widget_frame_holder).getVisibility());
    }
}
