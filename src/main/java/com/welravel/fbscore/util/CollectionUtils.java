package com.welravel.fbscore.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welravel.fbscore.fixtures.MatchStatus;
import com.welravel.fbscore.matchfixtures.Fixture;

import shared.core.app.prefs.WebCorePrefs;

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

    /**
     * A fixture can be followed until it is over: finished, postponed, abandoned and cancelled
     * matches can't.
     */
    public static boolean isFollowDisabled(Fixture fixture, WebCorePrefs webCorePrefs) {
        int status = fixture.getStatusId();
        return MatchStatus.isFinished(status) || MatchStatus.isPostponed(status)
                || MatchStatus.isAbandoned(status) || MatchStatus.isCancelled(status);
    }

    /** The TV channel logo size folder of the screen's density. */
    public static String getChannelLogoSize(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= 160) {
            return "mdpi";
        } else if (dpi <= 240) {
            return "hdpi";
        } else if (dpi <= 320) {
            return "xhdpi";
        }
        return "xxhdpi";
    }

    /** The list's hero row (its first news row, after the sponsor row). */
    public static boolean isHeroPosition(int position) {
        return position == 1;
    }

    /** The image width to request: the screen width for a hero image, else 640. */
    public static String getImageWidth(Context context, boolean hero) {
        return hero ? String.valueOf(context.getResources().getDisplayMetrics().widthPixels) : "640";
    }

    /** Tabs that scroll (many titles) or share the width. */
    public static void applyTabLayoutStyle(Context context, TabLayout tabLayout, boolean scrollable) {
        tabLayout.setTabMode(scrollable ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    /** The app bar's shadow: none when tabs sit right under it. The host may have no app bar. */
    public static void applyAppBarStyle(Context context, AppBarLayout appBarLayout, boolean elevated) {
        if (appBarLayout != null) {
            ViewCompat.setElevation(appBarLayout, elevated ? 4 * context.getResources().getDisplayMetrics().density : 0f);
        }
    }

    /** Restyles the tabs once their titles are set. */
    public static void adjustTabLayout(Context context, TabLayout tabLayout) {
        styleTabs(context, tabLayout);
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

    /** Shows the fragment in the container under the tag; back returns to what it replaced. */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** The sign-in pages keep their session in cookies. */
    public static void prepareWebSession(Context context) {
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
