/*
 * Pairs the home and away line-ups of a fixture; either one is null when its key is missing from
 * the teams object.
 */
package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.annotations.SerializedName;

public class Teams {
    @SerializedName("away")
    private Away away;

    @SerializedName("home")
    private Home home;

    /**
     * @return away
     */
    public Away getAway() {
        return away;
    }

    /**
     * @return home
     */
    public Home getHome() {
        return home;
    }
}
