package com.welravel.fbscore.features.match.detail.news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Casts the argument first, so passing anything other than a MatchNewsFragment fails with
 * ClassCastException.
 */
@QualifierMetadata
@DaggerGenerated
public final class MatchNewsFragment_MembersInjector implements MembersInjector<MatchNewsFragment> {
    @Override
    public final void injectMembers(Object o) {
        MatchNewsFragment fragment = (MatchNewsFragment) o;
        throw null;
    }
}
