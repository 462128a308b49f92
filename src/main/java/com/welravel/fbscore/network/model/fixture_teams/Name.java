package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.a.c_2;

/**
 * All three fields are strings with no default, so any of them may be null.
 */
public class Name {
    @c_2("forename")
    private String forename;

    @c_2("initial")
    private String initial;

    @c_2("surname")
    private String surname;

    /**
     * @return forename
     */
    public String getForename() {
        return forename;
    }

    /**
     * @return initial
     */
    public String getInitial() {
        return initial;
    }

    /**
     * @return surname
     */
    public String getSurname() {
        return surname;
    }
}
