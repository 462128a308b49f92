/*
 * Gives a CalendarBottomSheetFragment its view-model factory field by taking one value from the
 * provider passed to the constructor.
 */
package com.welravel.fbscore.features.calendar;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CalendarBottomSheetFragment_MembersInjector implements MembersInjector<CalendarBottomSheetFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalendarBottomSheetFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(CalendarBottomSheetFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one factory
    // depends on how that provider was bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
