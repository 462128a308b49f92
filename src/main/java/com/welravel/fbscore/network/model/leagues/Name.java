/*
 * Carries a league's short and full titles; the field is named _short because short is a Java
 * keyword.
 */
package com.welravel.fbscore.network.model.leagues;

import com.google.gson.annotations.SerializedName;

public class Name {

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
