/*
 * Dagger member injector that fills the stats fragment's view model factory field. Each
 * injectMembers call asks the provider again, so the fragment gets whatever instance the
 * provider's binding hands out at that moment.
 */
package com.welravel.fbscore.features.match.detail.stats;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchStatsFragment_MembersInjector implements MembersInjector<MatchStatsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MatchStatsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchStatsFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
