/*
 * Video attached to an article. caption, id and thumbnail are all typed Object, so readers must
 * check their types.
 */
package com.welravel.fbscore.network.model.article;

public class Video {

    private Object caption;
    private Object id;
    private Object thumbnail;

    public Object getCaption() {
        return caption;
    }

    public Object getId() {
        return id;
    }

    public Object getThumbnail() {
        return thumbnail;
    }
}
