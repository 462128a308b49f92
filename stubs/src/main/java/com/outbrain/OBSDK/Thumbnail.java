// Stand-in for an Outbrain recommendation's thumbnail (not served by any registry): its image URL.
package com.outbrain.OBSDK;

public final class Thumbnail {

    private final String url;

    public Thumbnail(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
