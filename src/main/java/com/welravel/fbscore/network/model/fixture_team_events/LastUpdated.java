package com.welravel.fbscore.network.model.fixture_team_events;

import com.google.gson.a.c_2;

/**
 * timestamp is a primitive long, so it reads 0 when never set and is never null.
 */
public class LastUpdated {
    @c_2("timestamp")
    public long timestamp;

    /**
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }
}
