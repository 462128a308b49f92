package com.welravel.fbscore.features.match.detail.stats;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Casts the argument first, so passing anything other than a MatchStatsFragment fails with
 * ClassCastException.
 */
@QualifierMetadata
@DaggerGenerated
public final class MatchStatsFragment_MembersInjector implements MembersInjector<MatchStatsFragment> {
    @Override
    public final void injectMembers(Object o) {
        MatchStatsFragment fragment = (MatchStatsFragment) o;
        throw null;
    }
}
