package com.welravel.fbscore.features.match.detail.lineups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LineupFragment_MembersInjector implements MembersInjector<LineupFragment> {
    @Override
    public final void injectMembers(Object obj) {
        // The cast throws ClassCastException when Dagger passes anything other than a
        // LineupFragment.
        LineupFragment lineupFragment = (LineupFragment) obj;
        throw null;
    }
}
