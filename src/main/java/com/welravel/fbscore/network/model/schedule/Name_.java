/*
 * Same three labels as Name, but a separate type that Competition.getName returns.
 */
package com.welravel.fbscore.network.model.schedule;

import com.google.gson.annotations.SerializedName;

public class Name_ {

  @SerializedName("code") private String code;

  @SerializedName("full") private String full;

  /**
   * The underscore avoids the Java keyword short.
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
