package com.welravel.fbscore.features.settings.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for NotificationsFragment; it declares no qualified members.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector
    implements MembersInjector<NotificationsFragment> {
  @Override
  public final void injectMembers(NotificationsFragment instance) {
    throw null;
  }
}
