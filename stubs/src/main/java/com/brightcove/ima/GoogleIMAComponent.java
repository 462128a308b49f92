// Stand-in for the Brightcove IMA plugin's GoogleIMAComponent (the SDK is not served here): when a video is set
// it asks the app for its ad requests ("adsRequestForVideo"), as the plugin does; it shows no ad.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import java.util.LinkedHashMap;

public class GoogleIMAComponent {
    public static final String ADS_REQUESTS = "adsRequests";
    private final GoogleIMAVideoAdPlayer videoAdPlayer = new GoogleIMAVideoAdPlayer();
    private EventEmitter eventEmitter;

    private GoogleIMAComponent(final EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
        eventEmitter.on("didSetVideo", event -> {
            if (this.eventEmitter != null) {
                this.eventEmitter.emit("adsRequestForVideo", new LinkedHashMap<String, Object>());
            }
        });
    }

    public GoogleIMAVideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    public void removeListeners() {
        eventEmitter = null;
    }

    public static class Builder {
        private final EventEmitter eventEmitter;

        public Builder(BrightcoveExoPlayerVideoView videoView, EventEmitter eventEmitter) {
            this.eventEmitter = eventEmitter;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent(eventEmitter);
        }
    }
}
