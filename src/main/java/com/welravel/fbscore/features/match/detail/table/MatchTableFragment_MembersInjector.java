/*
 * Dagger member injector that fills the table fragment's view model factory field. Each
 * injectMembers call asks the provider again, so the fragment gets whatever instance the
 * provider's binding hands out at that moment.
 */
package com.welravel.fbscore.features.match.detail.table;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchTableFragment_MembersInjector implements MembersInjector<MatchTableFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MatchTableFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchTableFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
