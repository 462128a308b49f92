/*
 * Supplies a LineupFragment's viewModelFactory field from a Dagger provider. Each injectMembers
 * call asks the provider again, so whether fragments share one factory depends on how that
 * provider is bound.
 */
package com.welravel.fbscore.features.match.detail.lineups;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LineupFragment_MembersInjector implements MembersInjector<LineupFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LineupFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(LineupFragment instance) {
    // The field is assigned directly rather than through a setter, so it must stay visible to this
    // package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
