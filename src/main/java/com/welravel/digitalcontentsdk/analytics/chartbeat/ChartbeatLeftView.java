package com.welravel.digitalcontentsdk.analytics.chartbeat;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

/**
 * Untracks a page view to chartbeat
 * <p/>
 * Your app should ensure you call a ChartbeatLeftView when a user has left a view/app which you have previously tracked using a ChartbeatTrackView
 * <p/>
 * In the case of applications inferred URLs are used in place of the view id
 */
public class ChartbeatLeftView extends AnalyticsMessage {
    /**
     * Passed unchanged to userLeftView, so it should equal the view id sent in the earlier
     * ChartbeatTrackView.
     */
    private final String viewId;

    public ChartbeatLeftView(String viewId) {
        this.viewId = viewId;
    }

    /**
     * The view id to untrack
     *
     * @return the view id
     */
    public String getViewId() {
        return viewId;
    }
}
