/*
 * Describes what a profile is entitled to: broadband status, bouquet and sub-bouquet, country
 * code, party id and a list of entitlement strings.
 */
package com.welravel.fbscore.network.model.skyid_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Entitlement {

  /**
   * A primitive, so a missing key reads as false.
   */
  @Expose @SerializedName("activeBroadband") private boolean activeBroadband;

  @Expose @SerializedName("bouquet") private String bouquet;

  @Expose @SerializedName("countryCode") private String countryCode;

  /**
   * Starts empty and is replaced by the JSON array when the key is present, so getEntitlements
   * returns an empty list rather than null when the key is missing.
   */
  @Expose
  @SerializedName("entitlements")
  private final List<String> entitlements = new ArrayList<>();

  @Expose @SerializedName("partyId") private String partyId;

  @Expose @SerializedName("subBouquet") private String subBouquet;

  public Entitlement() {}

  public String getBouquet() {
    return bouquet;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public List<String> getEntitlements() {
    return entitlements;
  }

  public String getPartyId() {
    return partyId;
  }

  public String getSubBouquet() {
    return subBouquet;
  }

  public boolean isActiveBroadband() {
    return activeBroadband;
  }
}
