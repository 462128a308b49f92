/*
 * Fills the single injected field of a TeamsFragment, its view model factory, from a provider.
 */
package com.welravel.fbscore.features.onboarding.teams;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeamsFragment_MembersInjector implements MembersInjector<TeamsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TeamsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(TeamsFragment instance) {
    // This has to run before the fragment asks for its view model. Otherwise viewModelFactory is
    // still unset.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
