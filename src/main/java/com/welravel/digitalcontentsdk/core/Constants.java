package com.welravel.digitalcontentsdk.core;

/**
 * Sky Base SDK constants to be used in the classes
 *
 */
public class Constants {
  /**
   * Shared tag string. Every reference to this constant picks up a change to it.
   */
  public static final String DEBUG_TAG = "Sky_Platform";
}
