// Stand-in for Sourcepoint's GDPRConsent (not served here): the accepted categories, the consent string and the
// per-vendor grants that SourcePointLocalClient stores.
package com.sourcepoint.cmplibrary.model.exposed;

import java.util.List;
import java.util.Map;

public final class GDPRConsent {
    private final List<String> acceptedCategories;
    private final String euconsent;
    private final Map<String, GDPRPurposeGrants> grants;

    public GDPRConsent(List<String> acceptedCategories, String euconsent, Map<String, GDPRPurposeGrants> grants) {
        this.acceptedCategories = acceptedCategories;
        this.euconsent = euconsent;
        this.grants = grants;
    }

    public List<String> getAcceptedCategories() { return acceptedCategories; }

    public String getEuconsent() { return euconsent; }

    public Map<String, GDPRPurposeGrants> getGrants() { return grants; }
}
