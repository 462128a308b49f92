/*
 * Holds a profile's registration date and whether terms and conditions were accepted.
 */
package com.welravel.fbscore.network.model.skyid_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Registration {

  /**
   * Kept as the raw JSON string.
   */
  @Expose @SerializedName("date") private String date;

  @Expose @SerializedName("termsandconditionsaccepted") private boolean termsAndConditionsAccepted;

  public Registration() {}

  public String getDate() {
    return date;
  }

  public boolean isTermsAndConditionsAccepted() {
    return termsAndConditionsAccepted;
  }

  /**
   * Changes only this in-memory object and sends nothing back to the server.
   */
  public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
    this.termsAndConditionsAccepted = termsAndConditionsAccepted;
  }
}
