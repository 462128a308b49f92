package com.welravel.fbscore.features.calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for CalendarBottomSheetFragment; it holds no providers, so no
 * state carries between calls.
 */
@DaggerGenerated
@QualifierMetadata
public final class CalendarBottomSheetFragment_MembersInjector implements MembersInjector<CalendarBottomSheetFragment> {

    // Always throws a NullPointerException.
    @Override
    public final void injectMembers(CalendarBottomSheetFragment instance) {
        throw null;
    }
}
