/*
 * Dagger member injector that fills the news fragment's view model factory field. Each
 * injectMembers call asks the provider again, so the fragment gets whatever instance the
 * provider's binding hands out at that moment.
 */
package com.welravel.fbscore.features.match.detail.news;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchNewsFragment_MembersInjector implements MembersInjector<MatchNewsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MatchNewsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchNewsFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
