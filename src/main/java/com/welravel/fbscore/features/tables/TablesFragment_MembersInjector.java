package com.welravel.fbscore.features.tables;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Supplies a TablesFragment with its ViewModelProvider.Factory. It keeps one provider and, on each
 * injectMembers call, writes that provider's current value into the fragment's viewModelFactory
 * field.
 */
@DaggerGenerated
@QualifierMetadata
public final class TablesFragment_MembersInjector implements MembersInjector<TablesFragment> {
  public final Provider<Factory> viewModelFactoryProvider;

  public TablesFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(TablesFragment instance) {
    // The provider is asked on each call; no value is kept between injections.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
