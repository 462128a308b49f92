/*
 * Middle link of the version response, leading to the Platform section.
 */
package com.welravel.fbscore.network.model.version;

public class Application {

  private Platform platform;

  public Application() {
  }

  public Platform getPlatform() {
    return platform;
  }
}
