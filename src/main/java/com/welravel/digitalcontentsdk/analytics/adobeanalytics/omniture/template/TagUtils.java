/*
 * Lowercases a value and turns each colon into a hyphen, passing null through.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

public class TagUtils {
    public static String sanitise(String value) {
        if (value != null)
            return value.toLowerCase().replace(":","-");
        return value;
    }
}
