package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import java.util.Map;

/**
 * Holds the loaded template sections; any section the loaded data did not set stays null.
 */
public class AnalyticsData {
    Map<String, Object> common;
    Map<String, Object> commonState;
    Map<String, Object> commonAction;

    Map<String, Object> items;
    public AnalyticsData() {
    }

    public Map<String, Object> getCommon() {
        return common;
    }

    public Map<String, Object> getCommonState() {
        return commonState;
    }

    public Map<String, Object> getCommonAction() {
        return commonAction;
    }

    public Map<String, Object> getItems() {
        return items;
    }
}
