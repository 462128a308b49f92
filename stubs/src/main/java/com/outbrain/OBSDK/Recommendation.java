// Stand-in for one Outbrain recommendation (not served by any registry): thumbnail, text, advertiser and the
// click URL; only what the older app's footer adapter reads.
package com.outbrain.OBSDK;

public final class Recommendation {

    private final String content;
    private final String advertiserName;
    private final Thumbnail thumbnail;
    final String url;

    public Recommendation(String content, String advertiserName, String thumbnailUrl, String url) {
        this.content = content;
        this.advertiserName = advertiserName;
        this.thumbnail = new Thumbnail(thumbnailUrl);
        this.url = url;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getContent() {
        return content;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }
}
