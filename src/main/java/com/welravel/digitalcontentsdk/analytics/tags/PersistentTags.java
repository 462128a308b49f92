package com.welravel.digitalcontentsdk.analytics.tags;

import java.util.HashMap;
import java.util.Map;

/**
 * Tags that the analytics services add to every tracked state and action
 * (AnalyticsMessage.injectPersistentTags copies them into the message).
 */
public class PersistentTags {
    private final Map<String, Object> tags = new HashMap<>();

    public Map<String, Object> getTags() {
        return tags;
    }
}
