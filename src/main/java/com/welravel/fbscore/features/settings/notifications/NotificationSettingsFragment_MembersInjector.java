/*
 * Fills the view model factory field of a NotificationSettingsFragment from the injected provider.
 */
package com.welravel.fbscore.features.settings.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsFragment_MembersInjector
    implements MembersInjector<NotificationSettingsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(NotificationSettingsFragment instance) {
    // This must run before the fragment obtains its view model. Otherwise viewModelFactory is
    // unset.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
