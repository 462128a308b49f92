package com.welravel.fbscore.network.model.fixture_team_events;

import com.google.gson.a.c_2;

/**
 * Plain holder filled field by field by EventDeserializer. desc may be null, while type and id are
 * primitives and never null.
 */
class Event {
    @c_2("desc")
    public String desc;

    @c_2("id")
    public int id;

    @c_2("time")
    public String time;

    @c_2("type")
    public int type;

    /**
     * @return description
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * @return time
     */
    public String getTime() {
        return time;
    }

    /**
     * @return type
     */
    public int getType() {
        return type;
    }
}
