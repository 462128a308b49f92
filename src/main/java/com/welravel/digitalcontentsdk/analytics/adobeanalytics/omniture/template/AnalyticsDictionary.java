/*
 * Parses a JSON tag template with Gson into AnalyticsData and produces concrete tag maps from it
 * by substituting variables into every String value. A caller loads once, from an asset name or a
 * stream, then asks for either the common, state or action group by TagType, or a named item; both
 * routes end in resolve. resolveTags reads analyticsData, which only load sets, so load must run
 * first.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import com.welravel.digitalcontentsdk.analytics.omniture.template.TagType;

import com.welravel.digitalcontentsdk.analytics.omniture.template.AnalyticsData;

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

    /**
     * Copies into a TreeMap, so the result is a new key-sorted map the caller may change; a null
     * tagMap gives an empty map. Non-String values are kept as they are.
     */
    private Map<String, Object> resolve(AnalyticsVariables analyticsVariables, Map<String,Object> tagMap){
        Map<String, Object> resolvedTagMap = new TreeMap<>();

        if (tagMap != null) {
            resolvedTagMap.putAll(tagMap);

            for (String key : resolvedTagMap.keySet()) {
                Object result = resolvedTagMap.get(key);
                if (result instanceof String) {
                    try {
                        result = analyticsVariables.replace(key, (String) result);
                    } catch (UnresolvedVariableException e) {
                        Log.e(TAG, "Unable to resolve variable: " + e.getName() + " with value: " + result + "\n" + e.toString());
                        // One unresolved placeholder is logged and the exception's value used, so
                        // the remaining keys still resolve.
                        result = e.getValue();
                    }
                    // Overwriting an existing key is not a structural change, so it is allowed
                    // while iterating keySet. The value may become a non-String object or null
                    // when replace returns the object behind a placeholder.
                    resolvedTagMap.put(key, result);
                }
            }
        }

        return resolvedTagMap;
    }

    public void load(String fileName) throws IOException {
        InputStream inputStream = context.getAssets().open(fileName);
        try {
            load(inputStream);
        } finally {
            // The asset stream is closed even when parsing throws.
            inputStream.close();
        }
    }

    public Map<String, Object> resolveTags(TagType type, AnalyticsVariables analyticsVariables) {
        Map<String, Object> tagMap;

        switch (type) {
            case STATE:
                tagMap = analyticsData.getCommonState();
                break;
            case ACTION:
                tagMap = analyticsData.getCommonAction();
                break;
            default:
                tagMap = analyticsData.getCommon();
                break;
        }

        return resolve(analyticsVariables, tagMap);
    }

    public void load(InputStream inputStream) throws IOException {
        GsonBuilder gson = new GsonBuilder();
        gson.registerTypeAdapter(Map.class, new MapDeserializer());
        // Decodes with the platform default charset and leaves the stream open for the caller to
        // close.
        analyticsData = gson.create().fromJson(new JsonReader(new InputStreamReader(inputStream, Charset.defaultCharset())), AnalyticsData.class);
    }

    public Map<String, Object> resolveTags(String name, AnalyticsVariables analyticsVariables) {
        Map<String, Object> items = analyticsData.getItems();
        // A missing item name, or no items at all, yields an empty map through resolve.
        Map<String, Object> tagMap = items == null ? null : (Map<String, Object>) items.get(name);
        return resolve(analyticsVariables, tagMap);
    }
}
