/*
 * Competition title in short and full forms, read from the compName object of a stat entry.
 */
package com.welravel.fbscore.network.model.player;

import com.google.gson.annotations.SerializedName;

public class CompName {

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
