package com.welravel.fbscore.entitlements;

/**
 * Posted on the bus when a check ends; requestId is the one given to startEntitlementCheck.
 */
public final class EntitlementsEvent {

    public final String requestId;
    public final EntitlementResult result;

    public EntitlementsEvent(String requestId, EntitlementResult result) {
        this.requestId = requestId;
        this.result = result;
    }
}
