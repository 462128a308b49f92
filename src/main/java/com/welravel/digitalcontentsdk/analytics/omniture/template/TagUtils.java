package com.welravel.digitalcontentsdk.analytics.omniture.template;

public class TagUtils {
    /** Make it lowercase and convert ":" chars to "-" */
    public static String sanitise(String s) {
        // Null is returned unchanged. Lowercasing uses the default locale, and "Sport:News"
        // becomes "sport-news".
        if (s != null)
            return s.toLowerCase().replace(":", "-");
        else
            return s;
    }
}
