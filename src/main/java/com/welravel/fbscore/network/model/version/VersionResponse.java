/*
 * Root of the version check, read as application, then platform, then android, each possibly null.
 */
package com.welravel.fbscore.network.model.version;

public class VersionResponse {

  private Application application;

  public VersionResponse() {
  }

  public Application getApplication() {
    return application;
  }
}
