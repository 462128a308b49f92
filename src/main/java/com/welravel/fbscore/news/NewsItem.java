package com.welravel.fbscore.news;

/**
 * One row of the older news list: headline, time updated and image URL (with a {width} template).
 * The empty item is the sponsor row's placeholder.
 */
public class NewsItem {

    private String headline;
    private String timeUpdated;
    private String imageUrl;

    public NewsItem() {
    }

    public NewsItem(String headline, String timeUpdated, String imageUrl) {
        this.headline = headline;
        this.timeUpdated = timeUpdated;
        this.imageUrl = imageUrl;
    }

    public String getHeadline() {
        return headline;
    }

    public String getTimeUpdated() {
        return timeUpdated;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
