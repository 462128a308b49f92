/*
 * Records a stopped-playback event as a media name, total length and current offset, all set once
 * in the constructor and exposed only through getters. getTags is not overridden, so tags go to
 * the inherited timestamped tag map.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.video;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

/**
 * The event is posted once a video user stopped the video (playback)
 *
 */
public class OmnitureVideoStopped extends AnalyticsMessage {
  private String mediaName;
  private double mediaLength;
  private double mediaOffset;

  public OmnitureVideoStopped(String mediaName, double mediaLength, double mediaOffset) {
    this.mediaName = mediaName;
    this.mediaLength = mediaLength;
    this.mediaOffset = mediaOffset;
  }

  @SuppressWarnings("unused")
  public double getMediaLength() {
    return mediaLength;
  }

  @SuppressWarnings("unused")
  public String getMediaName() {
    return mediaName;
  }

  @SuppressWarnings("unused")
  public double getMediaOffset() {
    return mediaOffset;
  }
}
