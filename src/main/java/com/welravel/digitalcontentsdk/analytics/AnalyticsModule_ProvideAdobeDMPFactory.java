/*
 * Factory that produces an AdobeDMP by taking the EventBusWrapper from its provider and passing it
 * to AnalyticsModule.provideAdobeDMP. It does no caching itself; each get calls the module again,
 * and the component wraps it in DoubleCheck for reuse.
 */
package com.welravel.digitalcontentsdk.analytics;

import com.welravel.digitalcontentsdk.analytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAdobeDMPFactory implements Factory<AdobeDMP> {
  private final AnalyticsModule module;
  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  public AnalyticsModule_ProvideAdobeDMPFactory(
      AnalyticsModule module, Provider<EventBusWrapper> eventBusWrapperProvider) {
    // These asserts are checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert eventBusWrapperProvider != null;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  @Override
  public AdobeDMP get() {  
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideAdobeDMP(eventBusWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdobeDMP> create(
      AnalyticsModule module, Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new AnalyticsModule_ProvideAdobeDMPFactory(module, eventBusWrapperProvider);
  }
}
