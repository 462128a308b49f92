/*
 * A zero-argument function that, when invoked, runs the captured view state's resource through the
 * LineupTabMapper singleton and returns the mapped value.
 */
package com.welravel.fbscore.features.match.detail.lineups;

import com.welravel.fbscore.domain.utils.Mapper;

import kotlin.jvm.functions.Function0;

public final class LineupTabContentLambda implements Function0 {
    /**
     * Selects the branch in invoke. Only 0 has its own case; every other value takes the default.
     */
    public final int id;
    public final MatchLineupsViewModel.LineupsViewState state;

    public LineupTabContentLambda(MatchLineupsViewModel.LineupsViewState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Mapper lineupTabMapper = LineupTabMapper.INSTANCE;
        // The resource is read from the state on each invoke, not at construction, so repeated
        // calls map whatever the state holds at that moment.
        MatchLineupsViewModel.LineupsViewState lineupsViewState = this.state;
        // Both branches map the same resource through LineupTabMapper, so the result does not
        // depend on id.
        switch (i) {
            case 0:
                return lineupTabMapper.mapResource(lineupsViewState.getResource());
            default:
                return lineupTabMapper.mapResource(lineupsViewState.getResource());
        }
    }
}
