package com.welravel.digitalcontentsdk.analytics.chartbeat;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

/**
 * Notifies an interaction by the user
 * <p/>
 * Typically you should call this from within your views OnClickListener
 * <p/>
 * If the view is a parent view you may also need to set onInteractListeners for your child views
 */
public class ChartbeatUserInteraction extends AnalyticsMessage {
}
