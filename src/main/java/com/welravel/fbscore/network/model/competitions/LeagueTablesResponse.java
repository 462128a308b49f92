/*
 * Top-level list of competition items. getItems returns the list itself, which starts empty.
 */
package com.welravel.fbscore.network.model.competitions;

import java.util.ArrayList;
import java.util.List;

public class LeagueTablesResponse {

  private final List<Item> items = new ArrayList<>();

  public List<Item> getItems() {
    return items;
  }
}
