package com.welravel.fbscore.leaguetables;

import com.google.android.material.tabs.TabLayout;

/**
 * Once the tabs are laid out, selects the tab of the pager's current page (so it scrolls into
 * view).
 */
class TabLayoutSetupRunnable implements Runnable {

    private final LeagueTablesPagerFragment fragment;

    TabLayoutSetupRunnable(LeagueTablesPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.tabLayout != null) {
            TabLayout.Tab tab = fragment.tabLayout.getTabAt(fragment.currentPosition);
            if (tab != null) {
                tab.select();
            }
        }
    }
}
