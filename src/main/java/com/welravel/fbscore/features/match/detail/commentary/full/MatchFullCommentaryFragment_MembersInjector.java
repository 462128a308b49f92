/*
 * Gives a MatchFullCommentaryFragment its fullCommentaryViewModelFactory field by taking one value
 * from the provider passed to the constructor.
 */
package com.welravel.fbscore.features.match.detail.commentary.full;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MatchFullCommentaryFragment_MembersInjector implements MembersInjector<MatchFullCommentaryFragment> {
  public final Provider<ViewModelProvider.Factory> fullCommentaryViewModelFactoryProvider;

  public MatchFullCommentaryFragment_MembersInjector(Provider<ViewModelProvider.Factory> fullCommentaryViewModelFactoryProvider) {
    this.fullCommentaryViewModelFactoryProvider = fullCommentaryViewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchFullCommentaryFragment instance) {
    // This is queried anew on each injection, so whether fragments share one factory depends on
    // how the provider was bound.
    instance.fullCommentaryViewModelFactory = fullCommentaryViewModelFactoryProvider.get();
  }
}
