package com.welravel.digitalcontentsdk.advertising.interstitial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    @Test
    public void showsInterstitialAfterNTapsAndStartsCountingAgainWhenClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        InterstitialManager manager = new InterstitialManager(activity, 3, null);

        manager.logInterstitialInteraction("/ad/unit");
        manager.logInterstitialInteraction("/ad/unit");
        assertEquals(0, content.getChildCount());
        manager.logInterstitialInteraction("/ad/unit");
        assertEquals(1, content.getChildCount());

        content.getChildAt(0).performClick();
        manager.deregister();
        assertEquals(0, content.getChildCount());
        assertEquals(0, manager.getInteractionCount());
    }
}
