/*
 * Wraps the skygo entry of a profile's services, mapping the lower-case key to the SkyGo field.
 */
package com.welravel.fbscore.network.model.skyid_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Services {

  @Expose @SerializedName("skygo") private SkyGo skyGo;

  public Services() {}

  public SkyGo getSkyGo() {
    return skyGo;
  }
}
