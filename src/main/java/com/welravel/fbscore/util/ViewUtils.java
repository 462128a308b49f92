package com.welravel.fbscore.util;

import java.util.Collection;

/**
 * Small checks the older screens and services use before showing or sending lists.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }
}
