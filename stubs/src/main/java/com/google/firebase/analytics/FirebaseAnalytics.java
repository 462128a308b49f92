// Stand-in for Firebase Analytics (firebase-analytics; not served here): one instance that records whether
// collection is enabled (MainActivity applies the consent through it) and the events logged.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Events logged, in order: name and parameters. */
    public final java.util.List<android.util.Pair<String, android.os.Bundle>> events = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void logEvent(String name, android.os.Bundle params) {
        events.add(android.util.Pair.create(name, params));
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
