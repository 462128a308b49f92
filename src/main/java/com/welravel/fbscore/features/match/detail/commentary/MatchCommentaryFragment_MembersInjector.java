package com.welravel.fbscore.features.match.detail.commentary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for MatchCommentaryFragment; it holds no providers, so nothing
 * carries between calls.
 */
@DaggerGenerated
@QualifierMetadata
public final class MatchCommentaryFragment_MembersInjector implements MembersInjector<MatchCommentaryFragment> {

    // Always throws a NullPointerException.
    @Override
    public final void injectMembers(MatchCommentaryFragment instance) {
        throw null;
    }
}
