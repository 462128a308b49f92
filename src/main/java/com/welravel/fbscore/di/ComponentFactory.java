package com.welravel.fbscore.di;

import com.welravel.fbscore.entitlements.EntitlementAccount;
import com.welravel.fbscore.entitlements.EntitlementChecker;
import com.welravel.fbscore.entitlements.EntitlementClock;
import com.welravel.fbscore.entitlements.EntitlementPolicy;
import com.welravel.fbscore.entitlements.PlcEntitlementService;
import com.welravel.fbscore.entitlements.PlcEntitlementService_MembersInjector;
import com.welravel.fbscore.stubs.entitlements.EntitlementServer;

/**
 * The older app's component for its services: builds what they inject.
 */
public final class ComponentFactory {

    private static ComponentFactory component;

    private final EntitlementServer entitlementServer = new EntitlementServer();

    public static synchronized ComponentFactory getComponent() {
        if (component == null) {
            component = new ComponentFactory();
        }
        return component;
    }

    /** The policy is read from the entitlement server at each injection. */
    EntitlementChecker entitlementChecker() {
        EntitlementClock clock = new EntitlementClock(entitlementServer.serverTime(),
                entitlementServer.timeZone(), 0L);
        EntitlementAccount account = new EntitlementAccount(
                entitlementServer.hasPartialAccess(null), entitlementServer.hasFullAccess(null));
        return new EntitlementChecker(new EntitlementPolicy(clock, account));
    }

    public void inject(PlcEntitlementService service) {
        PlcEntitlementService_MembersInjector.injectEntitlementChecker(service, entitlementChecker());
    }
}
