package com.welravel.fbscore.features.onboarding.teams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for OnboardingFavouriteTeamFragment; the bare QualifierMetadata means it
 * declares no qualified members.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFavouriteTeamFragment_MembersInjector
    implements MembersInjector<OnboardingFavouriteTeamFragment> {
  @Override
  public final void injectMembers(OnboardingFavouriteTeamFragment instance) {
    throw null;
  }
}
