package com.welravel.fbscore.match;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welravel.fbscore.network.model.fixture_summary.FixtureSummaryResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    @Test
    public void boundHeaderShowsTheFixtureSummary() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MatchActivity.class)
                .putExtra("selected_match_fixture_id", "42");
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();

        EventBus.getDefault().post(new Gson().fromJson("{\"football\":[{\"id\":42,\"status\":2,"
                + "\"teams\":{\"home\":{\"name\":{\"full\":\"Arsenal\"},\"score\":2},"
                + "\"away\":{\"name\":{\"full\":\"Chelsea\"},\"score\":1}},"
                + "\"competition\":{\"name\":{\"full\":\"Premier League\"}}}]}", FixtureSummaryResponse.class));

        assertEquals("Arsenal", activity.homeTeam.getText().toString());
        assertEquals("Chelsea", activity.awayTeam.getText().toString());
        assertEquals("2 - 1", activity.scoreView.getText().toString());
        assertEquals("Premier League", activity.leagueNameText.getText().toString());
        assertEquals(View.VISIBLE, activity.matchHeader.getVisibility());
    }
}
