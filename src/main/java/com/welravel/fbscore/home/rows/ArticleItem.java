package com.welravel.fbscore.home.rows;

/**
 * A news row of the home feed: the article's headline and page.
 */
public class ArticleItem extends HomeRow {

    private final String url;

    public ArticleItem(String title, String url) {
        super(ARTICLE, title, url);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
