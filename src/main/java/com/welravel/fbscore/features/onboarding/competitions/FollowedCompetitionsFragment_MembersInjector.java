/*
 * Fills a FollowedCompetitionsFragment's viewModelFactory field. The constructor keeps the
 * ViewModelProvider.Factory provider, and injectMembers asks it for a factory each time it runs
 * and assigns the result to the fragment.
 */
package com.welravel.fbscore.features.onboarding.competitions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FollowedCompetitionsFragment_MembersInjector
    implements MembersInjector<FollowedCompetitionsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowedCompetitionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(FollowedCompetitionsFragment instance) {
    // A later call replaces whatever factory an earlier call stored.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
