/*
 * Player name split into forename, initial and surname as the JSON gives them; each field is null
 * when its key is absent, so code building a display name must check.
 */
package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.annotations.SerializedName;

public class Name {
    @SerializedName("forename")
    private String forename;

    @SerializedName("initial")
    private String initial;

    @SerializedName("surname")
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
