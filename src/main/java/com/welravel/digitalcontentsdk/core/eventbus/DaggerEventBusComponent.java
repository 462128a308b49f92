/*
 * Implements EventBusComponent by wiring two Dagger providers: one for a LogInstance from
 * LoggerModule, and one for an EventBusWrapper from EventBusModule that takes the first as input.
 * Both are wrapped in DoubleCheck, so each component instance creates its LogInstance and
 * EventBusWrapper once, on first use, and then returns the same objects. The Builder supplies
 * default modules for any not set.
 */
package com.welravel.digitalcontentsdk.core.eventbus;

import com.welravel.digitalcontentsdk.core.logging.LogInstance;
import com.welravel.digitalcontentsdk.core.logging.LoggerModule;
import com.welravel.digitalcontentsdk.core.logging.LoggerModule_ProvideLogInstanceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEventBusComponent implements EventBusComponent {
  private Provider<LogInstance> provideLogInstanceProvider;
  private Provider<EventBusWrapper> provideEventBusWrapperProvider;

  private DaggerEventBusComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static EventBusComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The log provider must be built first because the wrapper provider below takes it as a
    // dependency.
    this.provideLogInstanceProvider =
        DoubleCheck.provider(LoggerModule_ProvideLogInstanceFactory.create(builder.loggerModule));

    this.provideEventBusWrapperProvider =
        DoubleCheck.provider(
            EventBusModule_ProvideEventBusWrapperFactory.create(
                builder.eventBusModule, provideLogInstanceProvider));
  }

  @Override
  public EventBusWrapper getEventBusWrapper() {
    return provideEventBusWrapperProvider.get();
  }

  public static final class Builder {
    private LoggerModule loggerModule;

    private EventBusModule eventBusModule;

    private Builder() {}

    /**
     * Unset modules are filled with new default instances, so create() and an empty builder give
     * the same result.
     */
    public EventBusComponent build() {
      if (loggerModule == null) {
        this.loggerModule = new LoggerModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      return new DaggerEventBusComponent(this);
    }

    public Builder loggerModule(LoggerModule loggerModule) {
      // A null module is rejected here with a NullPointerException rather than failing later
      // during wiring.
      this.loggerModule = Preconditions.checkNotNull(loggerModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }
  }
}
