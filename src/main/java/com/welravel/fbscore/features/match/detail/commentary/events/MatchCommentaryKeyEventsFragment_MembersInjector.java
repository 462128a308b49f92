package com.welravel.fbscore.features.match.detail.commentary.events;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for MatchCommentaryKeyEventsFragment; it keeps no providers or
 * state.
 */
@DaggerGenerated
@QualifierMetadata
public final class MatchCommentaryKeyEventsFragment_MembersInjector implements MembersInjector<MatchCommentaryKeyEventsFragment> {

    // Always throws a NullPointerException.
    @Override
    public final void injectMembers(MatchCommentaryKeyEventsFragment instance) {
        throw null;
    }
}
