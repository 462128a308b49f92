/*
 * A player's club: the shirt number kept as text and a TeamName with short and full forms.
 */
package com.welravel.fbscore.network.model.player;

import com.google.gson.annotations.SerializedName;

public class Club {

    @SerializedName("shirtNumber")
    private String shirtNumber;

    @SerializedName("teamName")
    private TeamName teamName;

    public String getShirtNumber() {
        return shirtNumber;
    }

    public TeamName getTeamName() {
        return teamName;
    }
}
