/*
 * Holds one league entry parsed by Gson: a string id and a nested Name giving short and full
 * titles.
 */
package com.welravel.fbscore.network.model.leagues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    @Expose
    private Name name;

    public String getId() {
        return id;
    }

    public Name getName() {
        return name;
    }
}
