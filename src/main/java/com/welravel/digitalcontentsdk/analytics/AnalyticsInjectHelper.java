/*
 * Keeps one static AnalyticsComponent that initRoot builds from an Application or
 * setAnalyticsComponent replaces directly. getAnalyticsComponent returns null until one of those
 * two has run.
 */
package com.welravel.digitalcontentsdk.analytics;

import android.app.Application;

public final class AnalyticsInjectHelper {
    private static AnalyticsComponent analyticsComponent;

    /**
     * Overwrites whatever component is held, so later lookups go to the supplied one.
     */
    public static void setAnalyticsComponent(AnalyticsComponent analyticsComponent) {
        AnalyticsInjectHelper.analyticsComponent = analyticsComponent;
    }

    /**
     * Each call builds a brand-new component, so objects fetched from an earlier component are not
     * the ones later getters return.
     */
    public static void initRoot(Application application) {
        analyticsComponent = getAnalyticsComponentBuilder(application).build();
    }

    /**
     * Only analyticsModule is set; the builder fills in default logger and event bus modules
     * itself.
     */
    private static DaggerAnalyticsComponent.Builder getAnalyticsComponentBuilder(Application application) {
        return DaggerAnalyticsComponent.builder()
                .analyticsModule(new AnalyticsModule(application));
    }

    public static AnalyticsComponent getAnalyticsComponent() {
        return analyticsComponent;
    }
}
