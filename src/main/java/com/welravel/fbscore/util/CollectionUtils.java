package com.welravel.fbscore.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;

/**
 * String, list and tab helpers of the older screens.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Trimmed, and "" for null, so the result can be switched on. */
    public static String normalise(String value) {
        return value == null ? "" : value.trim();
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /** The image width to request: the screen width for a hero image, else 640. */
    public static String getImageWidth(Context context, boolean hero) {
        return hero ? String.valueOf(context.getResources().getDisplayMetrics().widthPixels) : "640";
    }

    /** Shows the selected tab's title in bold and the others in normal weight. */
    public static void styleTabs(Context context, TabLayout tabLayout) {
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        if (strip == null) {
            return;
        }
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            if (tabView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) tabView;
                for (int j = 0; j < group.getChildCount(); j++) {
                    if (group.getChildAt(j) instanceof TextView) {
                        ((TextView) group.getChildAt(j)).setTypeface(null,
                                i == tabLayout.getSelectedTabPosition() ? Typeface.BOLD : Typeface.NORMAL);
                    }
                }
            }
        }
    }
}
