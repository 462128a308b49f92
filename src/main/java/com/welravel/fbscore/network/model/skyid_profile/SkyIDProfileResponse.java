/*
 * Root of a profile response, with six nested parts (details, entitlement, id, marketing,
 * registration and services) that Gson fills, each from its own key. Any part whose key is absent
 * stays null, so callers must check each getter's result before reading further down.
 */
package com.welravel.fbscore.network.model.skyid_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkyIDProfileResponse {

  @Expose @SerializedName("details") private Details details;

  @Expose @SerializedName("entitlement") private Entitlement entitlement;

  @Expose @SerializedName("id") private Id id;

  @Expose @SerializedName("marketing") private Marketing marketing;

  @Expose @SerializedName("registration") private Registration registration;

  @Expose @SerializedName("services") private Services services;

  /**
   * Gson calls this no-argument constructor to create the object before it fills the fields.
   */
  public SkyIDProfileResponse() {}

  public Details getDetails() {
    return details;
  }

  public Entitlement getEntitlement() {
    return entitlement;
  }

  public Id getId() {
    return id;
  }

  public Marketing getMarketing() {
    return marketing;
  }

  public Registration getRegistration() {
    return registration;
  }

  public Services getServices() {
    return services;
  }
}
