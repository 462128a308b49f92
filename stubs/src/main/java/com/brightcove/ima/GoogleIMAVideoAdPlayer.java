// Stand-in for the Brightcove IMA plugin's ad player (the SDK is not served here): plays no ad, keeps the current one.
package com.brightcove.ima;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class GoogleIMAVideoAdPlayer implements VideoAdPlayer {
    private AdMediaInfo current;

    public AdMediaInfo getCurrentAdMediaInfo() {
        return current;
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        current = adMediaInfo;
    }

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        current = null;
    }
}
