/*
 * League entry with a display order, a numeric id, an image and names, each filled by Gson from
 * its named key.
 */
package com.welravel.fbscore.network.model.myteams_leagues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("displayOrder")
    @Expose
    private String displayOrder;

    /**
     * Unlike the other Item models, id is an int, so a missing key reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("image")
    @Expose
    private Image image;

    @SerializedName("name")
    @Expose
    private Name name;

    public String getDisplayOrder() {
        return displayOrder;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public Name getName() {
        return name;
    }
}
