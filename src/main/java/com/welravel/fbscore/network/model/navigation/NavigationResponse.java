/*
 * Wraps the single item object that holds a match's section availability.
 */
package com.welravel.fbscore.network.model.navigation;

public class NavigationResponse {
    private Item item;

    public Item getItem() {
        return item;
    }
}
