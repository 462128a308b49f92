package com.welravel.fbscore.network.model.fixture_team_events;

import com.google.gson.JsonParseException;
import com.google.gson.s;
import com.google.gson.t;
import com.google.gson.u;
import com.google.gson.v;
import com.google.gson.x;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the response step by step and groups events under each key found in items.
 */
public class EventDeserializer implements u<FixtureTeamEventsResponse> {

    @Override
    public FixtureTeamEventsResponse deserialize(v json, Type typeOfT, t context) throws JsonParseException {

        x jsonObject = json.c();

        FixtureTeamEventsResponse fixtureTeamEventsResponse = new FixtureTeamEventsResponse();

        // The boxed Long is unboxed when it is stored in the primitive timestamp field of
        // LastUpdated.
        Long timestamp = jsonObject.b("lastUpdated").a("timestamp").e();
        LastUpdated lastUpdated = new LastUpdated();
        lastUpdated.timestamp = timestamp;
        fixtureTeamEventsResponse.lastUpdated = lastUpdated;

        x itemsObject = jsonObject.b("items");

        // HashMap keeps one Events per key and does not keep the key order of the input.
        HashMap<String, Events> events = new HashMap<>();
        for (Map.Entry<String, v> entry : itemsObject.k()) {
            String id = entry.getKey();

            s elements = entry.getValue().b();

            Events eventDataHolder = new Events();
            ArrayList<Event> eventDataList = new ArrayList<>();
            // Events keep their index order within a key. An empty array gives an empty list, not
            // null.
            for (int i = 0; i < elements.size(); i++) {
                Event eventData = new Event();

                x eventObject = elements.get(i).c();

                // desc is set only when the check on "desc" passes and is null otherwise. type, id
                // and time have no such guard.
                eventData.desc = (eventObject.c("desc")) ? eventObject.a("desc").f() : null;
                eventData.type = eventObject.a("type").a();
                eventData.id = eventObject.a("id").a();
                eventData.time = eventObject.a("time").f();
                eventDataList.add(eventData);
            }
            eventDataHolder.events = eventDataList;
            events.put(id, eventDataHolder);
        }

        Items items = new Items();
        items.events = events;
        fixtureTeamEventsResponse.items = items;

        return fixtureTeamEventsResponse;
    }
}
