/*
 * Creates an OnboardingFavouriteTeamViewModel on demand, wiring in a Navigator taken from the
 * injected provider.
 */
package com.welravel.fbscore.features.onboarding.teams;

import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFavouriteTeamViewModel_Factory implements Factory<OnboardingFavouriteTeamViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public OnboardingFavouriteTeamViewModel_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final OnboardingFavouriteTeamViewModel get() {
    // Each get() builds a new view model and queries the provider again. Any sharing of the
    // Navigator comes from that provider's scope.
    return new OnboardingFavouriteTeamViewModel(navigatorProvider.get());
  }
}
