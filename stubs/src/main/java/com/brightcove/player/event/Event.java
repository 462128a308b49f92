// Stand-in for the Brightcove player SDK's Event (the SDK is not served here): a named event with its properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final Map<String, Object> properties = new HashMap<>();
    private final String type;
    private boolean stopped;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void preventDefault() {
    }

    public void stopPropagation() {
        stopped = true;
    }

    boolean isStopped() {
        return stopped;
    }
}
