package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture;

import android.app.Activity;
import android.content.Context;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.adobe.mobile.Media;
import com.welravel.digitalcontentsdk.core.logging.LogWrapper;

import java.util.Map;

/** Wrapper class for the Android Mobile Product Manager API */
public class OmnitureWrapper {

  private static final String TAG = OmnitureWrapper.class.getSimpleName();

  /**
   * Only the application context of the given context is passed to the library.
   */
  public OmnitureWrapper(Context context) {

    Config.setContext(context.getApplicationContext());
    Config.setDebugLogging(true);
    Config.getVersion();
  }

  /** Wrapper function for collectLifecycleData */
  public void collectLifecycleData(final Activity activity) {

    Config.collectLifecycleData(activity);
    // A null activity is first handed to the library, and the toString() call on this line fails
    // at the latest.
    LogWrapper.d(TAG, "collectLifecycleData: " + activity.toString());
  }

  /** Get number of hits in queue. */
  public long getQueuedSize() {
    return Analytics.getQueueSize();
  }

  /** Wrapper function for media_track */
  public void mediaTrack(final String mediaName, final Map<String, Object> data) {
    Media.track(mediaName, data);
  }

  public void mediaTrackClick(final String mediaName, final double mediaOffset) {
    Media.click(mediaName, mediaOffset);
  }

  /** Stop Media Close tracking event for mediaName */
  public void mediaTrackClosed(final String mediaName) {
    Media.close(mediaName);
  }

  /** Wrapper function for mediaTrackCompleted */
  public void mediaTrackCompleted(final String mediaName, final double mediaOffset) {
    Media.complete(mediaName, mediaOffset);
  }

  /** Wrapper function for opening media tracking. */
  public void mediaTrackOpen(
      final String mediaName,
      final double mediaLength,
      final String playerName,
      final String playerId) {

    // The second outer argument is always null here, so no extra data is passed when media opens.
    Media.open(Media.settingsWith(mediaName, mediaLength, playerName, playerId), null);
  }

  /** Wrapper function for pause media tracking. */
  public void mediaTrackPause(final String mediaName, double mediaOffset) {
    Media.stop(mediaName, mediaOffset);
  }

  /** Wrapper function for play media tracking. */
  public void mediaTrackPlay(final String mediaName, final double mediaOffset) {
    Media.play(mediaName, mediaOffset);
  }

  /** Media started tracking event */
  public void mediaTrackStarted(
      final String mediaName,
      final double mediaLength,
      final double mediaOffset,
      final String playerName,
      final String playerId) {

    // Same calls as mediaTrackOpen followed by mediaTrackPlay, in that order.
    Media.open(Media.settingsWith(mediaName, mediaLength, playerName, playerId), null);
    Media.play(mediaName, mediaOffset);
  }

  /** Media Stopped tracking event */
  public void mediaTrackStopped(
      final String mediaName, final double mediaLength, final double mediaOffset) {

    // A stop before the end counts as a pause; a stop at or past mediaLength counts as completed.
    // E.g. with length 120, offset 90 takes the pause call and offset 120 the completed call.
    // Either way the media is closed afterwards.
    if (mediaOffset < mediaLength) {
      Media.stop(mediaName, mediaOffset);
    } else {
      Media.complete(mediaName, mediaOffset);
    }

    Media.close(mediaName);
  }

  /**
   * Wrapper function for pauseCollectingLifecycleData
   *
   * <p>Pauses the process of collecting lifecycle data
   */
  public void pauseCollectingLifecycleData() {

    Config.pauseCollectingLifecycleData();
    LogWrapper.d(TAG, "pauseCollectingLifecycleData");
  }

  /** Immediately send all data in the queue. */
  public void sendQueuedHits() {
    Analytics.sendQueuedHits();
  }

  /** Wrapper function for trackAction */
  public void trackAction(final String action, final Map<String, Object> values) {

    Analytics.trackAction(action, values);
    // values must be non-null. Unlike trackState there is no check, and toString() here throws
    // after the action has already been passed on.
    LogWrapper.d(TAG, "trackAction: " + action + ", values=" + values.toString());
  }

  /** Wrapper function for trackState */
  public void trackState(final String state, final Map<String, Object> data) {

    // Null data is rejected before anything is tracked or logged.
    if (data == null) {
      throw new IllegalArgumentException("contextData must be set");
    }

    Analytics.trackState(state, data);
    LogWrapper.d(TAG, "trackState: " + state + ", values=" + data.toString());
  }

    /** Wrapper function for opening ad media tracking. */
    public void mediaTrackOpen(
            final String mediaName,
            final double mediaLength,
            final String playerName,
            final String parentName,
            final String parentPod,
            final double parentPodPosition,
            final String cpm){

        // The ad open also passes null as the second outer argument, like the non-ad open.
        Media.open(Media.adSettingsWith(mediaName, mediaLength, playerName, parentName, parentPod, parentPodPosition, cpm), null);
    }
}
