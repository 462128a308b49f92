// Stand-in for Sourcepoint's SPConsents (not served here): what the consent tool reports to the client; GDPR only.
package com.sourcepoint.cmplibrary.model.exposed;

public final class SPConsents {
    private final SPGDPRConsent gdpr;

    public SPConsents(SPGDPRConsent gdpr) {
        this.gdpr = gdpr;
    }

    public SPGDPRConsent getGdpr() { return gdpr; }
}
