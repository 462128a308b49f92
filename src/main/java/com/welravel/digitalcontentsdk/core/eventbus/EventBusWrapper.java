package com.welravel.digitalcontentsdk.core.eventbus;

/**
 * Contract for the messaging bus. An implementation is installed through
 * EventBusModule.setRegisteredEventBusWrapper. Every MessageBase.post and postSticky goes through
 * whichever one is registered at that moment, so swapping it redirects all later messages.
 */
public interface EventBusWrapper {
  /**
   * Returns the sticky event stored for the given class
   * @param objectClass class of the sticky event
   * @param <T> type of the sticky event
   * @return the sticky event of the desired class if found, null otherwise
   */
  <T> T getStickyEvent(Class objectClass);

  /**
   * Checks whether object is already registered in the EventBus
   * @param object object to check
   * @return true if the object is registered
   */
  boolean isRegistered(Object object);

  /**
   * Send the message to the registered subscribers
   * @param object message to send
   */
  void post(Object object);

  /**
   * Stores a sticky object in the event bus so that subscribers can
   * receive the object even if they were registered after the posting
   * @param object sticky event
   */
  void postSticky(Object object);

  /**
   * Registers the object for the Message Bus
   * @param object object to register
   */
  void register(Object object);

  /**
   * Register to receive additional events of the object type
   * @param object the object to register
   */
  void registerSticky(Object object);

  /**
   * Remove object to receive additional events
   * @param objectToRemove object to remove to receive additional events
   * @return true if the object was stored as sticky event previously and it was removed
   */
  boolean removeStickyEvent(Object objectToRemove);

  /**
   * Un-Registers the object for the Message Bus
   * @param object object to unregister
   */
  void unregister(Object object);
}
