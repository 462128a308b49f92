package com.welravel.fbscore.analytics.events;

import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureTrack;
import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.analytics.bridge.AnalyticsEventBuilder;

/**
 * A tracked screen view of the older screens. The builder collects the variables and resolves the
 * template named by the analytics key; post() sends it on the bus to the tracker.
 */
public class NavigationEvent extends OmnitureTrack {

    public static Builder builder(String analyticsKey, AppBaseData appBaseData) {
        return new Builder(analyticsKey, appBaseData);
    }

    @Override
    public String getState() {
        return (String) getTags().get("pageName");
    }

    public static final class Builder extends AnalyticsEventBuilder {

        Builder(String analyticsKey, AppBaseData appBaseData) {
            super(analyticsKey, appBaseData);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends AnalyticsMessage> T build() {
            NavigationEvent event = new NavigationEvent();
            if (appBaseData != null) {
                event.injectTags(appBaseData);
            }
            injectTags(event);
            return (T) event;
        }
    }
}
