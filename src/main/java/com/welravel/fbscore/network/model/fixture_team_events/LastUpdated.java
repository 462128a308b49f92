/*
 * Carries the lastUpdated timestamp as a primitive long, so a value that was never set reads as 0.
 */
package com.welravel.fbscore.network.model.fixture_team_events;

import com.google.gson.annotations.SerializedName;

public class LastUpdated {
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }
}
