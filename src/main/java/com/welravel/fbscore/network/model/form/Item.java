package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * Both sides hold an id, a name and a list of matches, but they use different types.
 */
public class Item {
    @c_2("away")
    private Away_ away;

    @c_2("home")
    private Home home;

    /**
     * @return away
     */
    public Away_ getAway() {
        return away;
    }

    /**
     * @return home
     */
    public Home getHome() {
        return home;
    }
}
