package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

/**
 * Declaration order sets ordinal(): COMMON 0, STATE 1, ACTION 2.
 */
public enum TagType {
    COMMON,
    STATE,
    ACTION
}
