/*
 * Lists video Item entries from a response, starting as an empty list.
 */
package com.welravel.fbscore.network.model.video;

import java.util.ArrayList;
import java.util.List;

public class VideoResponse {

  private final List<Item> items = new ArrayList<>();

  public List<Item> getItems() {
    return items;
  }
}
