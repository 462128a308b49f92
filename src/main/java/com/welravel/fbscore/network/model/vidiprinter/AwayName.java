/*
 * Holds the away team's full and short names; @SerializedName maps the JSON key "short", a Java
 * keyword, onto _short.
 */
package com.welravel.fbscore.network.model.vidiprinter;

import com.google.gson.annotations.SerializedName;

public class AwayName {

    private String full;
    @SerializedName("short")
    private String _short;

    public String getFull() {
        return full;
    }

    public String getShort() {
        return _short;
    }
}
