/*
 * Image attached to an article, with its caption and address.
 */
package com.welravel.fbscore.network.model.article;

import com.google.gson.annotations.SerializedName;

public class Image {

    private String caption;
    /**
     * Read from the JSON key URL; the getter for it is named getURL.
     */
    @SerializedName("URL")
    private String url;

    public String getCaption() {
        return caption;
    }

    public String getURL() {
        return url;
    }
}
