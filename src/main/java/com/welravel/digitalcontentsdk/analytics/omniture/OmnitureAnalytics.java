/*
 * Bridges event-bus messages to the Adobe wrapper. Once register() subscribes this object, each
 * state message, action message or video event posted on the bus reaches the matching onEvent
 * handler. State and action messages first gather their own tags and the persistent tags, then go
 * to trackState or trackAction. Video events map straight onto the wrapper's media calls. Every
 * handler ends by posting an OmnitureDiagnostic that wraps the handled message, and unregister()
 * stops delivery.
 */
package com.welravel.digitalcontentsdk.analytics.omniture;

import android.app.Activity;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.omniture.video.OmnitureVideoLowLevel;
import com.welravel.digitalcontentsdk.analytics.omniture.video.OmnitureVideoStarted;
import com.welravel.digitalcontentsdk.analytics.omniture.video.OmnitureVideoStopped;
import com.welravel.digitalcontentsdk.analytics.tags.PersistentTags;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

import org.greenrobot.eventbus.Subscribe;

public class OmnitureAnalytics {


    private final EventBusWrapper eventBusWrapper;
    private final OmnitureWrapper wrapper;
    private final PersistentTags persistentTags;

    public OmnitureAnalytics(
            final EventBusWrapper eventBusWrapper,
            final OmnitureWrapper wrapper,
            final PersistentTags persistentTags) {

        this.eventBusWrapper = eventBusWrapper;
        this.wrapper = wrapper;
        this.persistentTags = persistentTags;
    }

    public OmnitureWrapper getWrapper() {
        return wrapper;
    }

    public PersistentTags getPersistentTags() {
        return persistentTags;
    }

    public void collectLifecycleData(final Activity activity) {
        wrapper.collectLifecycleData(activity);
    }

    public void pauseCollectingLifecycleData() {
        wrapper.pauseCollectingLifecycleData();
    }

    /**
     * The handlers below receive nothing until this runs, and register and unregister are meant to
     * be balanced on the same EventBusWrapper.
     */
    public void register() {
        eventBusWrapper.register(this);
    }


    public void unregister() {
        eventBusWrapper.unregister(this);
    }


    @Subscribe
    public void onEvent(final OmnitureTrack track) {
        // Tags are injected before the state is read and sent, so the map passed to trackState
        // already holds the message's own tags and the persistent tags. trackState rejects a null
        // map.
        track.injectTags();
        track.injectPersistentTags(persistentTags);
        wrapper.trackState(track.getState(), track.getTags());
        diagnostic(track);
    }

    @Subscribe
    public void onEvent(final OmnitureAction action) {
        action.injectTags();
        action.injectPersistentTags(persistentTags);
        wrapper.trackAction(action.getAction(), action.getTags());
        diagnostic(action);
    }

    @Subscribe
    public void onEvent(final OmnitureVideoStarted event) {
        // Opens the media item and starts playback at the given offset in one step.
        wrapper.mediaTrackStarted(event.getMediaName(), event.getMediaLength(), event.getMediaOffset(), event.getPlayerName(), event.getPlayerId());
        diagnostic(event);
    }

    @Subscribe
    public void onEvent(final OmnitureVideoStopped event) {
        // The wrapper chooses stop or complete by comparing offset to length, then closes the
        // item.
        wrapper.mediaTrackStopped(event.getMediaName(), event.getMediaLength(), event.getMediaOffset());
        diagnostic(event);
    }

    @Subscribe
    public void onEvent(final OmnitureVideoLowLevel event) {
        // Each low-level type maps to one media call. A type with no case sends nothing, yet a
        // diagnostic is still posted after the switch.
        switch (event.getEventType()) {
            case Play:
                wrapper.mediaTrackPlay(event.getMediaName(), event.getMediaOffset());
                break;

            case Pause:
                wrapper.mediaTrackPause(event.getMediaName(), event.getMediaOffset());
                break;

            case OmnTrackState:
                wrapper.mediaTrack(event.getMediaName(), event.getTags());
                break;

            case FullyWatched:
                wrapper.mediaTrackCompleted(event.getMediaName(), event.getMediaOffset());
                break;

            case Clicked:
                wrapper.mediaTrackClick(event.getMediaName(), event.getMediaOffset());
                break;

            case LaunchedVideo:
                wrapper.mediaTrackOpen(event.getMediaName(), event.getMediaLength(), event.getPlayerName(), event.getPlayerId());
                break;

            // Ads use the ad-settings overload, which carries the parent item, pod, pod position
            // and CPM instead of a player id.
            case LaunchedAd:
                wrapper.mediaTrackOpen(event.getMediaName(), event.getMediaLength(), event.getPlayerName(), event.getParentName(),
                        event.getParentPod(), event.getParentPodPosition(), event.getCpm());
                break;

            case CloseMedia:
                wrapper.mediaTrackClosed(event.getMediaName());
                break;
        }
        diagnostic(event);
    }

    /**
     * Builds a fresh diagnostic for each call and posts it, so one diagnostic is posted for each
     * handled message.
     */
    private void diagnostic(final AnalyticsMessage analyticsMessage)
    {
        new OmnitureDiagnostic(analyticsMessage).post();
    }

}
