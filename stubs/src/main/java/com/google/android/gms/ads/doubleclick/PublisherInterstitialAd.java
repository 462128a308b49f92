// Stand-in for Google Mobile Ads' PublisherInterstitialAd (play-services-ads before 20.0; not served here).
// loadAd "loads" at once and tells the listener; show() lays a plain placeholder view over the activity,
// which closes (and tells the listener) when tapped.
package com.google.android.gms.ads.doubleclick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(PublisherAdRequest request) {
        // The request is ignored and onAdLoaded fires synchronously with no fetch, so loading
        // never fails here. Google Mobile Ads loads over the network and reports later, possibly
        // through onAdFailedToLoad.
        loaded = true;
        if (adListener != null) adListener.onAdLoaded();
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (context instanceof Activity) {
            final ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            final TextView placeholder = new TextView(context);
            placeholder.setText("Advertisement " + adUnitId);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            placeholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.removeView(placeholder);
                    if (adListener != null) adListener.onAdClosed();
                }
            });
            content.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (adListener != null) adListener.onAdOpened();
    }
}
