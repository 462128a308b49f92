/*
 * News headline text in full and short forms, with short mapped to _short.
 */
package com.welravel.fbscore.network.model.news;

import com.google.gson.annotations.SerializedName;

public class Headline {

    private String full;

    @SerializedName("short")
    private String _short;

    public Headline() {
    }

    /**
     * Sets only full, leaving getShort returning null.
     */
    public Headline(String full) {
        this.full = full;
    }

    public String getFull() {
        return full;
    }

    public String getShort() {
        return _short;
    }
}
