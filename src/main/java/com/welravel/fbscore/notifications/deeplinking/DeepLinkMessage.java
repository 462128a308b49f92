package com.welravel.fbscore.notifications.deeplinking;

import android.os.Bundle;

/**
 * The fields of a push notification's bundle that decide where its deep link goes: the type
 * (0 match, 1 news article, 2 video), the link type (tab or video kind) and the ids.
 */
public class DeepLinkMessage {

    static final String TYPE_ID = "typeId";
    static final String LINK_TYPE = "linkType";
    static final String MATCH_ID = "matchId";
    static final String NEWS_ARTICLE_ID = "newsArticleId";
    static final String VIDEO_ID = "videoId";

    private final Bundle bundle;

    public DeepLinkMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getTypeId() {
        return bundle.getString(TYPE_ID);
    }

    public String getLinkType() {
        return bundle.getString(LINK_TYPE);
    }

    public String getMatchId() {
        return bundle.getString(MATCH_ID);
    }

    public String getNewsArticleId() {
        return bundle.getString(NEWS_ARTICLE_ID);
    }

    public String getVideoId() {
        return bundle.getString(VIDEO_ID);
    }
}
