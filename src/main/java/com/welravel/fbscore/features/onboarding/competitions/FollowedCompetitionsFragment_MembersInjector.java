package com.welravel.fbscore.features.onboarding.competitions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger calls injectMembers with each FollowedCompetitionsFragment it is asked to populate.
 */
@DaggerGenerated
@QualifierMetadata
public final class FollowedCompetitionsFragment_MembersInjector
    implements MembersInjector<FollowedCompetitionsFragment> {
  @Override
  public void injectMembers(FollowedCompetitionsFragment instance) {
        throw null;
}
}
