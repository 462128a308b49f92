/*
 * Implements Dagger's Factory for EventBusWrapperImpl: each get() constructs a new wrapper around
 * an EventBus taken from the supplied provider. The provider must be non-null, which is checked
 * only when assertions are enabled.
 */
package com.welravel.digitalcontentsdk.core.eventbus;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventBusWrapperImpl_Factory implements Factory<EventBusWrapperImpl> {
  private final Provider<EventBus> eventBusProvider;

  public EventBusWrapperImpl_Factory(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventBusWrapperImpl get() {
    return new EventBusWrapperImpl(eventBusProvider.get());
  }

  public static Factory<EventBusWrapperImpl> create(Provider<EventBus> eventBusProvider) {
    return new EventBusWrapperImpl_Factory(eventBusProvider);
  }
}
