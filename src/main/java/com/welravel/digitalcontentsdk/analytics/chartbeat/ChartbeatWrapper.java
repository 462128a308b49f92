/*
 * Thin instance wrapper over the static Chartbeat Tracker API. Every method forwards its arguments
 * unchanged to the matching Tracker call, adding only the stored Application where Tracker takes a
 * context. ChartbeatAnalytics receives an instance through its constructor and drives it from bus
 * events.
 */
package com.welravel.digitalcontentsdk.analytics.chartbeat;

import android.app.Application;

import com.chartbeat.androidsdk.Tracker;

import java.util.Collection;

/**
 * A wrapper around the static Chartbeat Tracker calls
 */
public class ChartbeatWrapper {

    /**
     * Application given at construction; used only by setupTracker and the two trackView calls.
     */
    private Application appContext;

    public ChartbeatWrapper(Application appContext) {
        this.appContext = appContext;
    }

    /**
     * Called by ChartbeatAnalytics.register(publisherId, apiToken) before it subscribes to the
     * bus, so setup comes before any forwarded event.
     */
    public void startTrackerWithAccountId(String publisherId, String apiToken) {
        Tracker.setupTracker(publisherId, apiToken, appContext);
    }

    public void stopTracker() {
        Tracker.stopTracker();
    }

    public void trackView(String url, String title) {
        Tracker.trackView(appContext, url, title);
    }

    /**
     * Passes the position along with the view in one call. ChartbeatAnalytics instead calls the
     * two-argument form and sets the position separately through setPosition.
     */
    public void trackView(String url, String title,
                                 int pageScrollTop, int windowHeight, int pageHeight, int documentWidth) {
        Tracker.trackView(appContext, url, title, pageScrollTop, windowHeight, pageHeight, documentWidth);
    }

    public void userLeftView(String url) {
        Tracker.userLeftView(url);
    }

    public void userInteracted() {
        Tracker.userInteracted();
    }

    public void userTyped() {
        Tracker.userTyped();
    }

    public void setAppReferrer(String inferredUrl) {
        Tracker.setAppReferrer(inferredUrl);
    }

    public void setZones(String zone) {
        Tracker.setZones(zone);
    }

    public void setZones(Collection<String> zones) {
        Tracker.setZones(zones);
    }

    public void setAuthors(String author) {
        Tracker.setAuthors(author);
    }

    public void setAuthors(Collection<String> authors) {
        Tracker.setAuthors(authors);
    }

    public void setSections(String section) {
        Tracker.setSections(section);
    }

    public void setSections(Collection<String> sections) {
        Tracker.setSections(sections);
    }

    /**
     * Fed from ChartbeatTrackView.getPageLoadTime, which defaults to 0 when the builder never set
     * it.
     */
    public void setViewLoadTime(float loadTimeInSeconds) {
        Tracker.setViewLoadTime(loadTimeInSeconds);
    }

    public void setPosition(int pageScrollTop, int windowHeight, int pageHeight, int documentWidth) {
        Tracker.setPosition(pageScrollTop, windowHeight, pageHeight, documentWidth);
    }

}
