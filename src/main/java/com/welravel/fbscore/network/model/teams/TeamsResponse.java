/*
 * Lists teams as Item entries, and the list starts empty rather than null.
 */
package com.welravel.fbscore.network.model.teams;

import java.util.ArrayList;
import java.util.List;

public class TeamsResponse {

  private final List<Item> items = new ArrayList<>();

  public List<Item> getItems() {
    return items;
  }
}
