package com.welravel.fbscore.leaguetables;

import android.view.View;

/**
 * Bound click of the league card: opens the card's league tables.
 */
class LeagueCardClickListener implements View.OnClickListener {

    private final LeagueTablesListFragment_ViewBinding binding;
    private final LeagueTablesListFragment target;

    LeagueCardClickListener(LeagueTablesListFragment_ViewBinding binding, LeagueTablesListFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onLeagueCardClicked();
    }
}
