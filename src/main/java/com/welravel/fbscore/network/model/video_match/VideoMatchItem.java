/*
 * Pairs a video asset id and an item id with its Match and MatchMediaType, built in one step
 * through the constructor and read through getters.
 */
package com.welravel.fbscore.network.model.video_match;

/**
 * Declared final, so it cannot be subclassed, and assetId, id and match cannot be reassigned after
 * construction.
 */
public final class VideoMatchItem {

  private final String assetId;
  private final int id;
  private final Match match;
  private MatchMediaType matchMediaType;

  public VideoMatchItem(String assetId, int id, Match match, MatchMediaType matchMediaType) {
    this.assetId = assetId;
    this.id = id;
    this.match = match;
    this.matchMediaType = matchMediaType;
  }

  public String getAssetId() {
    return assetId;
  }

  public int getId() {
    return id;
  }

  public Match getMatch() {
    return match;
  }

  public MatchMediaType getMatchMediaType() {
    return matchMediaType;
  }
}
