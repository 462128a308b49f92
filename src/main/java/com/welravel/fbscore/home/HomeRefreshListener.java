package com.welravel.fbscore.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh reloads every section of the feed.
 */
class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onTabRefresh(HomePresenter.REFRESH_ALL);
    }
}
