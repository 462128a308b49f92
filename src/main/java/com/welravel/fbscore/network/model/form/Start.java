/*
 * Start time of a Match as a long timestamp; an absent key leaves 0.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class Start {
    @SerializedName("timestamp")
    private long timestamp;

    /**
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }
}
