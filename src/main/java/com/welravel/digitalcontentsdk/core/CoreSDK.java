package com.welravel.digitalcontentsdk.core;

import com.welravel.digitalcontentsdk.core.eventbus.EventBusModule;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

public final class CoreSDK {

  /**
   * You use this method to obtain the current messaging bus that is used to transmit messages within the application.
   *
   * @return the instance of the current messaging bus used by the SDK
   */
  public static EventBusWrapper getEventBusWrapper() {
    // The first call triggers EventBusModule's static setup. Returns null if that setup swallowed
    // the test-mode exception and no wrapper was set later.
    return EventBusModule.getRegisteredEventBusWrapper();
  }
}
