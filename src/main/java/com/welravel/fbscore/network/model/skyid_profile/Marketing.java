/*
 * Records a profile's marketing consent: two opt-in flags and the dates of targeted opt-in and
 * opt-out.
 */
package com.welravel.fbscore.network.model.skyid_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Marketing {

  @Expose @SerializedName("skyoptin") private boolean skyOptIn;

  @Expose @SerializedName("targetedoptin") private boolean targetedOptIn;

  /**
   * Kept as the raw JSON string and never parsed into a date.
   */
  @Expose @SerializedName("targetedoptindate") private String targetedOptInDate;

  /**
   * Typed Object rather than String, so its runtime type depends on the JSON value, which may be
   * null.
   */
  @Expose @SerializedName("targetedoptoutdate") private Object targetedOptOutDate;

  public Marketing() {}

  public String getTargetedOptInDate() {
    return targetedOptInDate;
  }

  public Object getTargetedOptOutDate() {
    return targetedOptOutDate;
  }

  public boolean isSkyOptIn() {
    return skyOptIn;
  }

  public boolean isTargetedOptIn() {
    return targetedOptIn;
  }
}
