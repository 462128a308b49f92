package com.welravel.fbscore.analytics.events;

import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAction;
import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.analytics.bridge.AnalyticsEventBuilder;

/**
 * A tracked user action of the older screens. The builder collects the variables and resolves the
 * template named by the analytics key; post() sends it on the bus to the tracker.
 */
public class ActionEvent extends OmnitureAction {

    public static Builder builder(String analyticsKey, AppBaseData appBaseData) {
        return new Builder(analyticsKey, appBaseData);
    }

    @Override
    public String getAction() {
        return (String) getTags().get("action");
    }

    public static final class Builder extends AnalyticsEventBuilder {

        Builder(String analyticsKey, AppBaseData appBaseData) {
            super(analyticsKey, appBaseData);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends AnalyticsMessage> T build() {
            ActionEvent event = new ActionEvent();
            if (appBaseData != null) {
                event.injectTags(appBaseData);
            }
            injectTags(event);
            return (T) event;
        }
    }
}
