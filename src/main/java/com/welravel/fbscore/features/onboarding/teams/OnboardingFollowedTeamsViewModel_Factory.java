/*
 * Creates an OnboardingFollowedTeamsViewModel on demand, passing it a Navigator obtained from the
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
public final class OnboardingFollowedTeamsViewModel_Factory implements Factory<OnboardingFollowedTeamsViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public OnboardingFollowedTeamsViewModel_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final OnboardingFollowedTeamsViewModel get() {
    // Every call returns a new view model. The Navigator is shared between view models only if its
    // provider is scoped.
    return new OnboardingFollowedTeamsViewModel(navigatorProvider.get());
  }
}
