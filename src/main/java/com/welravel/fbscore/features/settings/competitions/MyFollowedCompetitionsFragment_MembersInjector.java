/*
 * Fills the view model factory field of a MyFollowedCompetitionsFragment from the injected
 * provider.
 */
package com.welravel.fbscore.features.settings.competitions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyFollowedCompetitionsFragment_MembersInjector
    implements MembersInjector<MyFollowedCompetitionsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyFollowedCompetitionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MyFollowedCompetitionsFragment instance) {
    // This must happen before the fragment creates its view model. The provider is asked again on
    // each injection.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
