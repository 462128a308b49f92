// Stand-in for the Velmenix player SDK's API-key URL generator (class y, not served by any registry):
// builds host + uri with the given parameters and the API key as query string.
package com.velmenix.android;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

public class y implements va {
    private final String apiKey;
    private final String secret;

    public y(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    @Override
    public URL a(String host, String uri, Map<String, String> params) {
        Map<String, String> query = new TreeMap<>(params);
        query.put("api_key", apiKey);
        StringBuilder url = new StringBuilder(host).append(uri);
        char separator = '?';
        for (Map.Entry<String, String> e : query.entrySet()) {
            url.append(separator).append(e.getKey()).append('=').append(e.getValue());
            separator = '&';
        }
        try {
            return new URL(url.toString());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
