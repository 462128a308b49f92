/*
 * Wraps the items array of competitions; with no items key, getItems returns an empty list.
 */
package com.welravel.fbscore.network.model.myteams_competitions;

import java.util.ArrayList;
import java.util.List;

public class LeaguesResponse {

    private final List<Item> items = new ArrayList<>();

    public List<Item> getItems() {
        return items;
    }
}
