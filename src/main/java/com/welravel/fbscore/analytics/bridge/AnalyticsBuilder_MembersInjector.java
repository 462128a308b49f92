/*
 * Dagger members injector that sets the public analyticsBridge field of an AnalyticsBuilder from a
 * provider, and rejects a null instance with NullPointerException.
 */
package com.welravel.fbscore.analytics.bridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsBuilder_MembersInjector implements MembersInjector<AnalyticsBuilder> {

    private final Provider<AnalyticsBridge> analyticsBridgeProvider;

    public AnalyticsBuilder_MembersInjector(Provider<AnalyticsBridge> analyticsBridgeProvider) {
        assert (analyticsBridgeProvider != null);
        this.analyticsBridgeProvider = analyticsBridgeProvider;
    }

    public static MembersInjector<AnalyticsBuilder> create(Provider<AnalyticsBridge> provider) {
        return new AnalyticsBuilder_MembersInjector(provider);
    }

    public final void injectMembers(AnalyticsBuilder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so each builder gets whatever instance the
        // provider returns at that moment.
        instance.analyticsBridge = this.analyticsBridgeProvider.get();
    }
}
