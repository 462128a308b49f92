/*
 * Keeps the match screen's pager in step with its tab strip. Selecting a tab sets the pager page
 * and restyles every tab title. Unselect and reselect do nothing.
 */
package com.welravel.fbscore.match;

import com.google.android.material.tabs.TabLayout;
import com.welravel.fbscore.util.CollectionUtils;

/**
 * Moves the pager to a selected tab and restyles the tab titles.
 */
public class MatchTabListener implements TabLayout.OnTabSelectedListener {

    private final MatchActivity activity;

    public MatchTabListener(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position is used directly as the page index, so tabs and pages must be in the
        // same order.
        activity.viewPager.setCurrentItem(tab.getPosition());
        CollectionUtils.styleTabs(activity, activity.tabLayout);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
