/*
 * Lists VideoMatchItem entries in a list that starts empty rather than null.
 */
package com.welravel.fbscore.network.model.video_match;

import java.util.ArrayList;
import java.util.List;

public class VideoMatchResponse {

  private final List<VideoMatchItem> items = new ArrayList<>();

  public List<VideoMatchItem> getItems() {
    return items;
  }
}
