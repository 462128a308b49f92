/*
 * Gives an OnboardingNotificationsFragment its FabManager and ViewModelProvider.Factory. Both
 * providers are kept from construction, and injectMembers fetches one value from each on every
 * call and stores them in the fragment's fields.
 */
package com.welravel.fbscore.features.onboarding.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import com.welravel.fbscore.utils.FabManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingNotificationsFragment_MembersInjector
    implements MembersInjector<OnboardingNotificationsFragment> {
  public final Provider<FabManager> fabManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnboardingNotificationsFragment_MembersInjector(Provider<FabManager> fabManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fabManagerProvider = fabManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(OnboardingNotificationsFragment instance) {
    // Earlier values in these fields are overwritten, with the FabManager set before the factory.
    instance.fabManager = fabManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
