/*
 * Describes a kind of match media by its id, description and inGame flag, with all values set once
 * in the constructor.
 */
package com.welravel.fbscore.network.model.video_match;

public class MatchMediaType {

  private String description;
  private int matchMediaTypeId;
  private boolean inGame;

  /**
   * The argument order differs from the field order: the id comes first, then the description,
   * then the flag.
   */
  public MatchMediaType(int matchMediaTypeId, String description, boolean inGame) {
    this.matchMediaTypeId = matchMediaTypeId;
    this.description = description;
    this.inGame = inGame;
  }

  public String getDescription() {
    return description;
  }

  public int getMatchMediaTypeId() {
    return matchMediaTypeId;
  }

  public boolean isInGame() {
    return inGame;
  }
}
