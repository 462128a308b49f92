package com.welravel.digitalcontentsdk.analytics.chartbeat;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

/**
 * Notifies if the user typed
 * <p/>
 * Typically you should call this from within your views TextWatcher
 */
public class ChartbeatUserTyped extends AnalyticsMessage {
}
