/*
 * Editor pick for one sport, holding fixture ids as a list of Integer.
 */
package com.welravel.fbscore.network.model.editor_picks;

import java.util.ArrayList;
import java.util.List;

public class Item {

  /**
   * getFixtures returns this list directly, not a copy.
   */
  private final List<Integer> fixtures = new ArrayList<>();

  private String sport;

  public List<Integer> getFixtures() {
    return fixtures;
  }

  public String getSport() {
    return sport;
  }
}
