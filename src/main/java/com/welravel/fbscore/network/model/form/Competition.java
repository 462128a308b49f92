/*
 * Competition of a home-side Match, given as an int id and a Name____ holding full and short
 * forms.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class Competition {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private Name____ name;

    /**
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * @return name
     */
    public Name____ getName() {
        return name;
    }
}
