package com.welravel.fbscore.leaguetables;

import androidx.viewpager.widget.ViewPager;

import com.welravel.fbscore.analytics.events.NavigationEvent;

/**
 * Keeps the pager's current page and reports each league shown (under the pager's analytics key,
 * when it has one).
 */
class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final LeagueTablesPagerFragment fragment;

    PagerPageChangeListener(LeagueTablesPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPosition = position;
        if (fragment.analyticsKey != null && fragment.analyticsData != null) {
            NavigationEvent.builder(fragment.analyticsKey, fragment.analyticsData).build().post();
        }
    }
}
