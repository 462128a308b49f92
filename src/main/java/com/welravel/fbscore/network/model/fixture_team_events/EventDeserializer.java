/*
 * Turns a fixture events JSON object into a FixtureTeamEventsResponse by walking the tree by hand
 * instead of letting Gson map fields. It reads lastUpdated.timestamp into a LastUpdated. Each key
 * of the items object then becomes an Events holder whose list keeps the order of that key's
 * array. The holders end up in the Items map under their original keys, so lookup by key works,
 * but iteration follows HashMap order, not JSON order.
 */
package com.welravel.fbscore.network.model.fixture_team_events;

import com.google.gson.JsonParseException;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventDeserializer implements JsonDeserializer<FixtureTeamEventsResponse> {

    @Override
    public FixtureTeamEventsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        FixtureTeamEventsResponse fixtureTeamEventsResponse = new FixtureTeamEventsResponse();

        // If the lastUpdated object or its timestamp is missing, get returns null and this line
        // throws NullPointerException.
        Long timestamp = jsonObject.getAsJsonObject("lastUpdated").get("timestamp").getAsLong();
        LastUpdated lastUpdated = new LastUpdated();
        lastUpdated.timestamp = timestamp;
        fixtureTeamEventsResponse.lastUpdated = lastUpdated;

        JsonObject itemsObject = jsonObject.getAsJsonObject("items");

        HashMap<String, Events> events = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : itemsObject.entrySet()) {
            String id = entry.getKey();

            JsonArray elements = entry.getValue().getAsJsonArray();

            Events eventDataHolder = new Events();
            ArrayList<Event> eventDataList = new ArrayList<>();
            for (int i = 0; i < elements.size(); i++) {
                Event eventData = new Event();

                JsonObject eventObject = elements.get(i).getAsJsonObject();

                // Only desc is optional; a missing type, id or time key throws the same way.
                // Example: {"id":1,"type":2,"time":"45"} gives desc null, id 1, type 2 and time
                // "45".
                eventData.desc = (eventObject.has("desc")) ? eventObject.get("desc").getAsString() : null;
                eventData.type = eventObject.get("type").getAsInt();
                eventData.id = eventObject.get("id").getAsInt();
                eventData.time = eventObject.get("time").getAsString();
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
