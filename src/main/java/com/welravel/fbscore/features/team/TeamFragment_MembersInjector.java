/*
 * Supplies a TeamFragment with its ViewModelProvider.Factory by copying the held provider's
 * current value into the fragment's viewModelFactory field on each injectMembers call.
 */
package com.welravel.fbscore.features.team;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for TeamFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  public final Provider<Factory> viewModelFactoryProvider;

  public TeamFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(TeamFragment instance) {
    // The provider is read on every call and never cached.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
