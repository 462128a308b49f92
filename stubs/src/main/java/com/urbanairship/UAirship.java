// Stand-in for Airship's UAirship (com.urbanairship.android core; not served here). Only what the app calls:
// the shared instance (NotificationHelper's tag sync, MainActivity's consent switch). Tags and privacy settings are
// kept in memory for tests to read; nothing is sent anywhere.
package com.urbanairship;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private final PrivacyManager privacyManager = new PrivacyManager();
    private final Set<String> tags = new LinkedHashSet<>();

    private UAirship() {}

    public static UAirship shared() {
        return INSTANCE;
    }

    /** Runs the callback at once: the stand-in is always ready. */
    public static void shared(OnReadyCallback callback) {
        callback.onAirshipReady(INSTANCE);
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public void reapplyTagOverrides() {}

    public void setTags(Set<String> newTags) {
        synchronized (tags) {
            tags.clear();
            tags.addAll(newTags);
        }
    }

    public Set<String> getTags() {
        synchronized (tags) {
            return new LinkedHashSet<>(tags);
        }
    }
}
