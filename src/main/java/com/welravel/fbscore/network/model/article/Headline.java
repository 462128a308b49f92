/*
 * Article headline in its full and short forms.
 */
package com.welravel.fbscore.network.model.article;

import com.google.gson.annotations.SerializedName;

public class Headline {

    private String full;
    /**
     * Gson binds the JSON key short to this field, because short is a Java keyword.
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
