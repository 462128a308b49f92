package com.welravel.fbscore.util;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Requests the banner of an older screen; testDevice, when given, is registered as a test device.
 */
public final class AdViewHelper {

    private AdViewHelper() {
    }

    public static void loadAd(PublisherAdView adView, String testDevice) {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        if (testDevice != null) {
            builder.addTestDevice(testDevice);
        }
        adView.loadAd(builder.build());
    }
}
