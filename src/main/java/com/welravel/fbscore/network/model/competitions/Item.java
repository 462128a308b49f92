/*
 * One competition with its numeric id, its name and a list of league tables.
 */
package com.welravel.fbscore.network.model.competitions;

import java.util.ArrayList;
import java.util.List;

public class Item {

  /**
   * getTables returns this list itself, not a copy, so changes made through it or through
   * addSingleTable are seen by every holder.
   */
  private final List<LeagueTable> tables = new ArrayList<>();

  private int id;
  private CompetitionName name;

  /**
   * Clears all existing tables and then adds the given one, leaving exactly one entry.
   */
  public void addSingleTable(LeagueTable leagueTable) {
    tables.clear();
    tables.add(leagueTable);
  }

  public int getId() {
    return id;
  }

  public CompetitionName getName() {
    return name;
  }

  public List<LeagueTable> getTables() {
    return tables;
  }
}
