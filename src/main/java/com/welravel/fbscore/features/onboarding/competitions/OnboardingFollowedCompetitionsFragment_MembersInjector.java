/*
 * Injects two fields into an OnboardingFollowedCompetitionsFragment: a FabManager and a
 * ViewModelProvider.Factory, each taken from its own provider held since construction. Every
 * injectMembers call asks both providers again and writes the results into the fragment.
 */
package com.welravel.fbscore.features.onboarding.competitions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import com.welravel.fbscore.utils.FabManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingFollowedCompetitionsFragment_MembersInjector
    implements MembersInjector<OnboardingFollowedCompetitionsFragment> {
  public final Provider<FabManager> fabManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnboardingFollowedCompetitionsFragment_MembersInjector(Provider<FabManager> fabManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fabManagerProvider = fabManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(OnboardingFollowedCompetitionsFragment instance) {
    // Both assignments run on every call and overwrite earlier values; the FabManager is fetched
    // first, then the factory.
    instance.fabManager = fabManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
