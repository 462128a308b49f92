package com.welravel.fbscore.entitlements;

import java.util.Set;

/**
 * Outcome of an entitlement check: status 1 all allowed, 2 no access, 3 blackout, 4 partial access,
 * 5 clock unavailable; ids are the videos the status applies to (null for status 1).
 */
public final class EntitlementResult {

    public final int status;
    public final Set<String> ids;

    public EntitlementResult(int status, Set<String> ids) {
        this.status = status;
        this.ids = ids;
    }
}
