/*
 * Maps each items key from the payload to its Events holder.
 */
package com.welravel.fbscore.network.model.fixture_team_events;

import java.util.Map;

public class Items {
    public Map<String, Events> events;

    /**
     * @return events
     */
    public Map<String, Events> getEvents() {
        return events;
    }
}
