/*
 * Supplies MatchFragment with its view-model factory by taking one instance from the provider
 * given at construction and writing it to the fragment's viewModelFactory field.
 */
package com.welravel.fbscore.features.match.master;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  public final Provider<Factory> viewModelFactoryProvider;

  public MatchFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchFragment matchFragment) {
    // A fresh get() runs on every injection call.
    matchFragment.viewModelFactory = viewModelFactoryProvider.get();
  }
}
