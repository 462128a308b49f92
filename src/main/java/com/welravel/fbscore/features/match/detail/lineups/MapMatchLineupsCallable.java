/*
 * Packages the mapping of one Match into lineup items as a Callable, so the mapping runs on
 * whichever thread invokes call(). The result is what MatchLineupsItemMapper.INSTANCE.map returns
 * for the captured match.
 */
package com.welravel.fbscore.features.match.detail.lineups;

import com.welravel.fbscore.domain.entities.Match;
import com.welravel.fbscore.mappers.MatchLineupsItemMapper;

import java.util.concurrent.Callable;

public final class MapMatchLineupsCallable implements Callable {
    public final Match match;
    public final MatchLineupsViewModel viewModel;

    public MapMatchLineupsCallable(MatchLineupsViewModel matchLineupsViewModel, Match match) {
        this.viewModel = matchLineupsViewModel;
        this.match = match;
    }

    @Override
    public final Object call() {
        return MatchLineupsItemMapper.INSTANCE.map(this.match);
    }
}
