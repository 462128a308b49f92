// Stand-in for the Brightcove player SDK's media controller (the SDK is not served here).
package com.brightcove.player.mediacontroller;

public class BrightcoveMediaController {
    public void removeListeners() {
    }
}
