/*
 * Rx Action that, when run, asks the held MatchViewModel to poll the match card for the stored
 * matchId; it keeps no other state.
 */
package com.welravel.fbscore.features.match.master;

import io.reactivex.functions.Action;

public final class MatchViewModelRefreshAction implements Action {
    @Override
    public void run() {
        this.viewModel.pollMatchCard(this.matchId);
    }
    public MatchViewModelRefreshAction(MatchViewModel viewModel, long matchId) {
        this.viewModel = viewModel;
        this.matchId = matchId;
    }
    public final MatchViewModel viewModel;
    public final long matchId;
}
