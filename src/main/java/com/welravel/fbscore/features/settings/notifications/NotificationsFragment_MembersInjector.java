/*
 * Fills the view model factory field of a NotificationsFragment from the injected provider.
 */
package com.welravel.fbscore.features.settings.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector
    implements MembersInjector<NotificationsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(NotificationsFragment instance) {
    // This must run before the fragment requests its view model. A new get() is made for every
    // injected instance.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
