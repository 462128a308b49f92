/*
 * Supplies CalendarViewModel objects for dependency injection. One factory instance is shared, but
 * every get() call builds a new view model.
 */
package com.welravel.fbscore.features.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {

    /**
     * The JVM loads this holder class only when create() first touches it, so the single factory
     * is made lazily and thread-safely.
     */
    public static final class InstanceHolder {
        public static final CalendarViewModel_Factory INSTANCE = new CalendarViewModel_Factory();
    }

    public static CalendarViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final CalendarViewModel get() {
        return new CalendarViewModel();
    }
}
