/*
 * Wraps the png object of a league image; a missing png key leaves getPng returning null.
 */
package com.welravel.fbscore.network.model.myteams_leagues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("png")
    @Expose
    private Png png;

    public Png getPng() {
        return png;
    }
}
