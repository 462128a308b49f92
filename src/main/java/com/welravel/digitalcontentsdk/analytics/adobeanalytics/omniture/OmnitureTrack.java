package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

/**
 * Tracked as a state; getState names it for OmnitureWrapper.trackState.
 */
public abstract class OmnitureTrack extends AnalyticsMessage {
    abstract public String getState();
}
