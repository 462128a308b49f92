package com.welravel.digitalcontentsdk.core.eventbus;

import com.welravel.digitalcontentsdk.core.logging.EventBusLogInstanceBridge;
import com.welravel.digitalcontentsdk.core.logging.LogInstance;

import org.greenrobot.eventbus.EventBus;

public final class EventBusModule {
  /**
   * Stays null if the static block below swallows the test-mode exception.
   */
  private static EventBusWrapper registeredEventBusWrapper;
  private static EventBusLogInstanceBridge registeredEventBusBridge;
  private static EventBus registeredEventBus;

  static {
    try {
      registeredEventBus = EventBus.getDefault();
      // Goes through the setter so a default bridge is created alongside the wrapper.
      setRegisteredEventBusWrapper(new EventBusWrapperImpl(registeredEventBus));
    } catch (RuntimeException e) {
      // This is a dirty way to check that we are not running in the test mode.
      // We don't actually need to throw this error in if we're running on the test
      // environment - Android classes when run outside of the instrumentation testing
      // can throw exceptions, hence this error is trapped so that the tests can actually
      // run and be meaningful
      if (e.getMessage().contains("Method getMainLooper in android.os.Looper not mocked. See http://g.co/androidstudio/not-mocked for details.")) {
        // do nothing
      } else {
        // rethrow
        throw e;
      }
    }
  }

  /**
   * Gives a fresh wrapper over the same underlying bus. The old bridge reference is dropped
   * without closeBridge, and no new bridge is created.
   */
  public static void clearEventBus() {
    registeredEventBusBridge = null;
    registeredEventBusWrapper = new EventBusWrapperImpl(registeredEventBus);
  }

  public static EventBusWrapper getRegisteredEventBusWrapper() {
    return registeredEventBusWrapper;
  }

  /**
   * Use this method to set your own implementation of EventBus.
   *
   * @param eventBusWrapper custom event bus
   */
  public static void setRegisteredEventBusWrapper(EventBusWrapper eventBusWrapper) {
    // Passing null lets the two-argument form build a default bridge.
    setRegisteredEventBusWrapper(eventBusWrapper, null);
  }

  /**
   * Use this method to set your own implementation of EventBus and EventBusBridge.
   *
   * @param eventBusWrapper custom event bus wrapper. This wrapper should be built to encapsulate the custom message bus implementation.
   * @param eventBusBridge  custom event bus bridge. This bridge should be built to cooperate with your implementation of the event bus.
   */
  public static void setRegisteredEventBusWrapper(EventBusWrapper eventBusWrapper, EventBusLogInstanceBridge eventBusBridge) {
    if (eventBusWrapper == null) {
      throw new IllegalArgumentException("EventBusWrapper cannot be null");
    }

    // Closing first stops the old bridge from serving a wrapper that is about to be replaced.
    if (registeredEventBusBridge != null) {
      registeredEventBusBridge.closeBridge();
    }

    // Must be assigned before the default bridge is built, so that the bridge binds to the new
    // wrapper.
    registeredEventBusWrapper = eventBusWrapper;
    if (eventBusBridge == null) {
      registeredEventBusBridge = new EventBusLogInstanceBridge(registeredEventBusWrapper);
    } else {
      registeredEventBusBridge = eventBusBridge;
    }
  }

  public EventBusWrapper provideEventBusWrapper(LogInstance logInstance) {
    return registeredEventBusWrapper;
  }
}
