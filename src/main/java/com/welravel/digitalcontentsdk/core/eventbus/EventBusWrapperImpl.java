package com.welravel.digitalcontentsdk.core.eventbus;

import org.greenrobot.eventbus.e_2;

// Delegates the messaging calls to the wrapped event bus instance
public class EventBusWrapperImpl implements EventBusWrapper {
  private e_2 eventBus;

  /**
   * The bus may be null if EventBusModule's setup swallowed the test-mode exception.
   */
  public EventBusWrapperImpl(e_2 eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public <T> T getStickyEvent(Class objectClass) {
    // Unchecked cast. The caller's target type decides T, and a mismatch shows up as
    // ClassCastException at the caller's assignment.
    return (T) eventBus.a(objectClass);
  }

  @Override
  public boolean isRegistered(Object object) {
    return eventBus.a(object);
  }

  @Override
  public void post(Object object) {
    eventBus.b(object);
  }

  @Override
  public void postSticky(Object object) {
    eventBus.c(object);
  }

  @Override
  public void register(Object object) {
    eventBus.d(object);
  }

  @Override
  public void registerSticky(Object object) {
    eventBus.d(object);
  }

  @Override
  public boolean removeStickyEvent(Object objectToRemove) {
    return eventBus.e(objectToRemove);
  }


  @Override
  public void unregister(Object object) {
    // A null object is ignored instead of being passed on.
    if (object != null) {
      eventBus.f(object);
    }
  }
}
