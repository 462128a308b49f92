/*
 * Thin layer over the Adobe Mobile SDK. The constructor configures the SDK once, and each method
 * forwards to the static Analytics, Config or Media API. Only the lifecycle, state and action
 * calls are logged. Media calls are keyed by media name, and mediaTrackStarted and
 * mediaTrackStopped each bundle an open or close with a playback call.
 */
package com.welravel.digitalcontentsdk.analytics.omniture;

import android.app.Activity;
import android.content.Context;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.adobe.mobile.Media;
import com.welravel.digitalcontentsdk.core.logging.LogWrapper;

import java.util.Map;

public class OmnitureWrapper {

    private static final String TAG = OmnitureWrapper.class.getSimpleName();

    /**
     * Passes the application context so the SDK does not keep a reference to a short-lived
     * activity context. Debug logging is switched on unconditionally.
     */
    public OmnitureWrapper(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        Config.setContext(applicationContext);
        Config.setDebugLogging(true);
        Config.getVersion();
    }

    public void collectLifecycleData(final Activity activity) {
        Config.collectLifecycleData(activity);
        LogWrapper.d(TAG, "collectLifecycleData: " + activity.toString());
    }

    public void pauseCollectingLifecycleData() {
        Config.pauseCollectingLifecycleData();
        LogWrapper.d(TAG, "pauseCollectingLifecycleData");
    }

    public void trackState(final String title, final Map<String, Object> contextData) {
        // A null map is rejected before anything is sent, and the map is later logged in full
        // through toString.
        if (contextData == null)
            throw new IllegalArgumentException("contextData must be set");

        Analytics.trackState(title, contextData);
        LogWrapper.d(TAG, "trackState: " + title + ", values=" + contextData.toString());
    }

    public void trackAction(final String title, final Map<String, Object> contextData) {
        Analytics.trackAction(title, contextData);
        LogWrapper.d(TAG, "trackAction: " + title + ", values=" + contextData.toString());
    }

    /**
     * Opens with no callback, then starts play at mediaOffset, so a start midway through is
     * reported from that point.
     */
    public void mediaTrackStarted(final String mediaName, final double mediaLength, final double mediaOffset, final String playerName, final String playerId) {
        Media.open(Media.settingsWith(mediaName, mediaLength, playerName, playerId), null);
        Media.play(mediaName, mediaOffset);
    }

    public void mediaTrackStopped(final String mediaName, final double mediaLength, final double mediaOffset) {
        // Reaching the end counts as completion. With length 120 and offset 120, complete is sent;
        // with offset 45, stop is sent. The item is closed either way.
        if (mediaOffset < mediaLength)
            Media.stop(mediaName, mediaOffset);
        else
            Media.complete(mediaName, mediaOffset);

        Media.close(mediaName);
    }

    public void mediaTrackOpen(final String mediaName, final double mediaLength, final String playerName, final String playerId) {
        Media.open(Media.settingsWith(mediaName, mediaLength, playerName, playerId), null);
    }

    public void mediaTrackOpen(final String mediaName, final double mediaLength, final String playerName, final String parentName, final String parentPod, final double parentPodPosition, final String cpm) {
        // Ad variant: settings come from adSettingsWith, tying the ad to its parent item, pod and
        // position.
        Media.open(Media.adSettingsWith(mediaName, mediaLength, playerName, parentName, parentPod, parentPodPosition, cpm ), null);
    }

    public void mediaTrackPlay(final String mediaName, final double mediaOffset) {
        Media.play(mediaName, mediaOffset);
    }

    public void mediaTrackClick(final String mediaName, final double mediaOffset) {
        Media.click(mediaName, mediaOffset);
    }

    public void mediaTrackPause(final String mediaName, final double mediaOffset) {
        // A pause is reported as a stop at the current offset, and a later mediaTrackPlay resumes
        // the same item.
        Media.stop(mediaName, mediaOffset);
    }

    public void mediaTrack(final String title, final Map<String, Object> contextData) {
        Media.track(title, contextData);
    }

    public void mediaTrackCompleted(final String mediaName, final double mediaOffset) {
        Media.complete(mediaName, mediaOffset);
    }

    public void mediaTrackClosed(final String mediaName) {
        Media.close(mediaName);
    }

    /**
     * Asks the SDK to send the hits it has queued; getQueuedSize reports how many are queued.
     */
    public void sendQueuedHits() {
        Analytics.sendQueuedHits();
    }

    public long getQueuedSize() {
        return Analytics.getQueueSize();
    }
}
