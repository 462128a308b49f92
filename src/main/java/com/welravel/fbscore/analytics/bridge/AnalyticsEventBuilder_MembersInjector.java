/*
 * Fills the analyticsBridge field of an AnalyticsEventBuilder from a Dagger Provider.
 * injectMembers takes one bridge from the provider on each call and assigns it through the static
 * injectAnalyticsBridge helper, which writes the package-visible field directly. create is a
 * static factory that does the same as the constructor.
 */
package com.welravel.fbscore.analytics.bridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsEventBuilder_MembersInjector implements MembersInjector<AnalyticsEventBuilder> {
  private final Provider<AnalyticsBridge> analyticsBridgeProvider;

  public AnalyticsEventBuilder_MembersInjector(Provider<AnalyticsBridge> analyticsBridgeProvider) {
    this.analyticsBridgeProvider = analyticsBridgeProvider;
  }

  public static MembersInjector<AnalyticsEventBuilder> create(
      Provider<AnalyticsBridge> analyticsBridgeProvider) {
    return new AnalyticsEventBuilder_MembersInjector(analyticsBridgeProvider);
  }

  @Override
  public void injectMembers(AnalyticsEventBuilder instance) {
    injectAnalyticsBridge(instance, analyticsBridgeProvider.get());
  }

  public static void injectAnalyticsBridge(
      AnalyticsEventBuilder instance, AnalyticsBridge analyticsBridge) {
    instance.analyticsBridge = analyticsBridge;
  }
}
