/*
 * Pages one full league tables list per league tab, each created in display mode 0 for the
 * adapter's team, with the tab's title as the page title. setTabs swaps in the tab list and tells
 * the pager to rebuild.
 */
package com.welravel.fbscore.leaguetables;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One full league tables list per tab, for the pager's team.
 */
public class LeagueTablesPagerAdapter extends FragmentStatePagerAdapter {

    private final String teamId;
    private List<LeagueTab> tabs = new ArrayList<>();

    public LeagueTablesPagerAdapter(FragmentManager fragmentManager, String teamId) {
        // Only the current page's fragment is resumed; the off-screen pages stay in the started
        // state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.teamId = teamId;
    }

    public void setTabs(List<LeagueTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return LeagueTablesListFragment.newInstance(tabs.get(position).getLeagueId(), teamId, 0);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
