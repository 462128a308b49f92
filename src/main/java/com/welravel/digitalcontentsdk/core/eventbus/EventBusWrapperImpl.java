/*
 * Forwards every EventBusWrapper call to a single greenrobot EventBus instance given at
 * construction.
 */
package com.welravel.digitalcontentsdk.core.eventbus;

import org.greenrobot.eventbus.EventBus;

// Delegates the messaging calls to the wrapped event bus instance
public class EventBusWrapperImpl implements EventBusWrapper {
  private EventBus eventBus;

  public EventBusWrapperImpl(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public <T> T getStickyEvent(Class objectClass) {
    // Unchecked cast: if T does not match the stored event's class, a ClassCastException arises at
    // the caller's assignment.
    return (T) eventBus.getStickyEvent(objectClass);
  }

  @Override
  public boolean isRegistered(Object object) {
    return eventBus.isRegistered(object);
  }

  @Override
  public void post(Object object) {
    eventBus.post(object);
  }

  @Override
  public void postSticky(Object object) {
    eventBus.postSticky(object);
  }

  @Override
  public void register(Object object) {
    eventBus.register(object);
  }

  @Override
  public void registerSticky(Object object) {
    // Calls plain register, so this behaves exactly like register.
    eventBus.register(object);
  }

  @Override
  public boolean removeStickyEvent(Object objectToRemove) {
    return eventBus.removeStickyEvent(objectToRemove);
  }


  @Override
  public void unregister(Object object) {
    // A null object is skipped instead of being passed to the bus.
    if (object != null) {
      eventBus.unregister(object);
    }
  }
}
