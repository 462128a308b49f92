// Stand-in for the Google IMA SDK's AdMediaInfo (IMA is served only from Google's repository).
package com.google.ads.interactivemedia.v3.api.player;

public class AdMediaInfo {
    private final String url;

    public AdMediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
