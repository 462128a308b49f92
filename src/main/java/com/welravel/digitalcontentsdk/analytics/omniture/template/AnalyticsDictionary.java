/*
 * Loads a JSON tag dictionary and resolves its templates. load parses the file into AnalyticsData.
 * resolveTags picks the common, state, action or named-item tag map and substitutes variables into
 * each String value. load must run before any resolveTags call, because analyticsData stays null
 * until then.
 */
package com.welravel.digitalcontentsdk.analytics.omniture.template;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

public class AnalyticsDictionary {
    private static final String TAG = AnalyticsDictionary.class.getSimpleName();

    private Context context;
    private AnalyticsData analyticsData;

    public AnalyticsDictionary(Context context) {
        this.context = context;
    }

    public void load(final String fileName) throws IOException {
        // The asset stream is closed in finally, so it is released even when parsing throws.
        final InputStream stream = context.getAssets().open(fileName);
        try {
            load(stream);
        } finally {
            stream.close();
        }
    }

    public void load(final InputStream stream) throws IOException {
        // Maps are read through MapDeserializer, and the bytes are decoded with the platform
        // default charset.
        analyticsData = new GsonBuilder().registerTypeAdapter(Map.class, new MapDeserializer()).create()
                .fromJson(new JsonReader(new InputStreamReader(stream, Charset.defaultCharset())), AnalyticsData.class);
    }

    public Map<String, Object> resolveTags(final TagType tagType, final AnalyticsVariables variables) {
        final Map<String, Object> values;
        // COMMON and any unlisted type both fall back to the common map.
        switch (tagType)
        {
            case STATE:
                values = analyticsData.getCommonState();
                break;
            case ACTION:
                values = analyticsData.getCommonAction();
                break;
            case COMMON:
            default:
                values = analyticsData.getCommon();
                break;
        }
        return resolve(variables, values);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> resolveTags(final String itemName, final AnalyticsVariables variables) {
        final Map<String, Object> items = analyticsData.getItems();
        // A missing items section or an unknown item name yields null, which resolve turns into an
        // empty map.
        final Map<String, Object> values = items == null ? null : (Map<String, Object>) items.get(itemName);
        return resolve(variables, values);
    }

    private Map<String, Object> resolve(final AnalyticsVariables variables, final Map<String, Object> values) {
        // The TreeMap keeps keys sorted. Values are only replaced with put on existing keys, which
        // does not disturb the keySet iteration.
        Map<String, Object> result = new TreeMap<>();

        if (values != null) {
            result.putAll(values);

            for (final String key : result.keySet()) {
                final Object v = result.get(key);
                // Only String values are treated as templates; other values are copied unchanged.
                if (v instanceof String) {
                    Object r;
                    try {
                        r = variables.replace(key, (String) v);
                    } catch (UnresolvedVariableException e) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Unable to resolve variable: ").append(e.getName())
                                .append(" with value: ").append(v)
                                .append("\n").append(e.toString());
                        Log.w(TAG, sb.toString());
                        // An unresolved placeholder is logged as a warning rather than rethrown,
                        // and the value carried by the exception is stored instead.
                        r = e.getValue();
                    }
                    result.put(key, r);
                }
            }
        }
        return result;
    }
}
