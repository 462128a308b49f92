/*
 * Implementation of AnalyticsComponent: the Builder gathers the three modules, and initialize
 * chains the module factories into providers that the getters read. Every provider is wrapped in
 * DoubleCheck, so each object is created on its first get and then reused for the life of this
 * component. The three analytics providers share one event bus provider, so they all receive the
 * same EventBusWrapper, which is itself built with the shared LogInstance provider.
 */
package com.welravel.digitalcontentsdk.analytics;

import android.app.Application;

import com.welravel.digitalcontentsdk.analytics.chartbeat.ChartbeatAnalytics;
import com.welravel.digitalcontentsdk.analytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAnalytics;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusModule;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusModule_ProvideEventBusWrapperFactory;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;
import com.welravel.digitalcontentsdk.core.logging.LogInstance;
import com.welravel.digitalcontentsdk.core.logging.LoggerModule;
import com.welravel.digitalcontentsdk.core.logging.LoggerModule_ProvideLogInstanceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnalyticsComponent implements AnalyticsComponent {
  private Provider<Application> provideApplicationProvider;
  private Provider<OmnitureAnalytics> provideOmnitureAnalyticsProvider;
  private Provider<AdobeDMP> provideAdobeDMPProvider;
  private Provider<ChartbeatAnalytics> provideChartbeatAnalyticsProvider;
  private Provider<EventBusWrapper> provideEventBusWrapperProvider;
  private Provider<LogInstance> provideLogInstanceProvider;

  private DaggerAnalyticsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: a provider must be assigned before it is passed to a later factory, so the log
   * provider comes before the event bus factory and the event bus provider before the three
   * analytics factories; otherwise those factories would receive null.
   */
  private void initialize(final Builder builder) {  
    this.provideApplicationProvider = DoubleCheck.provider(AnalyticsModule_ProvideApplicationFactory.create(builder.analyticsModule));
    this.provideLogInstanceProvider = DoubleCheck.provider(LoggerModule_ProvideLogInstanceFactory.create(builder.loggerModule));
    // The event bus is built from the LogInstance provider, so the logger is created on the first
    // event bus request.
    this.provideEventBusWrapperProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusWrapperFactory.create(builder.eventBusModule, provideLogInstanceProvider));
    this.provideOmnitureAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideOmnitureAnalyticsFactory.create(builder.analyticsModule, provideEventBusWrapperProvider));
    this.provideAdobeDMPProvider = DoubleCheck.provider(AnalyticsModule_ProvideAdobeDMPFactory.create(builder.analyticsModule, provideEventBusWrapperProvider));
    this.provideChartbeatAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideChartbeatAnalyticsFactory.create(builder.analyticsModule, provideEventBusWrapperProvider));
  }

  @Override
  public Application getApplication() {  
    // Nothing is built until a getter runs; for example, the first getOmnitureAnalytics call
    // creates the LogInstance, then the EventBusWrapper, then the Omniture object.
    return provideApplicationProvider.get();
  }

  @Override
  public OmnitureAnalytics getOmnitureAnalytics() {  
    return provideOmnitureAnalyticsProvider.get();
  }

  @Override
  public AdobeDMP getAdobeDMP() {  
    return provideAdobeDMPProvider.get();
  }

  @Override
  public ChartbeatAnalytics getChartbeatAnalytics() {  
    return provideChartbeatAnalyticsProvider.get();
  }

  /**
   * Collects modules before build; the setters chain by returning this.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;
    private LoggerModule loggerModule;
    private EventBusModule eventBusModule;

    private Builder() {  
    }

    /**
     * analyticsModule has no default because its only constructor needs an Application, so build
     * throws IllegalStateException if it is unset; the logger and event bus modules fall back to
     * new default instances.
     */
    public AnalyticsComponent build() {  
      if (analyticsModule == null) {
        throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
      }
      if (loggerModule == null) {
        this.loggerModule = new LoggerModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      return new DaggerAnalyticsComponent(this);
    }

    /**
     * checkNotNull rejects a null module here with a NullPointerException, so build's unset check
     * covers only a setter that was never called.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {  
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder loggerModule(LoggerModule loggerModule) {  
      this.loggerModule = Preconditions.checkNotNull(loggerModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {  
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }
  }
}
