/*
 * Supplies an OnboardingBottomSheetFragment with its ViewModelProvider.Factory. The provider is
 * held from construction, and each injectMembers call fetches a factory from it and writes it into
 * the fragment's field.
 */
package com.welravel.fbscore.features.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingBottomSheetFragment_MembersInjector
    implements MembersInjector<OnboardingBottomSheetFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnboardingBottomSheetFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(OnboardingBottomSheetFragment instance) {
    // A fresh get() runs on every call and overwrites any factory already stored in the field.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
