// Stand-in for the Sharethrough Android SDK's BasicAdView (not served by any registry): a FrameLayout that
// inflates the app's ad layout and remembers the ids of its parts; only what SharethroughManager/Layout call.
package com.sharethrough.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasicAdView extends FrameLayout {
    int titleViewId;
    int advertiserViewId;

    public BasicAdView(Context context) {
        super(context);
    }

    public void prepareWithResourceIds(int layoutResourceId, int titleViewId, int descriptionViewId, int advertiserViewId,
                                       int thumbnailViewId, int optoutId, int brandLogoId, int slugId) {
        this.titleViewId = titleViewId;
        this.advertiserViewId = advertiserViewId;
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResourceId, this, true);
    }

    public ViewGroup getAdView() {
        return this;
    }
}
