package com.welravel.fbscore.features.match.detail.commentary.full;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for MatchFullCommentaryFragment; it holds no providers or
 * state between calls.
 */
@DaggerGenerated
@QualifierMetadata
public final class MatchFullCommentaryFragment_MembersInjector implements MembersInjector<MatchFullCommentaryFragment> {

    // Always throws a NullPointerException.
    @Override
    public final void injectMembers(MatchFullCommentaryFragment instance) {
        throw null;
    }
}
