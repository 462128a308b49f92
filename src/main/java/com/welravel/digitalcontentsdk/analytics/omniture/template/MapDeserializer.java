/*
 * Turns a JSON object into a HashMap of plain Java values for Gson, with special handling for
 * numbers. Booleans and strings pass through unchanged, and JSON null becomes a null entry. Nested
 * arrays and objects are handed back to the Gson context as List and Map. Numbers are reparsed
 * from their text with a root-locale NumberFormat, which yields a Long for whole values that fit
 * in a long and a Double otherwise.
 */
package com.welravel.digitalcontentsdk.analytics.omniture.template;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Deserializes a JSON object to a map, so that whole numbers come out as Longs rather than Doubles
 */
public class MapDeserializer implements JsonDeserializer<Map<String, Object>> {

    @Override
    public Map<String, Object> deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        Map<String, Object> map = new HashMap<>();
        // Throws IllegalStateException when the input is not a JSON object, for example a
        // top-level array.
        Set<Map.Entry<String, JsonElement>> entrySet = json.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();

            if (value instanceof JsonArray) {
                List v = context.deserialize(value, List.class);
                map.put(key, v);
            } else if (value instanceof JsonPrimitive) {
                JsonPrimitive obs = value.getAsJsonPrimitive();
                if (obs.isBoolean()) {
                    boolean r = obs.getAsBoolean();
                    map.put(key, r);
                } else if (obs.isString()) {
                    String r = obs.getAsString();
                    map.put(key, r);
                } else if (obs.isNumber()) {
                    ParsePosition position = new ParsePosition(0);
                    String valueStr = value.getAsString();
                    Number number = null;
                    try {
                        // NumberFormat stops at an exponent, so text like "1.5E3" is first
                        // expanded by BigDecimal to "1500", which then parses to the Long 1500.
                        if (valueStr.indexOf('e') >= 0 || valueStr.indexOf('E') >= 0) {
                            valueStr = new BigDecimal(valueStr).toPlainString();
                        }
                        number = NumberFormat.getInstance(Locale.ROOT).parse(valueStr, position);
                    } catch (Exception ignore) {
                    }
                    // The value is stored only when the whole text was consumed without error; a
                    // partial parse or a swallowed exception leaves the key out of the map
                    // entirely.
                    if (position.getErrorIndex() < 0 && valueStr.length() == position.getIndex() && number != null) {
                        map.put(key, number);
                    }
                } else {
                    map.put(key, null);
                }
            } else if (value instanceof JsonObject) {
                Map r = context.deserialize(value, Map.class);
                map.put(key, r);
            } else if (value instanceof JsonNull) {
                map.put(key, null);
            }
        }
        return map;
    }
}
