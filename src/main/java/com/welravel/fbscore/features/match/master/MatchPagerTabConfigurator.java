/*
 * Names each tab for a TabLayoutMediator: for a position, it reads the matching MatchCentreTab
 * from the pager adapter's tab list and sets the tab text to the fragment's string for that tab's
 * name resource.
 */
package com.welravel.fbscore.features.match.master;

import com.welravel.fbscore.entities.MatchCentreTab;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MatchPagerTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must be a valid index into getTabs(), otherwise the list lookup throws.
        tab.setText(fragment.getString(((MatchCentreTab) pagerAdapter.getTabs().get(position)).getName()));
    }
    public MatchPagerTabConfigurator(MatchFragment fragment, MatchFragment.MatchPagerAdapter pagerAdapter) {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }
    public final MatchFragment fragment;
    public final MatchFragment.MatchPagerAdapter pagerAdapter;
}
