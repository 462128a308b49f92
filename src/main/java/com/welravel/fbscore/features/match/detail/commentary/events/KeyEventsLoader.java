/*
 * Defers turning a Match into key-event items: call() runs the view model's itemMapper on the
 * stored match and returns the result untyped.
 */
package com.welravel.fbscore.features.match.detail.commentary.events;

import com.welravel.fbscore.domain.entities.Match;

import java.util.concurrent.Callable;

public final class KeyEventsLoader implements Callable {
    public final Match match;
    public final MatchCommentaryKeyEventsViewModel viewModel;

    public KeyEventsLoader(MatchCommentaryKeyEventsViewModel viewModel, Match match) {
        this.viewModel = viewModel;
        this.match = match;
    }

    @Override
    public final Object call() {
        // The mapping is run again on the calling thread at each call(), and nothing is cached.
        return this.viewModel.itemMapper.map(this.match);
    }
}
