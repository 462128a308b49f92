package com.welravel.fbscore.features.onboarding.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger calls injectMembers with each OnboardingNotificationsFragment it is asked to populate.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnboardingNotificationsFragment_MembersInjector
    implements MembersInjector<OnboardingNotificationsFragment> {
  @Override
  public void injectMembers(OnboardingNotificationsFragment instance) {
        throw null;
}
}
