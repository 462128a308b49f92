/*
 * Holds a video's media name, length and playback offset as an AnalyticsMessage, with no player
 * fields. The three values are set only in the constructor and read back through getters.
 */
package com.welravel.digitalcontentsdk.analytics.omniture.video;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

public class OmnitureVideoStopped extends AnalyticsMessage {
    private String mediaName;
    private double mediaLength;
    private double mediaOffset;

    public OmnitureVideoStopped(String mediaName, double mediaLength, double mediaOffset) {
        this.mediaName = mediaName;
        this.mediaLength = mediaLength;
        this.mediaOffset = mediaOffset;
    }

    public String getMediaName() {
        return mediaName;
    }

    public double getMediaLength() {
        return mediaLength;
    }

    public double getMediaOffset() {
        return mediaOffset;
    }
}
