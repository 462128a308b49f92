/*
 * Holds the Android section of the version response, which is null if absent.
 */
package com.welravel.fbscore.network.model.version;

public class Platform {

  private Android android;

  public Platform() {
  }

  public Android getAndroid() {
    return android;
  }
}
