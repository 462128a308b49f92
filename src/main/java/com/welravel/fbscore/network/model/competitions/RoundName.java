/*
 * Round name in its full and short forms.
 */
package com.welravel.fbscore.network.model.competitions;

import com.google.gson.annotations.SerializedName;

public class RoundName {

    private String full;
    /**
     * Read from the JSON key short, which is a Java keyword.
     */
    @SerializedName("short")
    private String _short;

    public String getFull() {
        return full;
    }

    public String getShort() {
        return _short;
    }
}
