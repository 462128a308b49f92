package com.welravel.fbscore.entitlements;

/**
 * What the entitlement server grants the user: full access to every video, or partial access to
 * clips outside match time.
 */
public final class EntitlementAccount {

    public final boolean hasPartialAccess;
    public final boolean hasFullAccess;

    public EntitlementAccount(boolean hasPartialAccess, boolean hasFullAccess) {
        this.hasPartialAccess = hasPartialAccess;
        this.hasFullAccess = hasFullAccess;
    }
}
