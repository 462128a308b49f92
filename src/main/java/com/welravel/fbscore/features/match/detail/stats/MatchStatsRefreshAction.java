/*
 * Zero-argument callback that asks the fragment's match view model to reload one match. The match
 * id is fixed at construction, so every invocation refreshes that same match.
 */
package com.welravel.fbscore.features.match.detail.stats;

import com.welravel.fbscore.features.match.master.MatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MatchStatsRefreshAction implements Function0<Unit> {
    public final MatchStatsFragment fragment;
    public final long matchId;

    public MatchStatsRefreshAction(MatchStatsFragment matchStatsFragment, long matchId) {
        this.fragment = matchStatsFragment;
        this.matchId = matchId;
    }

    @Override
    public final Unit invoke() {
        ((MatchViewModel) this.fragment.getMatchViewModel().getValue()).refreshMatch(this.matchId);
        return Unit.INSTANCE;
    }
}
