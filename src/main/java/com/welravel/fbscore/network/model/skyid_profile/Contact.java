/*
 * Carries the email address from the contact part of a profile's details.
 */
package com.welravel.fbscore.network.model.skyid_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contact {

  @Expose @SerializedName("email") private String email;

  public Contact() {}

  public String getEmail() {
    return email;
  }
}
