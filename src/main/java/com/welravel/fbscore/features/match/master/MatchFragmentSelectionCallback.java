/*
 * Function0 callback that, when invoked, asks the fragment's view model to refresh the match with
 * the stored id; a null matchId makes it return without doing anything.
 */
package com.welravel.fbscore.features.match.master;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MatchFragmentSelectionCallback implements Function0<Unit> {
    @Override
    public Unit invoke() {
        Long matchId = this.matchId;
        if (matchId != null) {
            fragment.getViewModel().refreshMatch(matchId);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
    public MatchFragmentSelectionCallback(Long matchId, MatchFragment fragment) {
        this.matchId = matchId;
        this.fragment = fragment;
    }
    public final Long matchId;
    public final MatchFragment fragment;
}
