/*
 * Holds the single injection step for VideoPlayerRowView: injectAnalyticsData writes the
 * component's analytics data into the view's field without checks.
 */
package com.welravel.fbscore.videos;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;

/**
 * Sets VideoPlayerRowView's injected field from the component.
 */
public final class VideoPlayerRowView_MembersInjector {

    private VideoPlayerRowView_MembersInjector() {
    }

    public static void injectAnalyticsData(VideoPlayerRowView instance, AppBaseData analyticsData) {
        instance.analyticsData = analyticsData;
    }
}
