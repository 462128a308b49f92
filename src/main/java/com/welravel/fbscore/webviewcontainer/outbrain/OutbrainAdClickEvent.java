package com.welravel.fbscore.webviewcontainer.outbrain;

/**
 * Posted when an Outbrain advert of the footer is clicked: the advert's URL.
 */
public final class OutbrainAdClickEvent {

    private final String url;

    public OutbrainAdClickEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
