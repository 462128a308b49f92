/*
 * Groups the competitions played on one schedule date, keeping the date as the raw JSON string.
 */
package com.welravel.fbscore.network.model.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Item {

  /**
   * Stays empty when the JSON has no competitions key.
   */
  @SerializedName("competitions") private final List<Competition> competitions = new ArrayList<>();

  @SerializedName("date") private String date;

  public List<Competition> getCompetitions() {
    return competitions;
  }

  public String getDate() {
    return date;
  }
}
