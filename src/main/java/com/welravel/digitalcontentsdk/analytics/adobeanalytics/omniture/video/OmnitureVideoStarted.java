package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.video;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

/**
 * All fields are set once in the constructor and there are no setters, so the values cannot change
 * afterwards.
 */
public class OmnitureVideoStarted extends AnalyticsMessage {
    private String mediaName;
    private double mediaLength;
    private double mediaOffset;
    private String playerName;
    private String playerId;

    public OmnitureVideoStarted(String mediaName, double mediaLength, double mediaOffset, String playerName, String playerId) {
        this.mediaName = mediaName;
        this.mediaLength = mediaLength;
        this.mediaOffset = mediaOffset;
        this.playerName = playerName;
        this.playerId = playerId;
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

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerId() {
        return playerId;
    }
}
