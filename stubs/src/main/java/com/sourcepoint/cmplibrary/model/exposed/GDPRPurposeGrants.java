// Stand-in for Sourcepoint's GDPRPurposeGrants (not served here): whether one vendor is granted.
package com.sourcepoint.cmplibrary.model.exposed;

public final class GDPRPurposeGrants {
    private final boolean granted;

    public GDPRPurposeGrants(boolean granted) {
        this.granted = granted;
    }

    public boolean getGranted() {
        return granted;
    }
}
