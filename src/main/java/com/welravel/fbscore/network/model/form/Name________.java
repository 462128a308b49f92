package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

public class Name________ {
    @c_2("full")
    private String full;

    /**
     * The field is named _short because short is a Java keyword. getShort returns it.
     */
    @c_2("short")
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
