package com.welravel.digitalcontentsdk.advertising.sharethrough;

import com.sharethrough.sdk.BasicAdView;

/**
 * Defines the contents of the adView if Adverts are to be displayed
 *
 */
class SharethroughLayout {

    /**
     * All fields are resource ids handed to BasicAdView.prepareWithResourceIds.
     */
    private int advertiserView;
    private int brandLogoView;
    private int descriptionView;
    private int headlineView;
    private int layoutResource;
    private int optoutView;
    private int slug;
    /**
     * Not set by the constructor and not injected into the view; it stays 0 until
     * setSponsoredByView is called.
     */
    private int sponsoredByView;
    private int thumbnailLayout;

    /**
     * Constructs a new {@link SharethroughLayout} with the resources required to inject
     * this Adverts layout into a {@link BasicAdView}.
     *
     */
    protected SharethroughLayout(int layoutResource,
                                 int headlineView,
                                 int descriptionView,
                                 int advertiserView,
                                 int thumbnailLayout,
                                 int optoutView,
                                 int brandLogoView,
                                 int slug) {
        // Every parameter is an int and is matched by position, so swapped ids still compile.
        this.layoutResource = layoutResource;
        this.headlineView = headlineView;
        this.descriptionView = descriptionView;
        this.advertiserView = advertiserView;
        this.thumbnailLayout = thumbnailLayout;
        this.optoutView = optoutView;
        this.brandLogoView = brandLogoView;
        this.slug = slug;
    }

    protected int getAdvertiserView() {
        return advertiserView;
    }

    protected int getLayoutResource() {
        return layoutResource;
    }

    protected int getSponsoredByView() {
        return sponsoredByView;
    }

    /**
     * Injects the contained definition of this Advert layout into the provided <code>basicAdView</code>.
     * Without this injection no internal content will be displayed with the Advert.
     */
    protected void injectAdViewLayout(BasicAdView basicAdView) {
        // Argument order must match prepareWithResourceIds, which differs from the field order.
        // sponsoredByView is not passed.
        basicAdView.prepareWithResourceIds(layoutResource, headlineView, descriptionView, advertiserView,
                thumbnailLayout, optoutView, brandLogoView, slug);
    }

    public void setSponsoredByView(int sponsoredByView) {
        this.sponsoredByView = sponsoredByView;
    }
}
