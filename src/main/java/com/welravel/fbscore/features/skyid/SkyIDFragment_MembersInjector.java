package com.welravel.fbscore.features.skyid;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Supplies a SkyIDFragment with its ViewModelProvider.Factory. It keeps one provider and, on each
 * injectMembers call, assigns that provider's current value to the fragment's viewModelFactory
 * field.
 */
@DaggerGenerated
@QualifierMetadata
public final class SkyIDFragment_MembersInjector implements MembersInjector<SkyIDFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SkyIDFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(SkyIDFragment instance) {
    // The provider is read anew on each call instead of caching one factory.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
