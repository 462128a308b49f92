/*
 * Holds a profile's display location and name.
 */
package com.welravel.fbscore.network.model.skyid_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Display {

  @Expose @SerializedName("location") private String location;

  /**
   * Typed Object, so its runtime type follows whatever JSON value arrives, such as a string or a
   * map.
   */
  @Expose @SerializedName("name") private Object name;

  public Display() {}

  public String getLocation() {
    return location;
  }

  public Object getName() {
    return name;
  }
}
