/*
 * Gives a MatchCommentaryFragment its view-model factory field by taking one value from the
 * provider passed to the constructor.
 */
package com.welravel.fbscore.features.match.detail.commentary;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MatchCommentaryFragment_MembersInjector implements MembersInjector<MatchCommentaryFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MatchCommentaryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchCommentaryFragment instance) {
    // The provider is asked anew on each injection, so whether fragments share a factory depends
    // on how it was bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
