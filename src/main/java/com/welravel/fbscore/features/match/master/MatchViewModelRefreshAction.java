package com.welravel.fbscore.features.match.master;

import io.reactivex.functions.Action;

/**
 * Polls the match card for the id captured at construction, so every run targets the same match.
 */
public final class MatchViewModelRefreshAction implements Action {
    @Override
    public void run() {
        MatchViewModel vm = this.viewModel;
        long id = this.matchId;
        vm.pollMatchCard(id);
    }
    public MatchViewModelRefreshAction(MatchViewModel viewModel, long matchId) {
        this.viewModel = viewModel;
        this.matchId = matchId;
    }
    public final MatchViewModel viewModel;
    public final long matchId;
}
