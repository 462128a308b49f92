/*
 * Copies the component's preferences, base data and image module straight into a
 * FollowedTeamsActivity's fields.
 */
package com.welravel.fbscore.followedteams;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.di.modules.ImageModule;

import core.common.app.prefs.WebCorePrefs;

/**
 * Sets FollowedTeamsActivity's injected fields from the component.
 */
public final class FollowedTeamsActivity_MembersInjector {

    private FollowedTeamsActivity_MembersInjector() {
    }

    /**
     * Assigns the fields directly, so they must stay visible to this package; each argument is
     * stored as given, null included.
     */
    public static void injectMembers(FollowedTeamsActivity instance, WebCorePrefs prefs,
            AppBaseData baseData, ImageModule imageModule) {
        instance.webCorePrefs = prefs;
        instance.baseData = baseData;
        instance.imageModule = imageModule;
    }
}
