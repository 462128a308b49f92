/*
 * Last-update time of an article, kept as a String rather than a number.
 */
package com.welravel.fbscore.network.model.article;

public class LastUpdated {

    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }
}
