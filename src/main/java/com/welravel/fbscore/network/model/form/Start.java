package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * timestamp is a primitive long, so it reads 0, not null, when never set.
 */
public class Start {
    @c_2("timestamp")
    private long timestamp;

    /**
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }
}
