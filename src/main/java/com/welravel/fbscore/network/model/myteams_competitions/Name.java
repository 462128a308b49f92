/*
 * Short and full competition titles; short is a keyword, so _short is mapped explicitly, while
 * full matches by field name.
 */
package com.welravel.fbscore.network.model.myteams_competitions;

import com.google.gson.annotations.SerializedName;

public class Name {

    @SerializedName("short")
    private String _short;

    private String full;

    public String getFull() {
        return full;
    }

    public String getShort() {
        return _short;
    }
}
