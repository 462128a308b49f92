/*
 * Sets the two injected fields of an OnboardingFavouriteTeamFragment, the FAB manager and the view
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
public final class OnboardingFavouriteTeamFragment_MembersInjector
    implements MembersInjector<OnboardingFavouriteTeamFragment> {
  public final Provider<FabManager> fabManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnboardingFavouriteTeamFragment_MembersInjector(Provider<FabManager> fabManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fabManagerProvider = fabManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(OnboardingFavouriteTeamFragment instance) {
    // This must run before the fragment reads either field. Each call asks the providers again, so
    // whether instances are shared depends on the scope of their bindings.
    instance.fabManager = fabManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
