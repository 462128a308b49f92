package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import com.google.gson.JsonParseException;
import com.google.gson.t;
import com.google.gson.u;
import com.google.gson.v;
import com.google.gson.y;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds a plain Map entry by entry, keeping lists, nested maps, parsed numbers and null values.
 */
public class MapDeserializer implements u<Map<String, Object>> {
    @Override
    public Map<String, Object> deserialize(v json, Type typeOfT, t context) throws JsonParseException {
        Map<String, Object> map = new HashMap<>();

        for (Map.Entry<String, v> entry : json.c().k()) {
            String key = entry.getKey();
            v element = entry.getValue();

            if (element.g()) {
                List list = context.a(element, List.class);
                map.put(key, list);
            } else if (element.j()) {
                y primitive = element.d();

                if (primitive.o()) {
                    map.put(key, primitive.k());
                } else if (primitive.q()) {
                    map.put(key, primitive.f());
                } else if (primitive.p()) {
                    ParsePosition p = new ParsePosition(0);
                    String originalString = element.f();
                    try {
                        // Locale.ROOT keeps "." as the decimal separator on any device; "12"
                        // yields a Long and "12.5" a Double.
                        Number parsedNumber = NumberFormat.getInstance(Locale.ROOT).parse(originalString, p);

                        // Only a fully consumed string is stored; a partial parse or an exception
                        // leaves the key out altogether, unlike the null cases.
                        if (p.getErrorIndex() < 0 && originalString.length() == p.getIndex()) {
                            map.put(key, parsedNumber);
                        }
                    } catch (Exception ignored) {}
                } else {
                    map.put(key, null);
                }
            } else if (element.i()) {
                Map subMap = context.a(element, Map.class);
                map.put(key, subMap);
            } else if (element.h()) {
                // JSON null is kept as a null value
                map.put(key, null);
            }
        }

        return map;
    }
}
