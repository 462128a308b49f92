package com.welravel.fbscore.features.tables;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Supplies a TableFragment with its ViewModelProvider.Factory. It keeps one provider and, on each
 * injectMembers call, assigns the provider's current value to the fragment's viewModelFactory
 * field.
 */
@DaggerGenerated
@QualifierMetadata
public final class TableFragment_MembersInjector implements MembersInjector<TableFragment> {
  public final Provider<Factory> viewModelFactoryProvider;

  public TableFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(TableFragment instance) {
    // The provider is read afresh on every call.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
