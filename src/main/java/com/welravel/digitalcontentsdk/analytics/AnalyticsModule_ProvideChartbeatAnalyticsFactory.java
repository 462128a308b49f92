/*
 * Factory that builds a ChartbeatAnalytics by fetching the EventBusWrapper from its provider and
 * calling AnalyticsModule.provideChartbeatAnalytics with it. Every get runs the module method
 * again, so single-instance behaviour comes from the DoubleCheck wrapper the component adds.
 */
package com.welravel.digitalcontentsdk.analytics;

import com.welravel.digitalcontentsdk.analytics.chartbeat.ChartbeatAnalytics;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideChartbeatAnalyticsFactory implements Factory<ChartbeatAnalytics> {
  private final AnalyticsModule module;
  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  public AnalyticsModule_ProvideChartbeatAnalyticsFactory(
      AnalyticsModule module, Provider<EventBusWrapper> eventBusWrapperProvider) {
    assert module != null;
    this.module = module;
    assert eventBusWrapperProvider != null;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  @Override
  public ChartbeatAnalytics get() {  
    // A null result from the module becomes a NullPointerException with this message rather than a
    // null return.
    return Preconditions.checkNotNull(
        module.provideChartbeatAnalytics(eventBusWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChartbeatAnalytics> create(
      AnalyticsModule module, Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new AnalyticsModule_ProvideChartbeatAnalyticsFactory(module, eventBusWrapperProvider);
  }
}
