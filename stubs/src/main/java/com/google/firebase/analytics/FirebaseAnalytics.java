// Stand-in for Firebase Analytics (firebase-analytics; not served here): one instance that records whether
// collection is enabled (MainActivity applies the consent through it) and the events logged (FirebaseTracker).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public volatile boolean collectionEnabled = true;
    /** The names of the events logged, in order. */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
    }
}
