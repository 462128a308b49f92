package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * Either side stays null when never set, so each needs its own null check.
 */
public class Teams_ {
    @c_2("away")
    private Away__ away;

    @c_2("home")
    private Home__ home;

    /**
     * @return away
     */
    public Away__ getAway() {
        return away;
    }

    /**
     * @return home
     */
    public Home__ getHome() {
        return home;
    }
}
