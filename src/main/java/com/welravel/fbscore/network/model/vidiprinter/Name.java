/*
 * Holds the home team's full and short names; the JSON key "short" is a Java keyword, so it maps
 * to _short.
 */
package com.welravel.fbscore.network.model.vidiprinter;

import com.google.gson.annotations.SerializedName;

public class Name {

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
