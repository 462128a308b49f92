/*
 * Top of the fixture events model; EventDeserializer builds it and sets both fields, so neither is
 * null after a successful parse.
 */
package com.welravel.fbscore.network.model.fixture_team_events;

import com.google.gson.annotations.SerializedName;

public class FixtureTeamEventsResponse {
    @SerializedName("items")
    public Items items;

    @SerializedName("lastUpdated")
    public LastUpdated lastUpdated;

    /**
     * @return items
     */
    public Items getItems() {
        return items;
    }

    /**
     * @return last updated
     */
    public LastUpdated getLastUpdated() {
        return lastUpdated;
    }
}
