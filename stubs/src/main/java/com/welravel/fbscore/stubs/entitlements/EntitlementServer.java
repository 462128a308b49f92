// Stand-in for the video entitlement (PLC) server that the older app's PlcEntitlementService asks
// for the user's access and the server clock. It never grants access: every account is answered
// "not entitled".
package com.welravel.fbscore.stubs.entitlements;

import java.util.TimeZone;

public final class EntitlementServer {

    /** Full access to every video: never granted. */
    public boolean hasFullAccess(String userId) {
        return false;
    }

    /** Access to clips outside match time: never granted. */
    public boolean hasPartialAccess(String userId) {
        return false;
    }

    /** The server's clock, in milliseconds. */
    public long serverTime() {
        return System.currentTimeMillis();
    }

    /** The time zone the server's blackout rules are written in. */
    public TimeZone timeZone() {
        return TimeZone.getTimeZone("Europe/London");
    }
}
