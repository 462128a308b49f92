package com.welravel.digitalcontentsdk.analytics;

import com.welravel.digitalcontentsdk.analytics.chartbeat.ChartbeatAnalytics;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

import dagger.a.b_2;
import dagger.a.c_2;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideChartbeatAnalyticsFactory implements b_2<ChartbeatAnalytics> {
  private final AnalyticsModule module;
  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  /**
   * assert runs only with assertions enabled; otherwise a null module or provider fails in get().
   */
  public AnalyticsModule_ProvideChartbeatAnalyticsFactory(
      AnalyticsModule module, Provider<EventBusWrapper> eventBusWrapperProvider) {
    assert module != null;
    this.module = module;
    assert eventBusWrapperProvider != null;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  @Override
  public ChartbeatAnalytics get() {  
    return c_2.a(
        module.provideChartbeatAnalytics(eventBusWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ChartbeatAnalytics> create(
      AnalyticsModule module, Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new AnalyticsModule_ProvideChartbeatAnalyticsFactory(module, eventBusWrapperProvider);
  }
}
