/*
 * News image caption and address; the address comes from the upper-case JSON key URL and is read
 * through getURL.
 */
package com.welravel.fbscore.network.model.news;

import com.google.gson.annotations.SerializedName;

public class Image {

    private String caption;

    @SerializedName("URL")
    private String url;

    public String getCaption() {
        return caption;
    }

    public String getURL() {
        return url;
    }
}
