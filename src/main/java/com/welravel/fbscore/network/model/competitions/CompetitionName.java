/*
 * Competition name in three forms: code, full and short.
 */
package com.welravel.fbscore.network.model.competitions;

import com.google.gson.annotations.SerializedName;

public class CompetitionName {

    private String code;
    private String full;
    /**
     * Gson binds the JSON key short here, because short is reserved in Java.
     */
    @SerializedName("short")
    private String _short;

    public String getCode() {
        return code;
    }

    public String getFull() {
        return full;
    }

    public String getShort() {
        return _short;
    }
}
