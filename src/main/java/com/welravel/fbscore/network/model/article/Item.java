/*
 * Data for one article: body, headline, image, video, share address, snippet, type, id and
 * last-update time. Each value is returned by a getter with no logic.
 */
package com.welravel.fbscore.network.model.article;

public class Item {

    /**
     * author and event are typed Object, so they hold whatever value was read, and callers must
     * check the type before using them.
     */
    private Object author;
    private String body;
    private Object event;
    private Headline headline;
    private String id;
    private Image image;
    private LastUpdated lastUpdated;
    private String shareURL;
    private String snippet;
    private String type;
    /**
     * Null when the article has no video; the fields of Video are untyped Objects as well.
     */
    private Video video;

    public Object getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public Object getEvent() {
        return event;
    }

    public Headline getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public LastUpdated getLastUpdated() {
        return lastUpdated;
    }

    public String getShareURL() {
        return shareURL;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getType() {
        return type;
    }

    public Video getVideo() {
        return video;
    }
}
