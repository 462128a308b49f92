/*
 * Supplies a MyFavouriteTeamFragment with its ViewModelProvider.Factory. The injector holds one
 * provider and, on each injectMembers call, copies that provider's current value into the
 * fragment's viewModelFactory field.
 */
package com.welravel.fbscore.features.settings.teams;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyFavouriteTeamFragment_MembersInjector implements MembersInjector<MyFavouriteTeamFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyFavouriteTeamFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MyFavouriteTeamFragment instance) {
    // Each call asks the provider again rather than reusing a value fetched earlier, so repeated
    // injection can assign a different factory.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
