/*
 * Adapts EventBusModule.provideEventBusWrapper to Dagger's Factory interface. Every get() fetches
 * a LogInstance from the given provider and calls the module again, so this class caches nothing
 * itself; any reuse comes from an outer wrapper, as DaggerEventBusComponent adds with DoubleCheck.
 * A null return from the module fails at once with a NullPointerException.
 */
package com.welravel.digitalcontentsdk.core.eventbus;

import com.welravel.digitalcontentsdk.core.logging.LogInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventBusModule_ProvideEventBusWrapperFactory
    implements Factory<EventBusWrapper> {
  private final EventBusModule module;

  private final Provider<LogInstance> logInstanceProvider;

  public EventBusModule_ProvideEventBusWrapperFactory(
      EventBusModule module, Provider<LogInstance> logInstanceProvider) {
    assert module != null;
    this.module = module;
    assert logInstanceProvider != null;
    this.logInstanceProvider = logInstanceProvider;
  }

  @Override
  public EventBusWrapper get() {
    return Preconditions.checkNotNull(
        module.provideEventBusWrapper(logInstanceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBusWrapper> create(
      EventBusModule module, Provider<LogInstance> logInstanceProvider) {
    return new EventBusModule_ProvideEventBusWrapperFactory(module, logInstanceProvider);
  }
}
