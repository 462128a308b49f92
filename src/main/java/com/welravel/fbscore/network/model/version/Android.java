/*
 * Holds the Android upgrade prompt: the latest version string, the message title and body, and
 * whether the upgrade is forced.
 */
package com.welravel.fbscore.network.model.version;

public class Android {

  private String latestVersion;
  private String messageBody;
  private String messageTitle;
  /**
   * A primitive, so a missing key leaves it false.
   */
  private boolean forceUpgrade;

  public Android() {
  }

  public String getLatestVersion() {
    return latestVersion;
  }

  public String getMessageBody() {
    return messageBody;
  }

  public String getMessageTitle() {
    return messageTitle;
  }

  public boolean isForceUpgrade() {
    return forceUpgrade;
  }
}
