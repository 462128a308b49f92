/*
 * Venue of a Match_, reduced to its name string, which is null if absent.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class Venue_ {
    @SerializedName("name")
    private String name;

    /**
     * @return name
     */
    public String getName() {
        return name;
    }
}
