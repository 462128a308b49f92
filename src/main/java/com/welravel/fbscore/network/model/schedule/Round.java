/*
 * Models one round of a competition: its id, Name labels, priority and the fixtures it contains.
 */
package com.welravel.fbscore.network.model.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Round {

  /**
   * Holds fixture ids as integers rather than fixture objects, and stays empty if the key is
   * absent.
   */
  @SerializedName("fixtures") private final List<Integer> fixtures = new ArrayList<>();

  @SerializedName("id") private int id;

  @SerializedName("name") private Name name;

  @SerializedName("priority") private int priority;

  public List<Integer> getFixtures() {
    return fixtures;
  }

  public int getId() {
    return id;
  }

  public Name getName() {
    return name;
  }

  public int getPriority() {
    return priority;
  }
}
