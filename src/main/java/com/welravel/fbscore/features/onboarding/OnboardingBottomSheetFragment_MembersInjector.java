package com.welravel.fbscore.features.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger calls injectMembers with each OnboardingBottomSheetFragment it is asked to populate.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnboardingBottomSheetFragment_MembersInjector
    implements MembersInjector<OnboardingBottomSheetFragment> {
  @Override
  public void injectMembers(OnboardingBottomSheetFragment instance) {
        throw null;
}
}
