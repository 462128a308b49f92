/*
 * Holds the single injection step for WatchLiveActivity, writing the component's analytics base
 * data into its appBaseData field without checks.
 */
package com.welravel.fbscore.watchlive;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;

/**
 * Sets WatchLiveActivity's injected field from the component.
 */
public final class WatchLiveActivity_MembersInjector {

    private WatchLiveActivity_MembersInjector() {
    }

    public static void injectAppBaseData(WatchLiveActivity instance, AppBaseData appBaseData) {
        instance.appBaseData = appBaseData;
    }
}
