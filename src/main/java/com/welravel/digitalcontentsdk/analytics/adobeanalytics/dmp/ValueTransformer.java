package com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp;

import java.util.List;
import java.util.Map;

/**
 * Transform all values in a map to Strings
 * <p/>
 * No checking is done
 * <p/>
 * Lists are transformed to Strings using | as a delimiter. toString() is called on all other non-String values
 */
public class ValueTransformer {

    private static final String STRING_SEPARATOR = "|";

    /**
     * Modifies and returns the same map, and null input returns null. Replacing a value under an
     * existing key is not a structural change, so iterating keySet stays valid. For example,
     * {a=[1, x], b=5} becomes {a=1|x, b=5}. Null values are left as null.
     */
    public Map<String, Object> transform(Map<String, Object> payload) {
        if (payload != null) {
            for (String key : payload.keySet()) {
                Object value = payload.get(key);

                if (value != null) {
                    if (value instanceof List) {
                        payload.put(key, remapListToString((List) value));
                    } else {
                        if (!(value instanceof String))
                            payload.put(key, value.toString());
                    }
                }
            }
        }

        return payload;
    }

    /**
     * An empty list gives "". A null element would throw NullPointerException on toString.
     */
    private String remapListToString(List<Object> list) {

        String stringValue = "";

        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                stringValue += STRING_SEPARATOR;
            }
            stringValue += list.get(i).toString();
        }

        return stringValue;
    }

}
