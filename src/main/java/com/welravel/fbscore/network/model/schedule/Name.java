/*
 * Holds the code, full and short labels that Round.getName returns.
 */
package com.welravel.fbscore.network.model.schedule;

import com.google.gson.annotations.SerializedName;

public class Name {

  @SerializedName("code") private String code;

  @SerializedName("full") private String full;

  /**
   * Named _short because short is a Java keyword, and the annotation maps it back.
   */
  @SerializedName("short") private String _short;

  public String getCode() {
    return code;
  }

  public String getFull() {
    return full;
  }

  public String getShort() {
    return _short;
  }
}
