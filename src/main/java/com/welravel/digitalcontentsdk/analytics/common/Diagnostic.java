/*
 * A base for messages that report on an analytics message, keeping a reference to it for
 * getProcessedMessage.
 */
package com.welravel.digitalcontentsdk.analytics.common;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public abstract class Diagnostic extends MessageBase {
  private AnalyticsMessage message;

  public Diagnostic(AnalyticsMessage message) {
    super();
    this.message = message;
  }

  public AnalyticsMessage getProcessedMessage() {
    return message;
  }
}
