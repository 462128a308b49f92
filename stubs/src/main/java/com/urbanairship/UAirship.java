// Stand-in for Airship's (Urban Airship 8/9) UAirship singleton: shared(callback) hands the ready
// instance to the callback; only its push manager is reached (for the channel's tags).
package com.urbanairship;

import com.urbanairship.push.PushManager;

public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static final UAirship INSTANCE = new UAirship();

    private final PushManager pushManager = new PushManager();

    /** The stand-in is always ready, so the callback runs at once. */
    public static void shared(OnReadyCallback callback) {
        callback.onAirshipReady(INSTANCE);
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
