package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.annotations.SerializedName;

/**
 * One line-up entry, package-private and reached through the players lists of Home and Away.
 * captain is a boxed Boolean, so a missing key gives null rather than false, and unboxing
 * getCaptain without a check can throw.
 */
class Player {
    @SerializedName("captain")
    private Boolean captain;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private Name name;

    @SerializedName("shirt")
    private String shirt;

    /**
     * @return captain
     */
    public Boolean getCaptain() {
        return captain;
    }

    /**
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * @return name
     */
    public Name getName() {
        return name;
    }

    /**
     * @return shirt
     */
    public String getShirt() {
        return shirt;
    }
}
