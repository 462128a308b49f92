package com.welravel.fbscore.watchlive;

import static org.junit.Assert.assertEquals;

import com.welravel.fbscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchLiveActivityTest {

    @Test
    public void tvAppButtonWithoutTheAppSaysNoneIsAvailable() {
        WatchLiveActivity activity = Robolectric.buildActivity(WatchLiveActivity.class).setup().get();

        activity.findViewById(R.id.nowtv_button).performClick();

        assertEquals(activity.getString(R.string.watch_live_no_available_app), ShadowToast.getTextOfLatestToast());
    }
}
