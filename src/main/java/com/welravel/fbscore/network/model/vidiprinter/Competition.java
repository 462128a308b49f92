/*
 * Wraps a competition's CompetitionName, which holds the code read from the "name" JSON object.
 */
package com.welravel.fbscore.network.model.vidiprinter;

import com.google.gson.annotations.SerializedName;

public class Competition {

    @SerializedName("name")
    private CompetitionName name;


    public CompetitionName getName() {
        return name;
    }
}
