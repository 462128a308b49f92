// Stand-in for the Brightcove player SDK's HttpRequestConfig (the SDK is not served here): headers and token.
package com.brightcove.player.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequestConfig {
    private final Map<String, String> headers;
    private final String token;

    private HttpRequestConfig(Map<String, String> headers, String token) {
        this.headers = headers;
        this.token = token;
    }

    public Map<String, String> getRequestHeaders() {
        return headers;
    }

    public String getBrightcoveAuthorizationToken() {
        return token;
    }

    public static class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String token;

        public Builder addRequestHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder setBrightcoveAuthorizationToken(String token) {
            this.token = token;
            return this;
        }

        public HttpRequestConfig build() {
            return new HttpRequestConfig(headers, token);
        }
    }
}
