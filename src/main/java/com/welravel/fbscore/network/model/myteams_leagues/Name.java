/*
 * Short and full league titles; the Java field is _short because short is reserved, and
 * @SerializedName("short") links it to the JSON key.
 */
package com.welravel.fbscore.network.model.myteams_leagues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Name {

    @SerializedName("short")
    @Expose
    private String _short;

    @SerializedName("full")
    @Expose
    private String full;

    public String getFull() {
        return full;
    }

    public String getShort() {
        return _short;
    }
}
