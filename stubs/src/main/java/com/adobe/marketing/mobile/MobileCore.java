// Stand-in for Adobe Experience Platform Mobile SDK core (com.adobe.marketing.mobile:core; not served here).
// Only the calls the app makes (AppTracker, MainActivity); every call is recorded for tests to read.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    /** What the app handed over, in order: "action:<name>", "state:<name>", "lifecycleStart", "lifecyclePause". */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** The context data of the last trackAction/trackState call. */
    public static volatile Map<String, ?> lastData;
    public static volatile MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;

    private MobileCore() {}

    public static void trackAction(String action, Map<String, ?> contextData) {
        calls.add("action:" + action);
        lastData = contextData;
    }

    public static void trackState(String state, Map<String, ?> contextData) {
        calls.add("state:" + state);
        lastData = contextData;
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        calls.add("lifecycleStart");
    }

    public static void lifecyclePause() {
        calls.add("lifecyclePause");
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }
}
