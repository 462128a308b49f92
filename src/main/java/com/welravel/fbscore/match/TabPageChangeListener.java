package com.welravel.fbscore.match;

import androidx.viewpager.widget.ViewPager;

/**
 * Sends the match screen's navigation event when the user pages to another tab.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final MatchActivity activity;

    public TabPageChangeListener(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (!activity.updatingTabs) {
            activity.sendNavigationEvent();
        }
    }
}
