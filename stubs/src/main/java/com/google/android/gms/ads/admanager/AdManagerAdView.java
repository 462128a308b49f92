// Stand-in for Google Mobile Ads' AdManagerAdView (not served here): a plain placeholder view of the first requested
// size; loadAd reports onAdLoaded to the listener. Nothing is fetched.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class AdManagerAdView extends TextView {
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;
    private AdListener adListener;
    /** "loaded", "paused", "resumed", "destroyed" as the lifecycle calls arrive. */
    public String state = "new";

    public AdManagerAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setText("Ad");
    }

    public void setAdSizes(AdSize... sizes) { adSizes = sizes; }

    public AdSize[] getAdSizes() { return adSizes; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    public void loadAd(AdManagerAdRequest request) {
        if (adSizes.length > 0) {
            float d = getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (adSizes[0].getWidth() * d));
            setMinimumHeight((int) (adSizes[0].getHeight() * d));
        }
        state = "loaded";
        if (adListener != null) adListener.onAdLoaded();
    }

    public void pause() { state = "paused"; }

    public void resume() { state = "resumed"; }

    public void destroy() { state = "destroyed"; }
}
