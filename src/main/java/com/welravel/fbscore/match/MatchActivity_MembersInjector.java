package com.welravel.fbscore.match;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;

/**
 * Sets MatchActivity's package-private injected field from the component.
 */
public final class MatchActivity_MembersInjector {

    private MatchActivity_MembersInjector() {
    }

    public static void injectBaseData(MatchActivity instance, AppBaseData baseData) {
        instance.baseData = baseData;
    }
}
