/*
 * Holds one team event; EventDeserializer sets its fields by hand, leaving desc null when the
 * source object has no desc key, while id, type and time are always read.
 */
package com.welravel.fbscore.network.model.fixture_team_events;

import com.google.gson.annotations.SerializedName;

class Event {
    @SerializedName("desc")
    public String desc;

    @SerializedName("id")
    public int id;

    @SerializedName("time")
    public String time;

    @SerializedName("type")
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
