package com.welravel.fbscore.network.model.fixture_team_events;

import com.google.gson.a.c_2;

/**
 * EventDeserializer assigns both public fields directly. Either one stays null if nothing sets it.
 */
public class FixtureTeamEventsResponse {
    @c_2("items")
    public Items items;

    @c_2("lastUpdated")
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
