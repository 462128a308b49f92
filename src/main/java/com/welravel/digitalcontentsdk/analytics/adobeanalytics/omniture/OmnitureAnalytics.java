/*
 * Receives Omniture page-state, action and video messages from the event bus and forwards each one
 * to the Adobe SDK through OmnitureWrapper. After forwarding, it reposts the handled message
 * inside an OmnitureDiagnostic. The handlers only run between register and unregister, because the
 * event bus is their only entry point. Track and action messages get their own tags and the shared
 * PersistentTags injected before tracking, while video messages go to the wrapper without tag
 * injection. AdobeDMP subscribes to the diagnostics and signals their tags to the Adobe DMP.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture;

import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureTrack;

import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureDiagnostic;

import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAction;

import android.app.Activity;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.video.OmnitureVideoLowLevel;
import com.welravel.digitalcontentsdk.analytics.omniture.video.OmnitureVideoStarted;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.video.OmnitureVideoStopped;
import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.tags.PersistentTags;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

import org.greenrobot.eventbus.Subscribe;

public class OmnitureAnalytics {

    private final OmnitureWrapper wrapper;
    private final PersistentTags persistentTags;
    private final EventBusWrapper eventBusWrapper;

    public OmnitureAnalytics(EventBusWrapper eventBusWrapper, OmnitureWrapper wrapper,
                             PersistentTags persistentTags) {
        this.eventBusWrapper = eventBusWrapper;
        this.wrapper = wrapper;
        this.persistentTags = persistentTags;
    }

    /**
     * Each handler calls this last, so a diagnostic is posted only when the wrapper call before it
     * returned without throwing.
     */
    private void diagnostic(AnalyticsMessage msg) {
        OmnitureDiagnostic diagnostic = new OmnitureDiagnostic(msg);
        diagnostic.post();
    }

    /**
     * Sets the activity to start correctly collecting lifecycle data
     */
    public void collectLifecycleData(Activity activity) {
        wrapper.collectLifecycleData(activity);
    }

    /**
     * @return eventBusWrapper
     */
    public EventBusWrapper getEventBusWrapper() {
        return eventBusWrapper;
    }

    /**
     * @return persistent tags
     */
    public PersistentTags getPersistentTags() {
        return persistentTags;
    }

    /**
     * @return omniture wrapper.
     */
    public OmnitureWrapper getWrapper() {
        return wrapper;
    }

    /**
     * Omniture Track event notification.
     */
    @Subscribe
    public void onEvent(OmnitureTrack omnitureTrack) {

        // Both inject calls run before getTags is read, so the map given to trackState includes
        // their values. If the tags are null, trackState throws IllegalArgumentException and no
        // diagnostic is posted.
        omnitureTrack.injectTags();
        omnitureTrack.injectPersistentTags(persistentTags);

        wrapper.trackState(omnitureTrack.getState(), omnitureTrack.getTags());
        diagnostic(omnitureTrack);
    }

    /**
     * Pauses the process of collecting lifecycle data
     */
    public void pauseCollectingLifecycleData() {
        wrapper.pauseCollectingLifecycleData();
    }

    /**
     * Register to receive Omniture track events.
     */
    public void register() {
        eventBusWrapper.register(this);
    }

    /**
     * Unregister from Omniture events.
     */
    public void unregister() {
        eventBusWrapper.unregister(this);
    }

    /**
     * Omniture Action event notification.
     */
    @Subscribe
    public void onEvent(OmnitureAction omnitureAction) {

        // Tags are injected before getTags is read, as in the track handler. trackAction calls
        // toString on the values, so null tags would fail there too.
        omnitureAction.injectTags();
        omnitureAction.injectPersistentTags(persistentTags);

        wrapper.trackAction(omnitureAction.getAction(), omnitureAction.getTags());
        diagnostic(omnitureAction);
    }

    /**
     * Video Started event notification.
     */
    @Subscribe
    public void onEvent(OmnitureVideoStarted videoStarted) {

        // The wrapper opens the media and then starts play at the given offset, so one started
        // message covers both Adobe calls.
        wrapper.mediaTrackStarted(videoStarted.getMediaName(),
                videoStarted.getMediaLength(),
                videoStarted.getMediaOffset(),
                videoStarted.getPlayerName(),
                videoStarted.getPlayerId());

        diagnostic(videoStarted);
    }

    /**
     * Video Stopped event notification.
     */
    @Subscribe
    public void onEvent(OmnitureVideoStopped videoStopped) {

        // The wrapper completes the media when the offset has reached its length and stops it
        // otherwise, then always closes it. For example, with length 120 an offset of 120
        // completes and an offset of 45 stops.
        wrapper.mediaTrackStopped(videoStopped.getMediaName(),
                videoStopped.getMediaLength(),
                videoStopped.getMediaOffset());

        diagnostic(videoStopped);
    }

    /**
     * Video event notification for lower level events.
     */

    @Subscribe
    public void onEvent(OmnitureVideoLowLevel ovle) {

        final String mediaName = ovle.getMediaName();

        // Each listed event type maps to exactly one wrapper call. Types not listed fall to
        // default, which makes no Adobe call, but the diagnostic below is still posted.
        switch (ovle.getEventType()) {
            case Play:
                wrapper.mediaTrackPlay(mediaName, ovle.getMediaOffset());
                break;
            case Pause:
                // The wrapper implements pause as a Media stop at the current offset.
                wrapper.mediaTrackPause(mediaName, ovle.getMediaOffset());
                break;
            case Clicked:
                wrapper.mediaTrackClick(mediaName, ovle.getMediaOffset());
                break;
            case FullyWatched:
                wrapper.mediaTrackCompleted(mediaName, ovle.getMediaOffset());
                break;
            case OmnTrackState:
                // Tags are passed as the message holds them, since no inject calls are made here,
                // unlike the OmnitureTrack handler.
                wrapper.mediaTrack(mediaName, ovle.getTags());
                break;
            case LaunchedVideo:

                // This is the video overload, which takes a player id. LaunchedAd below uses the
                // ad overload with parent name, pod, pod position and CPM.
                wrapper.mediaTrackOpen(mediaName,
                        ovle.getMediaLength(),
                        ovle.getPlayerName(),
                        ovle.getPlayerId());
                break;
            case CloseMedia:
                wrapper.mediaTrackClosed(mediaName);
                break;
            case LaunchedAd:

                wrapper.mediaTrackOpen(mediaName,
                        ovle.getMediaLength(),
                        ovle.getPlayerName(),
                        ovle.getParentName(),
                        ovle.getParentPod(),
                        ovle.getParentPodPosition(),
                        ovle.getCpm());
                break;
            default:
                // Do nothing.
                break;
        }

        // Runs for every event type, including those that hit default.
        diagnostic(ovle);
    }
}
