package com.welravel.fbscore.data.api.entities;

import c.a.a.l.a.VelmenixCredentials;
import c.f.e.d0.SerializedName;

import x.w.c.Intrinsics;

/**
 * Immutable holder for an API key, secret and domain, returned through the VelmenixCredentials
 * getters. The constructor rejects a null for any of the three.
 */
public final class ApiConfigVelmenixCredentials implements VelmenixCredentials {
    private final String apiKey;
    private final String apiSecret;
    /**
     * Carries the serialized name "androidDomain" rather than the field name domain.
     */
    @SerializedName("androidDomain")
    private final String domain;

    public ApiConfigVelmenixCredentials(String apiKey, String apiSecret, String domain) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(apiSecret, "apiSecret");
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.domain = domain;
    }

    @Override
    public String getApiKey() {
        return this.apiKey;
    }

    @Override
    public String getApiSecret() {
        return this.apiSecret;
    }

    @Override
    public String getDomain() {
        return this.domain;
    }
}
