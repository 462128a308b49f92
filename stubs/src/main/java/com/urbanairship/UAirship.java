// Stand-in for Airship's com.urbanairship.UAirship (urbanairship-core is not served here): only the
// members NotificationHelper calls. shared() hands the single instance to the callback at once; the
// tags set are recorded and readable through getTags().
package com.urbanairship;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static final UAirship INSTANCE = new UAirship();

    private final Set<String> tags = new LinkedHashSet<>();

    public static void shared(OnReadyCallback callback) {
        callback.onAirshipReady(INSTANCE);
    }

    public void reapplyTagOverrides() {
    }

    public void setTags(Set<String> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
    }

    public Set<String> getTags() {
        return Collections.unmodifiableSet(tags);
    }
}
