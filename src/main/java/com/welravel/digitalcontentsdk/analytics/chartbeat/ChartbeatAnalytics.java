/*
 * Bridges event-bus messages to the Chartbeat tracker. Once registered on the EventBusWrapper,
 * each Chartbeat message type is routed by its parameter type to a handler that forwards the
 * message's data to ChartbeatWrapper. After forwarding, every handler wraps the incoming message
 * in a ChartbeatDiagnostic and posts it, so each hit produces a diagnostic message on the bus.
 * Only the two-argument register starts the tracker.
 */
package com.welravel.digitalcontentsdk.analytics.chartbeat;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

import org.greenrobot.eventbus.Subscribe;

public class ChartbeatAnalytics {

    private final EventBusWrapper eventBusWrapper;
    private final ChartbeatWrapper wrapper;

    public ChartbeatAnalytics(EventBusWrapper eventBusWrapper, ChartbeatWrapper chartbeatWrapper) {
        this.eventBusWrapper = eventBusWrapper;
        this.wrapper = chartbeatWrapper;
    }

    public ChartbeatWrapper getWrapper() {
        return wrapper;
    }

    /**
     * Starts the tracker before subscribing, so no message can reach a handler ahead of tracker
     * setup.
     */
    public void register(String publisherId, String apiToken) {
        wrapper.startTrackerWithAccountId(publisherId, apiToken);
        eventBusWrapper.register(this);
    }

    /**
     * Subscribes without starting the tracker, leaving setup to the caller, for example through
     * getWrapper().startTrackerWithAccountId.
     */
    public void register() {
        eventBusWrapper.register(this);
    }

    public void unregister() {
        eventBusWrapper.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void trackView(ChartbeatTrackView event) {

        // The referrer is set before trackView, and metadata, load time and position follow the
        // view call. Both the single-string and the collection setters are called for authors,
        // sections and zones, each fed from its own builder field, so fields left unset in the
        // builder arrive here as null.
        wrapper.setAppReferrer(event.getAppReferrer());

        wrapper.trackView(event.getViewId(), event.getViewTitle());

        wrapper.setAuthors(event.getAuthorsString());

        wrapper.setAuthors(event.getAuthorsList());

        wrapper.setSections(event.getSectionsString());

        wrapper.setSections(event.getSectionsList());

        wrapper.setZones(event.getZonesString());

        wrapper.setZones(event.getZonesList());

        wrapper.setViewLoadTime(event.getPageLoadTime());

        wrapper.setPosition(event.getScrollTop(), event.getScrollWindowHeight(), event.getTotalContentHeight(), event.getDocumentWidth());

        diagnostic(event);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void untrackView(ChartbeatLeftView event) {

        wrapper.userLeftView(event.getViewId());

        diagnostic(event);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void trackActivity(ChartbeatUserInteraction event) {

        wrapper.userInteracted();

        diagnostic(event);
    }

    /**
     * Shares the name trackActivity with the interaction handler. EventBus picks the handler by
     * parameter type, so ChartbeatUserTyped lands here.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void trackActivity(ChartbeatUserTyped event) {

        wrapper.userTyped();

        diagnostic(event);
    }

    private void diagnostic(AnalyticsMessage message) {

        ChartbeatDiagnostic diagnostic = new ChartbeatDiagnostic(message);

        diagnostic.post();
    }
}
