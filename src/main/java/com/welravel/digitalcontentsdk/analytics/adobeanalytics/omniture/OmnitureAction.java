package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

/**
 * Tracked as an action; getAction names it for OmnitureWrapper.trackAction.
 */
public abstract class OmnitureAction extends AnalyticsMessage {
    abstract public String getAction();
}
