// Stand-in for the Chartbeat Android SDK tracker (com.chartbeat.androidsdk.Tracker), which no registry serves.
// Only the static calls that digitalcontentsdk's ChartbeatWrapper makes; each call is recorded in CALLS.
package com.chartbeat.androidsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class Tracker {
    /** What the tracker was given, one "method args" line per call. */
    public static final List<String> CALLS = new ArrayList<>();

    private static void record(String method, Object... args) {
        // Keeps the method name and arguments but never the Context, so setZones("a") adds
        // "setZones [a]". Nothing is sent, whereas the Chartbeat SDK reports views and engagement
        // to its servers.
        CALLS.add(method + " " + Arrays.toString(args));
    }

    public static void setupTracker(String accountId, String domain, Context context) { record("setupTracker", accountId, domain); }
    public static void stopTracker() { record("stopTracker"); }
    public static void trackView(Context context, String viewId, String viewTitle) { record("trackView", viewId, viewTitle); }
    public static void trackView(Context context, String viewId, String viewTitle, int scrollTop, int windowHeight, int pageHeight, int documentWidth) {
        record("trackView", viewId, viewTitle, scrollTop, windowHeight, pageHeight, documentWidth);
    }
    public static void userLeftView(String viewId) { record("userLeftView", viewId); }
    public static void userInteracted() { record("userInteracted"); }
    public static void userTyped() { record("userTyped"); }
    public static void setAppReferrer(String referrer) { record("setAppReferrer", referrer); }
    public static void setZones(String zones) { record("setZones", zones); }
    public static void setZones(Collection<String> zones) { record("setZones", zones); }
    public static void setAuthors(String authors) { record("setAuthors", authors); }
    public static void setAuthors(Collection<String> authors) { record("setAuthors", authors); }
    public static void setSections(String sections) { record("setSections", sections); }
    public static void setSections(Collection<String> sections) { record("setSections", sections); }
    public static void setViewLoadTime(float seconds) { record("setViewLoadTime", seconds); }
    public static void setPosition(int scrollTop, int windowHeight, int pageHeight, int documentWidth) {
        record("setPosition", scrollTop, windowHeight, pageHeight, documentWidth);
    }
}
