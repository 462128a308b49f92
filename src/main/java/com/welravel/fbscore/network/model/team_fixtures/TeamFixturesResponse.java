/*
 * Holds a team's fixtures as a plain list of strings that starts empty.
 */
package com.welravel.fbscore.network.model.team_fixtures;

import java.util.ArrayList;
import java.util.List;

public class TeamFixturesResponse {

  private final List<String> items = new ArrayList<>();

  public List<String> getItems() {
    return items;
  }
}
