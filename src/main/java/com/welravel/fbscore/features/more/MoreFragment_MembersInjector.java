/*
 * Supplies MoreFragment with its view-model factory: injectMembers takes one instance from the
 * stored provider and assigns it to the fragment's viewModelFactory field.
 */
package com.welravel.fbscore.features.more;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MoreFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MoreFragment instance) {
    // The provider is queried again on each call.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
