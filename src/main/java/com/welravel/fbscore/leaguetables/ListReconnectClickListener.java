/*
 * Forwards each click of the league tables list's reconnect button to the list fragment's
 * reconnectOnClick, passing nothing from the clicked view.
 */
package com.welravel.fbscore.leaguetables;

import android.view.View;

/**
 * Bound click of the tables list's reconnect button.
 */
class ListReconnectClickListener implements View.OnClickListener {

    private final LeagueTablesListFragment_ViewBinding binding;
    private final LeagueTablesListFragment target;

    ListReconnectClickListener(LeagueTablesListFragment_ViewBinding binding, LeagueTablesListFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.reconnectOnClick();
    }
}
