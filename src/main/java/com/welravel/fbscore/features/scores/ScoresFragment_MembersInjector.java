/*
 * Fills the view model factory field of a ScoresFragment from the injected provider.
 */
package com.welravel.fbscore.features.scores;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ScoresFragment_MembersInjector implements MembersInjector<ScoresFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScoresFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(ScoresFragment instance) {
    // This runs before the fragment creates its view model. A new get() is made on each injection.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
