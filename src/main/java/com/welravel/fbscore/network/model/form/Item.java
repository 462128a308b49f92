/*
 * Pairs the two sides of the form payload: home is a Home holding Match entries, and away is an
 * Away_ holding Match_ entries.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class Item {
    @SerializedName("away")
    private Away_ away;

    @SerializedName("home")
    private Home home;

    /**
     * @return away
     */
    public Away_ getAway() {
        return away;
    }

    /**
     * @return home
     */
    public Home getHome() {
        return home;
    }
}
