package com.welravel.fbscore.entitlements;

/**
 * The clock and the account that PlcEntitlementService decides a video list's status from.
 */
public final class EntitlementPolicy {

    public final EntitlementClock clock;
    public final EntitlementAccount account;

    public EntitlementPolicy(EntitlementClock clock, EntitlementAccount account) {
        this.clock = clock;
        this.account = account;
    }
}
