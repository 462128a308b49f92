/*
 * Copies the five dependencies passed to injectMembers straight into the video list activity's
 * fields in a single call. It makes no checks, so each argument, null included, ends up in its
 * field as given.
 */
package com.welravel.fbscore.videolayer;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.OmnitureAnalytics;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.application.remote.RemotePlayMonitor;

/**
 * Sets the video list screen's injected members (its fields are package-private or protected).
 */
public final class VideoLayerActivity_MembersInjector {

    private VideoLayerActivity_MembersInjector() {
    }

    /**
     * Each argument overwrites its field, so calling this again replaces all five dependencies.
     */
    public static void injectMembers(VideoLayerActivity activity, VideoListAdapter adapter, UserSession userSession,
            AppBaseData baseData, OmnitureAnalytics analyticsService, RemotePlayMonitor remotePlayMonitor) {
        activity.adapter = adapter;
        activity.userSession = userSession;
        activity.baseData = baseData;
        activity.analyticsService = analyticsService;
        activity.remotePlayMonitor = remotePlayMonitor;
    }
}
