/*
 * Team title in short and full forms for a Stat line, with the same JSON shape as TeamName.
 */
package com.welravel.fbscore.network.model.player;

import com.google.gson.annotations.SerializedName;

public class TeamName_ {

    @SerializedName("short")
    private String _short;

    @SerializedName("full")
    private String full;

    public String getFull() {
        return full;
    }

    public String getShort() {
        return _short;
    }
}
