/*
 * Gives a MatchCommentaryKeyEventsFragment its view-model factory field by pulling one value from
 * the provider given at construction.
 */
package com.welravel.fbscore.features.match.detail.commentary.events;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MatchCommentaryKeyEventsFragment_MembersInjector implements MembersInjector<MatchCommentaryKeyEventsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MatchCommentaryKeyEventsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MatchCommentaryKeyEventsFragment instance) {
    // get() runs on every injection, so whether fragments receive the same factory depends on the
    // provider's binding.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
