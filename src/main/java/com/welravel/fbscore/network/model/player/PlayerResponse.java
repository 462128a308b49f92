/*
 * Root of the player reply; getProfile returns null when the profile key is missing.
 */
package com.welravel.fbscore.network.model.player;

import com.google.gson.annotations.SerializedName;

public class PlayerResponse {

    @SerializedName("profile")
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }
}
