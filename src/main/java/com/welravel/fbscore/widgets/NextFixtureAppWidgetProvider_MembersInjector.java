package com.welravel.fbscore.widgets;

import com.welravel.fbscore.home.data.BitmapCache;

import core.common.base.utils.tracking.EventLogger;

/**
 * Sets the widget provider's injected fields from the component.
 */
public final class NextFixtureAppWidgetProvider_MembersInjector {

    private NextFixtureAppWidgetProvider_MembersInjector() {
    }

    /** The context of the update being handled. */
    public static android.content.Context contextOf(NextFixtureAppWidgetProvider instance) {
        return instance.context;
    }

    public static void injectMembers(NextFixtureAppWidgetProvider instance, EventLogger logger,
            BitmapCache fixtureLoader) {
        instance.logger = logger;
        instance.fixtureLoader = fixtureLoader;
    }
}
