/*
 * Describes one Chartbeat page view in final fields, built through the nested Builder and read
 * back by ChartbeatAnalytics.trackView, which forwards each getter to the tracker. The Builder
 * takes the view id and title up front and everything else through optional chained setters. build
 * copies the Builder's current fields into a new instance through the private constructor. Nothing
 * is validated, and collections are stored by reference, so a later change to a list the caller
 * passed in is visible through the built message.
 */
package com.welravel.digitalcontentsdk.analytics.chartbeat;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

import java.util.Collection;

/**
 * Tracks a page view to chartbeat
 * <p/>
 * No error checking is done on this message
 * <p/>
 * Should be published when a page/view is loaded and visible to a user
 */
public class ChartbeatTrackView extends AnalyticsMessage {

    private final String viewId;
    private final String viewTitle;
    private final String appReferrer;
    /**
     * Single-string form of the authors, returned by getAuthorsString. It is kept apart from the
     * authors collection, and a view may carry either, both or neither.
     */
    private final String author;
    private final Collection<String> authors;
    private final String zone;
    private final Collection<String> zones;
    private final String section;
    private final Collection<String> sections;
    /**
     * Position values exactly as passed to initialPosition; they stay 0 when initialPosition is
     * never called.
     */
    private final int scrollTop;
    private final int scrollWindowHeight;
    private final int totalContentHeight;
    private final int documentWidth;
    /**
     * Load time later passed to setViewLoadTime, whose parameter is named in seconds; it is 0 when
     * unset.
     */
    private final float pageLoadTime;

    /**
     * Fields not set before build keep Java defaults: null for the strings and collections, 0 for
     * the ints and 0.0f for the load time. Each setter returns this so calls chain, for example
     * new Builder(id, title).author("A").pageLoadTime(1.5f).build().
     */
    public static class Builder {

        private final String viewId;
        private final String viewTitle;
        private String appReferrer;
        private String author;
        private Collection<String> authors;
        private String zone;
        private Collection<String> zones;
        private String section;
        private Collection<String> sections;
        private int scrollTop;
        private int scrollWindowHeight;
        private int totalContentHeight;
        private int documentWidth;
        private float pageLoadTime;

        /**
         * The id and title are the only values required at construction. Because they are final,
         * one Builder always yields messages for the same view.
         */
        public Builder(String viewId, String viewTitle){
            this.viewId = viewId;
            this.viewTitle = viewTitle;
        }

        public Builder appReferrer(String appReferrer){
            this.appReferrer = appReferrer;
            return this;
        }

        public Builder author(String author){
            this.author = author;
            return this;
        }

        public Builder authors(Collection<String> authors){
            this.authors = authors;
            return this;
        }

        public Builder zone(String zone){
            this.zone = zone;
            return this;
        }

        public Builder zones(Collection<String> zones){
            this.zones = zones;
            return this;
        }

        public Builder section(String section){
            this.section = section;
            return this;
        }

        public Builder sections(Collection<String> sections){
            this.sections = sections;
            return this;
        }

        /**
         * Sets all four position values together; none can be set alone, so a partial position
         * must still supply the rest.
         */
        public Builder initialPosition(int scrollTop, int scrollWindowHeight, int totalContentHeight, int documentWidth){
            this.scrollTop = scrollTop;
            this.scrollWindowHeight = scrollWindowHeight;
            this.totalContentHeight = totalContentHeight;
            this.documentWidth = documentWidth;
            return this;
        }

        public Builder pageLoadTime(float pageLoadTime){
            this.pageLoadTime = pageLoadTime;
            return this;
        }

        /**
         * May be called more than once. Each call snapshots the Builder's fields at that moment,
         * but any collections are shared between the resulting messages.
         */
        public ChartbeatTrackView build(){
            return new ChartbeatTrackView(this);
        }
    }

    /**
     * Private, so a message can only come from Builder.build.
     */
    private ChartbeatTrackView(Builder builder){
        this.viewId = builder.viewId;
        this.viewTitle = builder.viewTitle;
        this.appReferrer = builder.appReferrer;
        this.author = builder.author;
        this.authors = builder.authors;
        this.zone = builder.zone;
        this.zones = builder.zones;
        this.section = builder.section;
        this.sections = builder.sections;
        this.scrollTop = builder.scrollTop;
        this.scrollWindowHeight = builder.scrollWindowHeight;
        this.totalContentHeight = builder.totalContentHeight;
        this.documentWidth = builder.documentWidth;
        this.pageLoadTime = builder.pageLoadTime;
    }

    public String getViewId() {
        return viewId;
    }

    public String getViewTitle() {
        return viewTitle;
    }

    public String getAppReferrer() {
        return appReferrer;
    }

    /**
     * Returns the single author field despite the plural name; the collection comes from
     * getAuthorsList. The zones and sections getters follow the same pairing.
     */
    public String getAuthorsString() {
        return author;
    }

    public Collection<String> getAuthorsList() {
        return authors;
    }

    public String getZonesString() {
        return zone;
    }

    public Collection<String> getZonesList() {
        return zones;
    }

    public String getSectionsString() {
        return section;
    }

    public Collection<String> getSectionsList() {
        return sections;
    }

    public int getScrollTop() {
        return scrollTop;
    }

    public int getScrollWindowHeight() {
        return scrollWindowHeight;
    }

    public int getTotalContentHeight() {
        return totalContentHeight;
    }

    public int getDocumentWidth() {
        return documentWidth;
    }

    public float getPageLoadTime() {
        return pageLoadTime;
    }
}
