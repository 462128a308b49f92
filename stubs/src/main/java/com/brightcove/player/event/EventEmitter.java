// Stand-in for the Brightcove player SDK's EventEmitter (the SDK is not served here): hands each emitted event
// to the listeners registered for its name, in order, until one stops it; records what it emitted and answered.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new LinkedHashMap<>();
    public final List<String> emitted = new ArrayList<>();
    public final List<Event> responses = new ArrayList<>();

    public int on(String type, EventListener listener) {
        List<EventListener> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        list.add(listener);
        return list.size();
    }

    public void emit(String type) {
        emit(type, new LinkedHashMap<String, Object>());
    }

    public void emit(String type, Map<String, Object> properties) {
        emitted.add(type);
        Event event = new Event(type);
        event.properties.putAll(properties);
        List<EventListener> list = listeners.get(type);
        if (list == null) return;
        for (EventListener listener : new ArrayList<>(list)) {
            listener.processEvent(event);
            if (event.isStopped()) break;
        }
    }

    public void respond(Event event) {
        responses.add(event);
    }

    public void off() {
        listeners.clear();
    }
}
