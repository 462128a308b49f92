// Stand-in for Sourcepoint's SPGDPRConsent (not served here): the GDPR part of the consents.
package com.sourcepoint.cmplibrary.model.exposed;

public final class SPGDPRConsent {
    private final GDPRConsent consent;

    public SPGDPRConsent(GDPRConsent consent) {
        this.consent = consent;
    }

    public GDPRConsent getConsent() { return consent; }
}
