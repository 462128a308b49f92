/*
 * Holds a team's full and short names.
 */
package com.welravel.fbscore.network.model.teams;

import com.google.gson.annotations.SerializedName;

public class Name {

  private String full;

  /**
   * A field cannot be called short, a Java keyword, so the annotation maps it.
   */
  @SerializedName("short")
  private String _short;

  public String getFull() {
    return full;
  }

  public String getShort() {
    return _short;
  }
}
