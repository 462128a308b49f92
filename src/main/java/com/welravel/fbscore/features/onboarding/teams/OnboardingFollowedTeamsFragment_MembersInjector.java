/*
 * Sets the two injected fields of an OnboardingFollowedTeamsFragment, the FAB manager and the view
 * model factory, from their providers.
 */
package com.welravel.fbscore.features.onboarding.teams;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import com.welravel.fbscore.utils.FabManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingFollowedTeamsFragment_MembersInjector
    implements MembersInjector<OnboardingFollowedTeamsFragment> {
  public final Provider<FabManager> fabManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnboardingFollowedTeamsFragment_MembersInjector(Provider<FabManager> fabManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fabManagerProvider = fabManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(OnboardingFollowedTeamsFragment instance) {
    // This must be done before the fragment uses fabManager or viewModelFactory. Both values are
    // fetched again on every call, so sharing follows the providers' scopes.
    instance.fabManager = fabManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
