/*
 * Converts density-independent pixels to whole pixels by multiplying by the display density and
 * rounding to the nearest integer.
 */
package com.welravel.fbscore.util;

import android.content.Context;

/**
 * Unit conversion for the older custom views.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // For example, 10 dp at density 2.625 gives 26.25, which rounds to 26 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * For example, 1.5 dp at density 3 gives 4.5, which rounds up to 5 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
