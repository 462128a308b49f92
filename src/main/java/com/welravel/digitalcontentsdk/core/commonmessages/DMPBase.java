/*
 * Holds a caller-supplied DMP parameter map as a bare reference, without copying or null checks.
 * getDMPData returns that same map, so changes made on either side are visible through the
 * message.
 */
package com.welravel.digitalcontentsdk.core.commonmessages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

import java.util.Map;

public abstract class DMPBase extends MessageBase {
  private Map<String, Object> dmpData;

  public DMPBase(Map<String, Object> dmpData) {
    super();
    this.dmpData = dmpData;
  }

  /**
   * @return Custom map of parameters for DMP
   */
  public Map<String, Object> getDMPData (){
    return dmpData;
  }
}
