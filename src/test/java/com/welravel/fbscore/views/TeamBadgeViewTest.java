package com.welravel.fbscore.views;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.welravel.fbscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeamBadgeViewTest {

    @Test
    public void tapSelectsOnlyWhenTheListenerAllows() {
        TeamBadgeView badge = new TeamBadgeView(ApplicationProvider.getApplicationContext());
        badge.setTeamName("Arsenal");
        final List<String> selected = new ArrayList<>();
        final boolean[] allow = {false};
        badge.setSelectionListener(new TeamBadgeView.SelectionListener() {
            @Override
            public boolean canSelect(TeamBadgeView b) {
                return allow[0];
            }

            @Override
            public void onSelected(TeamBadgeView b) {
                selected.add(b.getTeamName());
            }
        });

        badge.performClick();
        allow[0] = true;
        badge.performClick();

        assertEquals(List.of("Arsenal"), selected);
        assertEquals(View.VISIBLE, badge.findViewById(R.id.tick_icon).getVisibility());
    }
}
