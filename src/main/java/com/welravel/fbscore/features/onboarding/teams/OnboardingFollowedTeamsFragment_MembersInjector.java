package com.welravel.fbscore.features.onboarding.teams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for OnboardingFollowedTeamsFragment; the bare QualifierMetadata means it
 * declares no qualified members.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFollowedTeamsFragment_MembersInjector
    implements MembersInjector<OnboardingFollowedTeamsFragment> {
  @Override
  public final void injectMembers(OnboardingFollowedTeamsFragment instance) {
    throw null;
  }
}
