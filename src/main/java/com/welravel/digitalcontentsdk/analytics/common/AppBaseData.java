package com.welravel.digitalcontentsdk.analytics.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds application-wide data.
 *
 */

public class AppBaseData {
  /**
   * Final reference to a live mutable map. Callers add entries through getAdditionalData.
   */
  private final Map<String, String> additionalData;
  private final String packageName;

  public AppBaseData(String packageName) {
    this.packageName = packageName;
    // Starts empty. The package name is stored even if null.
    this.additionalData = new HashMap<>();
  }

  /**
   * @return Additional data to hold for this application
   */
  public Map<String, String> getAdditionalData() {
    return additionalData;
  }

  /**
   * @return package name of the application
   */
  @SuppressWarnings("unused")
  public String getPackageName() {
    return packageName;
  }
}
