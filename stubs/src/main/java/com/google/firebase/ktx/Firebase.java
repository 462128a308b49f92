// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase; not served here), shaped from its
// callers: `Firebase.analytics` (FirebaseTracker) reads the one FirebaseAnalytics stand-in.
package com.google.firebase.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Firebase {
    public static final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);

    private Firebase() {}
}
