/*
 * Describes one low-level video analytics event as an AnalyticsMessage, tagged by a Type value.
 * Each static factory creates the message with its type and sets only the fields that event needs,
 * so the rest keep their defaults of null or 0.0. One shared set of mutable fields serves every
 * event kind, and public setters let callers change any of them after creation. The OmnTrackState
 * kind reuses mediaName for a page name and exposes its custom tags through the getTags override.
 */
package com.welravel.digitalcontentsdk.analytics.omniture.video;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

import java.util.Map;

/**
 * Extends AnalyticsMessage and overrides its getTags, the only inherited member this class
 * touches.
 */
public class OmnitureVideoLowLevel extends AnalyticsMessage {

    /**
     * Records which factory built the message, and so which fields a reader should expect to be
     * set.
     */
    public enum Type {
        LaunchedVideo,

        Play,

        Pause,

        CloseMedia,

        FullyWatched,

        Clicked,

        LaunchedAd,

        OmnTrackState
    }

    // region Constructors

    public OmnitureVideoLowLevel(Type eventType) {
        setEventType(eventType);
    }

    // region Static constructors

    public static OmnitureVideoLowLevel launchedVideoEvent(String mediaName, double mediaLength, String playerName, String playerId) {
        // Only this event and launchedAdEvent set mediaLength and playerName; playerId is set
        // nowhere else.
        OmnitureVideoLowLevel message = new OmnitureVideoLowLevel(Type.LaunchedVideo);
        message.setMediaName(mediaName);
        message.setMediaLength(mediaLength);
        message.setPlayerName(playerName);
        message.setPlayerId(playerId);
        return message;
    }

    public static OmnitureVideoLowLevel playVideoEvent(String mediaName, double mediaOffset) {
        OmnitureVideoLowLevel message = new OmnitureVideoLowLevel(Type.Play);
        message.setEventType(Type.Play);
        message.setMediaName(mediaName);
        message.setMediaOffset(mediaOffset);
        return message;
    }

    public static OmnitureVideoLowLevel pauseVideoEvent(String mediaName, double mediaOffset) {
        OmnitureVideoLowLevel message = new OmnitureVideoLowLevel(Type.Pause);
        message.setMediaName(mediaName);
        message.setMediaOffset(mediaOffset);
        return message;
    }

    /**
     * Carries only the media name; mediaLength and mediaOffset stay 0.0.
     */
    public static OmnitureVideoLowLevel closeMediaActivityEvent(String mediaName) {
        OmnitureVideoLowLevel message = new OmnitureVideoLowLevel(Type.CloseMedia);
        message.setMediaName(mediaName);
        return message;
    }

    public static OmnitureVideoLowLevel fullyWatchedEvent(String mediaName, double mediaOffset) {
        OmnitureVideoLowLevel message = new OmnitureVideoLowLevel(Type.FullyWatched);
        message.setMediaName(mediaName);
        message.setMediaOffset(mediaOffset);
        return message;
    }

    public static OmnitureVideoLowLevel clickedVideoEvent(String mediaName, double mediaOffset) {
        OmnitureVideoLowLevel message = new OmnitureVideoLowLevel(Type.Clicked);
        message.setMediaName(mediaName);
        message.setMediaOffset(mediaOffset);
        return message;
    }

    /**
     * The only factory that fills the ad placement fields parentName, parentPod, parentPodPosition
     * and cpm; mediaOffset is left at 0.0.
     */
    public static OmnitureVideoLowLevel launchedAdEvent(String mediaName, double mediaLength, String playerName, String parentName, String parentPod, double parentPodPosition, String cpm) {
        OmnitureVideoLowLevel message = new OmnitureVideoLowLevel(Type.LaunchedAd);
        message.setMediaName(mediaName);
        message.setMediaLength(mediaLength);
        message.setPlayerName(playerName);
        message.setParentName(parentName);
        message.setParentPod(parentPod);
        message.setParentPodPosition(parentPodPosition);
        message.setCpm(cpm);
        return message;
    }

    /** The page name is stored in the 'mediaName' field, the tags are returned by getTags(). */
    public static OmnitureVideoLowLevel trackCustomStateEvent(String pageName, Map<String, Object> tags) {
        // The map reference is stored as given, so later changes the caller makes to it show up in
        // getTags().
        OmnitureVideoLowLevel message = new OmnitureVideoLowLevel(Type.OmnTrackState);
        message.setMediaName(pageName);
        message.setCustomTags(tags);
        return message;
    }

    // endregion

    // endregion

    private Type eventType;

    public Type getEventType() {
        return eventType;
    }

    /* ----  Video fields ---- */
    private String mediaName;

    public String getMediaName() {
        return mediaName;
    }

    /**
     * Left at 0.0 by every factory except the two launch events, so 0.0 may mean unset rather than
     * a real length.
     */
    private double mediaLength;

    public double getMediaLength() {
        return mediaLength;
    }

    /**
     * Set by the play, pause, fully-watched and clicked factories; 0.0 for every other kind.
     */
    private double mediaOffset;

    public double getMediaOffset() {
        return mediaOffset;
    }

    private String playerName;

    public String getPlayerName() {
        return playerName;
    }

    private String playerId;

    public String getPlayerId() {
        return playerId;
    }

    /* ---- Video Ad placement fields ---- */
    private String parentName;

    public String getParentName() {
        return parentName;
    }

    private String parentPod;

    public String getParentPod() {
        return parentPod;
    }

    /**
     * Stays 0.0 unless the message came from launchedAdEvent or setParentPodPosition was called.
     */
    private double parentPodPosition;

    public double getParentPodPosition() {
        return parentPodPosition;
    }

    private String cpm;

    public String getCpm() {
        return cpm;
    }

    /* ---- OmnTrackState Omniture event fields ---- */
    // Same as 'mediaName' field

    private Map<String, Object> customTags;

    /**
     * Returns null for every kind other than OmnTrackState unless setCustomTags was called, so
     * callers must handle a null map.
     */
    @Override
    public Map<String, Object> getTags() {
        return customTags;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaLength(double mediaLength) {
        this.mediaLength = mediaLength;
    }

    public void setMediaOffset(double mediaOffset) {
        this.mediaOffset = mediaOffset;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentPod(String parentPod) {
        this.parentPod = parentPod;
    }

    public void setParentPodPosition(double parentPodPosition) {
        this.parentPodPosition = parentPodPosition;
    }

    public void setCpm(String cpm) {
        this.cpm = cpm;
    }

    public void setCustomTags(Map<String, Object> customTags) {
        this.customTags = customTags;
    }

    /**
     * Changing the type after creation does not clear fields that were set for the previous kind.
     */
    public void setEventType(Type eventType) {
        this.eventType = eventType;
    }
}
