/*
 * Sets the FabManager and ViewModelProvider.Factory fields of a MarketingFragment. The constructor
 * keeps one provider for each, and every injectMembers call draws a fresh value from both and
 * assigns them to the fragment.
 */
package com.welravel.fbscore.features.onboarding.marketing;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import com.welravel.fbscore.utils.FabManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MarketingFragment_MembersInjector
    implements MembersInjector<MarketingFragment> {
  public final Provider<FabManager> fabManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MarketingFragment_MembersInjector(Provider<FabManager> fabManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fabManagerProvider = fabManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(MarketingFragment instance) {
    // Each call replaces both fields, the FabManager first and the factory second.
    instance.fabManager = fabManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
