/*
 * Models one low-level video analytics event as a message whose kind is fixed by the Type passed
 * to the constructor. Each static factory builds an instance for one event kind and fills only the
 * fields that kind uses. The other fields keep Java defaults: null for strings and 0.0 for
 * doubles. getTags is overridden to return customTags, so inherited tag operations act on that map
 * instead of the base tag map.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.video;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

import java.util.Map;

/**
 * Those messages keep low level data about video (player specific).
 * Such messages are better known and they are generated mainly on
 * the low level layer (by now Omniture)
 *
 */
public class OmnitureVideoLowLevel extends AnalyticsMessage {
  /**
   * Each factory method maps to exactly one of these constants, which consumers can read back
   * through getEventType.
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

  private String parentName;
  private String playerName;
  private String playerId;
  private String mediaName;
  private double mediaLength;
  private double mediaOffset;
  /**
   * Set by the constructor, but setEventType can still change it after a factory has built the
   * message.
   */
  private Type eventType; //One of those: LaunchedVideo, Play, Pause, CloseMedia, FullyWatched, Clicked, LaunchedAd, OmnTrackState

  /**
   * parentPod, parentPodPosition and cpm are filled only by launchedAdEvent, so for other event
   * kinds they stay null or 0.0.
   */
  private String parentPod;
  private double parentPodPosition;
  private String cpm;

  /**
   * Non-null only after trackCustomStateEvent or setCustomTags; otherwise getTags returns null for
   * this message.
   */
  private Map<String, Object> customTags;

  public OmnitureVideoLowLevel(OmnitureVideoLowLevel.Type eventType) {
    setEventType(eventType);
  }

  /**
   * mediaOffset is not set here, so a launched-video event reports an offset of 0.0.
   */
  public static OmnitureVideoLowLevel launchedVideoEvent(String mediaName,
                                                         double mediaLength,
                                                         String playerName,
                                                         String playerId) {
    OmnitureVideoLowLevel result = new OmnitureVideoLowLevel(Type.LaunchedVideo);
    result.setMediaName(mediaName);
    result.setMediaLength(mediaLength);
    result.setPlayerName(playerName);
    result.setPlayerId(playerId);
    return result;
  }

  /**
   * Unlike launchedVideoEvent, playerId is left null, and parentName, parentPod and
   * parentPodPosition place the ad within its content.
   */
  public static OmnitureVideoLowLevel launchedAdEvent(String mediaName,
                                                      double mediaLength,
                                                      String playerName,
                                                      String parentName,
                                                      String parentPod,
                                                      double parentPodPosition,
                                                      String cpm) {
    OmnitureVideoLowLevel result = new OmnitureVideoLowLevel(Type.LaunchedAd);
    result.setMediaName(mediaName);
    result.setMediaLength(mediaLength);
    result.setPlayerName(playerName);
    result.setParentName(parentName);
    result.setParentPod(parentPod);
    result.setParentPodPosition(parentPodPosition);
    result.setCpm(cpm);
    return result;
  }

  public static OmnitureVideoLowLevel playVideoEvent(String mediaName,
                                                     double mediaOffset) {
    OmnitureVideoLowLevel result = new OmnitureVideoLowLevel(Type.Play);
    // Assigns the same Play type that the constructor already set, so the result does not change.
    result.setEventType(Type.Play);
    result.setMediaName(mediaName);
    result.setMediaOffset(mediaOffset);
    return result;
  }

  public static OmnitureVideoLowLevel pauseVideoEvent(String mediaName,
                                                      double mediaOffset) {
    OmnitureVideoLowLevel result = new OmnitureVideoLowLevel(Type.Pause);
    result.setMediaName(mediaName);
    result.setMediaOffset(mediaOffset);
    return result;
  }

  /**
   * Only the media name is carried; length and offset stay 0.0.
   */
  public static OmnitureVideoLowLevel closeMediaActivityEvent(String mediaName) {
    OmnitureVideoLowLevel result = new OmnitureVideoLowLevel(Type.CloseMedia);
    result.setMediaName(mediaName);
    return result;
  }

  public static OmnitureVideoLowLevel clickedVideoEvent(String mediaName,
                                                        double mediaOffset) {
    OmnitureVideoLowLevel result = new OmnitureVideoLowLevel(Type.Clicked);
    result.setMediaName(mediaName);
    result.setMediaOffset(mediaOffset);
    return result;
  }

  public static OmnitureVideoLowLevel fullyWatchedEvent(String mediaName,
                                                        double mediaOffset) {
    OmnitureVideoLowLevel result = new OmnitureVideoLowLevel(Type.FullyWatched);
    result.setMediaName(mediaName);
    result.setMediaOffset(mediaOffset);
    return result;
  }

  /**
   * The caller's map reference is stored as given, so later changes to that map show up through
   * getTags.
   */
  public static OmnitureVideoLowLevel trackCustomStateEvent(String mediaName, Map<String, Object> customTags) {
    OmnitureVideoLowLevel result = new OmnitureVideoLowLevel(Type.OmnTrackState);
    result.setMediaName(mediaName);
    result.setCustomTags(customTags);
    return result;
  }

  @SuppressWarnings("unused")
  public String getCpm() {
    return cpm;
  }

  @SuppressWarnings("unused")
  public OmnitureVideoLowLevel.Type getEventType() {
    return eventType;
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

  @SuppressWarnings("unused")
  public String getParentName() {
    return parentName;
  }

  @SuppressWarnings("unused")
  public String getParentPod() {
    return parentPod;
  }

  @SuppressWarnings("unused")
  public double getParentPodPosition() {
    return parentPodPosition;
  }

  @SuppressWarnings("unused")
  public String getPlayerId() {
    return playerId;
  }

  @SuppressWarnings("unused")
  public String getPlayerName() {
    return playerName;
  }

  /**
   * Replaces the inherited TreeMap with customTags, so addTag, clearTags and the inject methods
   * operate on this map, or on null when it is unset.
   */
  @Override
  public Map<String, Object> getTags() {
    return customTags;
  }

  public void setCpm(String cpm) {
    this.cpm = cpm;
  }

  public void setCustomTags(Map<String, Object> customTags) {
    this.customTags = customTags;
  }

  public void setEventType(Type eventType) {
    this.eventType = eventType;
  }

  public void setMediaLength(double mediaLength) {
    this.mediaLength = mediaLength;
  }

  public void setMediaName(String mediaName) {
    this.mediaName = mediaName;
  }

  public void setMediaOffset(double mediaOffset) {
    this.mediaOffset = mediaOffset;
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

  public void setPlayerId(String playerId) {
    this.playerId = playerId;
  }

  public void setPlayerName(String playerName) {
    this.playerName = playerName;
  }
}
