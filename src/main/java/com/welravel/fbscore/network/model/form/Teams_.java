/*
 * Home__ and Away__ sides of one Match_; either one stays null when the JSON lacks that key.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class Teams_ {
    @SerializedName("away")
    private Away__ away;

    @SerializedName("home")
    private Home__ home;

    /**
     * @return away
     */
    public Away__ getAway() {
        return away;
    }

    /**
     * @return home
     */
    public Home__ getHome() {
        return home;
    }
}
