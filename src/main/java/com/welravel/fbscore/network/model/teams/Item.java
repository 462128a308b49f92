/*
 * One team entry: its id as a string and its Name labels.
 */
package com.welravel.fbscore.network.model.teams;

public class Item {

  private String id;
  private Name name;

  public String getId() {
    return id;
  }

  public Name getName() {
    return name;
  }
}
