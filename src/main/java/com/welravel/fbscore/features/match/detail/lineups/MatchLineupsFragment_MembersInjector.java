/*
 * Sets a MatchLineupsFragment's viewModelFactory from a Dagger provider. Every injectMembers call
 * fetches a value afresh, so sharing across fragments is decided by the provider's binding, not
 * here.
 */
package com.welravel.fbscore.features.match.detail.lineups;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MatchLineupsFragment_MembersInjector implements MembersInjector<MatchLineupsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MatchLineupsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchLineupsFragment instance) {
    // The direct field write needs viewModelFactory to stay non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
