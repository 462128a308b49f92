package com.welravel.fbscore.features.match.detail.lineups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MatchLineupsFragment_MembersInjector implements MembersInjector<MatchLineupsFragment> {
    @Override
    public final void injectMembers(Object obj) {
        // The cast throws ClassCastException when Dagger passes anything other than a
        // MatchLineupsFragment.
        MatchLineupsFragment matchLineupsFragment = (MatchLineupsFragment) obj;
        throw null;
    }
}
