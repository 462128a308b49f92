/*
 * Wraps a map of DMP parameters as a postable message, with toString printing that map for
 * logging.
 */
package com.welravel.digitalcontentsdk.analytics.common;

import com.welravel.digitalcontentsdk.core.commonmessages.DMPBase;

import java.util.Map;

public class DMPMessage extends DMPBase {
  public DMPMessage(Map<String, Object> dmpData) {
    super(dmpData);
  }

  @Override
  public String toString() {
    return "DMPMessage{" +
        "data=" + getDMPData() +
        '}';
  }
}
