/*
 * Describes one competition within a schedule day: its id, Name_ labels, priority, table flag and
 * ordered rounds, filled by Gson through the serialized key names.
 */
package com.welravel.fbscore.network.model.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Competition {

  @SerializedName("id") private int id;

  @SerializedName("name") private Name_ name;

  @SerializedName("priority") private int priority;

  /**
   * Starts empty, so a competition without a rounds key still yields an empty list.
   */
  @SerializedName("rounds") private final List<Round> rounds = new ArrayList<>();

  @SerializedName("table") private boolean table;

  public int getId() {
    return id;
  }

  public Name_ getName() {
    return name;
  }

  public int getPriority() {
    return priority;
  }

  public List<Round> getRounds() {
    return rounds;
  }

  public boolean hasTable() {
    return table;
  }
}
