package com.welravel.fbscore.network.model.video_match;

import com.google.gson.annotations.SerializedName;

/**
 * The match a video belongs to; its date becomes the video item's match time.
 */
public class Match {

  @SerializedName("date") private String date;

  public Match(String date) {
    this.date = date;
  }

  public String getDate() {
    return date;
  }
}
