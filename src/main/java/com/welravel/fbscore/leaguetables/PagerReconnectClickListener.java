/*
 * Forwards each click of the league tables pager's reconnect button to the pager fragment's
 * reconnectOnClick, passing nothing from the clicked view.
 */
package com.welravel.fbscore.leaguetables;

import android.view.View;

/**
 * Bound click of the tables pager's reconnect button.
 */
class PagerReconnectClickListener implements View.OnClickListener {

    private final LeagueTablesPagerFragment_ViewBinding binding;
    private final LeagueTablesPagerFragment target;

    PagerReconnectClickListener(LeagueTablesPagerFragment_ViewBinding binding, LeagueTablesPagerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.reconnectOnClick();
    }
}
