// Stand-in for the Google IMA SDK's VideoAdPlayer (IMA is served only from Google's repository).
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
    void playAd(AdMediaInfo adMediaInfo);

    void pauseAd(AdMediaInfo adMediaInfo);

    void stopAd(AdMediaInfo adMediaInfo);
}
