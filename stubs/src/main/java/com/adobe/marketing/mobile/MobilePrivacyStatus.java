// Stand-in for Adobe Experience Platform Mobile SDK core's MobilePrivacyStatus (not served here).
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN, OPT_OUT, UNKNOWN
}
