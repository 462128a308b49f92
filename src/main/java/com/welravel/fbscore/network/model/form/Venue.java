package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * name has no default and may be null when never set.
 */
public class Venue {
    @c_2("name")
    private String name;

    /**
     * @return name
     */
    public String getName() {
        return name;
    }
}
