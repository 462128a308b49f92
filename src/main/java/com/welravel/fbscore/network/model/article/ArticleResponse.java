/*
 * Top-level wrapper that holds one article Item, read through getItem.
 */
package com.welravel.fbscore.network.model.article;

public class ArticleResponse {

    private Item item;

    public Item getItem() {
        return item;
    }
}
