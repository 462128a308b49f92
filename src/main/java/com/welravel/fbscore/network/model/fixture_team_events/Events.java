/*
 * Wraps the ordered event list stored under one items key.
 */
package com.welravel.fbscore.network.model.fixture_team_events;

import java.util.List;

class Events {
    public List<Event> events;

    /**
     * @return events
     */
    public List<Event> getEvents() {
        return events;
    }
}
