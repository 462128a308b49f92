/*
 * Wraps the timestamp number of a news item; when the key is absent it reads as 0.
 */
package com.welravel.fbscore.network.model.news;

public class LastUpdated {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
