/*
 * Supplies, on demand, the adapter items for the match's news listing, taken from the view state
 * given at construction. Each item click creates a new MatchNewsHandler bound to the fragment and
 * passes it the clicked item.
 */
package com.welravel.fbscore.features.match.detail.news;

import com.welravel.fbscore.features.news.NewsAdapterMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MatchNewsAdapterProvider implements Function0 {
    public final MatchNewsViewModel.ViewState viewState;
    public final MatchNewsFragment fragment;

    public MatchNewsAdapterProvider(MatchNewsViewModel.ViewState viewState, MatchNewsFragment newsFragment) {
        this.viewState = viewState;
        this.fragment = newsFragment;
    }

    @Override
    public final Object invoke() {
        return NewsAdapterMapper.INSTANCE.mapToItems(this.viewState.getMatchListing(), false, false, true, item -> { new MatchNewsHandler(this.fragment, 3).invoke(item); return Unit.INSTANCE; });
    }
}
