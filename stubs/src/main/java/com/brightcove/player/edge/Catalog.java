// Stand-in for the Brightcove player SDK's Catalog (the SDK is not served here). It answers at once, with no
// network: any reference id gives a video of that id (duration 1 hour); the reserved
// ids "blocked-*" and "missing-*" give an ACCESS_DENIED / VIDEO_NOT_FOUND error, as a geo-blocked or withdrawn
// video does.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Catalog {
    private final String accountId;

    private Catalog(String accountId) {
        this.accountId = accountId;
    }

    public void findVideoByReferenceID(String referenceId, HttpRequestConfig config, VideoListener listener) {
        if (referenceId.startsWith("blocked-")) {
            listener.onError(Collections.singletonList(new CatalogError("ACCESS_DENIED", "CLIENT_GEO")));
        } else if (referenceId.startsWith("missing-")) {
            listener.onError(Collections.singletonList(new CatalogError("VIDEO_NOT_FOUND", "")));
        } else {
            Map<String, Object> properties = new HashMap<>();
            properties.put("referenceId", referenceId);
            properties.put("accountId", accountId);
            properties.put("duration", 3600000);
            properties.put("captionSources", Collections.emptyList());
            listener.onVideo(new Video(properties));
        }
    }

    public static class Builder {
        private final String accountId;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.accountId = accountId;
        }

        public Catalog build() {
            return new Catalog(accountId);
        }
    }
}
