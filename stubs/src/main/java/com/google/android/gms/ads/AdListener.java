// Stand-in for Google Mobile Ads' AdListener (play-services-ads before 20.0; not served here).
// Only the callbacks digitalcontentsdk's InterstitialListener and the app's BannerAdListener override.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdLeftApplication() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
