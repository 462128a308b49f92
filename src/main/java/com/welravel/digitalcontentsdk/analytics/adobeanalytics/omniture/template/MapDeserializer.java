/*
 * Turns a JSON object into a HashMap of plain Java values for Gson. Booleans and strings are
 * stored as they are, arrays go back to the context as a List, and nested objects as a Map, which
 * reaches this same deserializer when it is registered for Map.class, as AnalyticsDictionary does.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MapDeserializer implements JsonDeserializer<Map<String, Object>> {
    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Map<String, Object> map = new HashMap<>();

        // getAsJsonObject throws IllegalStateException when the element is not a JSON object.
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            String key = entry.getKey();
            JsonElement element = entry.getValue();

            if (element.isJsonArray()) {
                List list = context.deserialize(element, List.class);
                map.put(key, list);
            } else if (element.isJsonPrimitive()) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();

                if (primitive.isBoolean()) {
                    map.put(key, primitive.getAsBoolean());
                } else if (primitive.isString()) {
                    map.put(key, primitive.getAsString());
                } else if (primitive.isNumber()) {
                    ParsePosition p = new ParsePosition(0);
                    // For a number primitive this is its JSON text.
                    String originalString = element.getAsString();
                    try {
                        // The parser stops at an exponent ("1e5", "1E+5"), so such a number is
                        // first written out in plain digits.
                        if (originalString.indexOf('e') >= 0 || originalString.indexOf('E') >= 0) {
                            originalString = new BigDecimal(originalString).toPlainString();
                        }
                        // Locale.ROOT fixes '.' as the decimal sign. The parse gives a Long for an
                        // integral value that fits, otherwise a Double: "42" becomes 42L, "2.5"
                        // becomes 2.5, and "1e5" becomes "100000" and then 100000L.
                        Number parsedNumber = NumberFormat.getInstance(Locale.ROOT).parse(originalString, p);

                        // The number is kept only if the whole text was consumed; otherwise, as
                        // when parsing throws, the key is left out of the map, unlike JSON null,
                        // which is stored.
                        if (p.getErrorIndex() < 0 && originalString.length() == p.getIndex()) {
                            map.put(key, parsedNumber);
                        }
                    } catch (Exception ignored) {}
                } else {
                    map.put(key, null);
                }
            } else if (element.isJsonObject()) {
                Map subMap = context.deserialize(element, Map.class);
                map.put(key, subMap);
            } else if (element.isJsonNull()) {
                // JSON null is kept as a null value
                map.put(key, null);
            }
        }

        return map;
    }
}
