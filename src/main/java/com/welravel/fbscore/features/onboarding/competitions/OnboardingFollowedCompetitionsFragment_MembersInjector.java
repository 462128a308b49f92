package com.welravel.fbscore.features.onboarding.competitions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger calls injectMembers with each OnboardingFollowedCompetitionsFragment it is asked to
 * populate.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnboardingFollowedCompetitionsFragment_MembersInjector
    implements MembersInjector<OnboardingFollowedCompetitionsFragment> {
  @Override
  public void injectMembers(OnboardingFollowedCompetitionsFragment instance) {
        throw null;
}
}
