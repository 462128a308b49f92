package com.welravel.fbscore.entitlements;

import android.os.SystemClock;

import java.util.TimeZone;

/**
 * The entitlement server's clock: its time when it was read, carried forward by the device's
 * elapsed time. serverTime -1 means the server gave no time; a null time zone means no clock at all.
 */
public final class EntitlementClock {

    public final long serverTime;
    public final TimeZone timeZone;
    /** End of the free access period in server time; 0 when there is none. */
    public final long freeAccessUntil;
    private final long elapsedAtRead;

    public EntitlementClock(long serverTime, TimeZone timeZone, long freeAccessUntil) {
        this.serverTime = serverTime;
        this.timeZone = timeZone;
        this.freeAccessUntil = freeAccessUntil;
        this.elapsedAtRead = SystemClock.elapsedRealtime();
    }

    public boolean isAvailable() {
        return timeZone != null;
    }

    public long currentTimeMillis() {
        return serverTime + (SystemClock.elapsedRealtime() - elapsedAtRead);
    }

    public boolean isFreeAccessPeriod() {
        return serverTime != -1L && currentTimeMillis() < freeAccessUntil;
    }
}
