package com.welravel.fbscore.entitlements;

/**
 * Sets the injected field of PlcEntitlementService from outside its package.
 */
public final class PlcEntitlementService_MembersInjector {

    private PlcEntitlementService_MembersInjector() {
    }

    public static void injectEntitlementChecker(PlcEntitlementService instance,
            EntitlementChecker entitlementChecker) {
        instance.entitlementChecker = entitlementChecker;
    }
}
