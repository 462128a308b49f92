/*
 * Holds a profile's account details: the authorised flag, username, user type, and nested Contact
 * and Display objects, all mapped by Gson.
 */
package com.welravel.fbscore.network.model.skyid_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

  /**
   * A primitive, so a missing key reads as false.
   */
  @Expose @SerializedName("authorised") private boolean authorised;

  @Expose @SerializedName("contact") private Contact contact;

  @Expose @SerializedName("display") private Display display;

  @Expose @SerializedName("username") private String username;

  @Expose @SerializedName("usertype") private String usertype;

  public Details() {}

  public Contact getContact() {
    return contact;
  }

  public Display getDisplay() {
    return display;
  }

  public String getUsername() {
    return username;
  }

  public boolean isAuthorised() {
    return authorised;
  }
}
