package com.welravel.fbscore.match;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per tab of the match screen. The tab contents of this version are not in the sources,
 * so each page is an empty fragment.
 */
public class MatchPagerAdapter extends FragmentStatePagerAdapter {

    private final List<MatchTabs.TabData> tabs = new ArrayList<>();

    public MatchPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setTabs(List<MatchTabs.TabData> tabsInfo) {
        tabs.clear();
        tabs.addAll(tabsInfo);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
