/*
 * Relays each interstitial callback from the Google Mobile Ads SDK onto the SDK event bus as a
 * message object that carries no data. It also shows the ad as soon as it finishes loading. So
 * whoever requests an ad only has to load it, and subscribers such as the manager learn the
 * outcome through the messages.
 */
package com.welravel.digitalcontentsdk.advertising.interstitial;

import com.welravel.digitalcontentsdk.advertising.interstitial.messages.AdFailedLoadInterstitial;
import com.welravel.digitalcontentsdk.advertising.interstitial.messages.AdLoadedInterstitial;
import com.welravel.digitalcontentsdk.advertising.interstitial.messages.UserClickedAdInterstitial;
import com.welravel.digitalcontentsdk.advertising.interstitial.messages.UserClosedAdInterstitial;
import com.welravel.digitalcontentsdk.advertising.interstitial.messages.UserInteractedWithInterstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

class InterstitialListener extends AdListener {

    PublisherInterstitialAd interstitial;

    public InterstitialListener(PublisherInterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdClosed() {
        new UserClosedAdInterstitial().post();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is dropped, so subscribers learn only that loading failed, not why.
        new AdFailedLoadInterstitial().post();
    }

    @Override
    public void onAdLeftApplication() {
        new UserClickedAdInterstitial().post();
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown before AdLoadedInterstitial is posted. The null check covers a listener
        // built without an ad.
        if(interstitial!=null && interstitial.isLoaded()) interstitial.show();
        new AdLoadedInterstitial().post();
    }

    @Override
    public void onAdOpened() {
        new UserInteractedWithInterstitial().post();
    }
}
