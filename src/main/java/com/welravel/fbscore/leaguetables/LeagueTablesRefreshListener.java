package com.welravel.fbscore.leaguetables;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the league tables list: loads the tables again.
 */
class LeagueTablesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final LeagueTablesListFragment fragment;

    LeagueTablesRefreshListener(LeagueTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadLeagueTables(fragment.displayMode);
    }
}
