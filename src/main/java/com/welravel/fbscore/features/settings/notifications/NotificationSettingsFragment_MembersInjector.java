package com.welravel.fbscore.features.settings.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for NotificationSettingsFragment; it declares no qualified members.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsFragment_MembersInjector
    implements MembersInjector<NotificationSettingsFragment> {
  @Override
  public final void injectMembers(NotificationSettingsFragment instance) {
    throw null;
  }
}
