package com.welravel.fbscore.leaguetables;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The tables list's layout: a vertical list that scrolls by itself except in the card, whose
 * rows scroll with the screen around it.
 */
class TablesLayoutManager extends LinearLayoutManager {

    private final LeagueTablesListFragment fragment;

    TablesLayoutManager(LeagueTablesListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return fragment.displayMode != 1 && super.canScrollVertically();
    }
}
