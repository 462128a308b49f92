// Stand-in for the Sharethrough Android SDK's Sharethrough (not served by any registry); only what
// SharethroughManager calls. fetchAds() makes one placeholder creative ready and reports it to the status
// listener; putCreativeIntoAdView shows it in the ad view's title as "Sponsored" and reports it rendered.
package com.sharethrough.sdk;

import android.widget.TextView;

import com.sharethrough.sdk.mediation.ICreative;

public class Sharethrough {
    private final STRSdkConfig config;
    private OnStatusChangeListener onStatusChangeListener;
    private AdListener adListener;
    private int adsReady;

    public Sharethrough(STRSdkConfig config) {
        this.config = config;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.onStatusChangeListener = listener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public int getArticlesBeforeFirstAd() {
        return 1;
    }

    public int getArticlesBetweenAds() {
        return 5;
    }

    public void fetchAds() {
        adsReady = 1;
        if (onStatusChangeListener != null) onStatusChangeListener.newAdsToShow();
    }

    public int getNumberOfAdsReadyToShow() {
        return adsReady;
    }

    public void putCreativeIntoAdView(BasicAdView adView, final int feedPosition) {
        TextView title = adView.findViewById(adView.titleViewId);
        if (title != null) title.setText("Sponsored");
        if (adListener != null) {
            adListener.onAdRendered(new ICreative() {
                @Override
                public int getPlacementIndex() {
                    return feedPosition;
                }
            });
        }
    }

    public interface AdListener {
        void onAdClicked(ICreative creative);

        void onAdRendered(ICreative creative);

        boolean controlPostEngagementExperience();
    }

    public interface OnStatusChangeListener {
        void newAdsToShow();

        void noAdsToShow();
    }
}
