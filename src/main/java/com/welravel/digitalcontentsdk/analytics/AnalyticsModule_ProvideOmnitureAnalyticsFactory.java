/*
 * Factory that builds an OmnitureAnalytics by fetching the EventBusWrapper from its provider and
 * calling AnalyticsModule.provideOmnitureAnalytics with it. Without the component's DoubleCheck
 * wrapper, each get would create a new wrapper, tag set and analytics object.
 */
package com.welravel.digitalcontentsdk.analytics;

import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAnalytics;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideOmnitureAnalyticsFactory implements Factory<OmnitureAnalytics> {
  private final AnalyticsModule module;
  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  public AnalyticsModule_ProvideOmnitureAnalyticsFactory(
      AnalyticsModule module, Provider<EventBusWrapper> eventBusWrapperProvider) {
    assert module != null;
    this.module = module;
    assert eventBusWrapperProvider != null;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  @Override
  public OmnitureAnalytics get() {  
    // The event bus provider is resolved on each call, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideOmnitureAnalytics(eventBusWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OmnitureAnalytics> create(
      AnalyticsModule module, Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new AnalyticsModule_ProvideOmnitureAnalyticsFactory(module, eventBusWrapperProvider);
  }
}
