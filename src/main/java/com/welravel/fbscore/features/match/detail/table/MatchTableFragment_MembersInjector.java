package com.welravel.fbscore.features.match.detail.table;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Casts the argument first, so passing anything other than a MatchTableFragment fails with
 * ClassCastException.
 */
@QualifierMetadata
@DaggerGenerated
public final class MatchTableFragment_MembersInjector implements MembersInjector<MatchTableFragment> {
    @Override
    public final void injectMembers(Object o) {
        MatchTableFragment fragment = (MatchTableFragment) o;
        throw null;
    }
}
