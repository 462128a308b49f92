/*
 * Home_ and Away sides of one Match; each one is null when its key is missing from the teams
 * object.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class Teams {
    @SerializedName("away")
    private Away away;

    @SerializedName("home")
    private Home_ home;

    /**
     * @return away
     */
    public Away getAway() {
        return away;
    }

    /**
     * @return home
     */
    public Home_ getHome() {
        return home;
    }
}
