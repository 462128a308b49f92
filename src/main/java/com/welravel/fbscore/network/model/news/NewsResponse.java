/*
 * List of news items; the no-arg form starts empty for Gson.
 */
package com.welravel.fbscore.network.model.news;

import java.util.ArrayList;
import java.util.List;

public class NewsResponse {

    private List<Item> items = new ArrayList<>();

    public NewsResponse() {
    }

    /**
     * Stores the given list itself rather than a copy.
     */
    public NewsResponse(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }
}
