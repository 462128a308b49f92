/*
 * Supplies MatchVideoFragment with its view-model factory: injectMembers takes one instance from
 * the provider it was built with and stores it in the fragment's viewModelFactory field.
 */
package com.welravel.fbscore.features.match.detail.video;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchVideoFragment_MembersInjector implements MembersInjector<MatchVideoFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MatchVideoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchVideoFragment instance) {
    // get() runs on every injection, so what the fragment receives depends on how the provider
    // itself is scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
