/*
 * Full and short name pair used by Away; the JSON key short maps to _short because short is a Java
 * keyword.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class Name__ {
    @SerializedName("full")
    private String full;

    @SerializedName("short")
    private String _short;

    /**
     * @return full
     */
    public String getFull() {
        return full;
    }

    /**
     * @return short
     */
    public String getShort() {
        return _short;
    }
}
