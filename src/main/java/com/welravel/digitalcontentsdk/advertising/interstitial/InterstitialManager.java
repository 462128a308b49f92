/*
 * Counts user interactions and, once the count reaches a threshold, builds a fresh interstitial
 * for the given ad unit and requests it. The listener then shows the ad when it loads. The
 * constructor registers the instance on the event bus, so deregister must be called to stop event
 * delivery. The failure and close messages clear the loading flag, and a close also resets the
 * count.
 */
package com.welravel.digitalcontentsdk.advertising.interstitial;

import android.content.Context;

import com.welravel.digitalcontentsdk.advertising.interstitial.messages.AdFailedLoadInterstitial;
import com.welravel.digitalcontentsdk.advertising.interstitial.messages.UserClosedAdInterstitial;
import com.welravel.digitalcontentsdk.core.CoreSDK;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.greenrobot.eventbus.Subscribe;

public class InterstitialManager {

    private static final int DEFAULT_INTERACTION_COUNT_BEFORE_INTERSTITIAL = 5;
    private Context context;
    private PublisherInterstitialAd interstitial;
    private int interactionCount;
    private int interactionsToTrigger = DEFAULT_INTERACTION_COUNT_BEFORE_INTERSTITIAL;
    /**
     * True from the start of a request until a failure or close message arrives. While it is set,
     * showAd does nothing, so only one request is in flight at a time.
     */
    private boolean loadingAd = false;
    private Iterable<String> testDevices;

    public InterstitialManager(Context context, int interactionsToTrigger, Iterable<String> testDevices) {
        this.context = context;
        this.interactionsToTrigger = interactionsToTrigger;
        this.testDevices = testDevices;

        // The bus holds this instance from here until deregister is called.
        CoreSDK.getEventBusWrapper().register(this);
    }

    public void deregister() {
        CoreSDK.getEventBusWrapper().unregister(this);
    }

    public int getInteractionCount() {
        return this.interactionCount;
    }

    protected void getNewInterstitial(String adUnitId) {
        interstitial = new PublisherInterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        interstitial.setAdListener(new InterstitialListener(interstitial));
    }

    @Subscribe
    public void interstitialDidntLoad(AdFailedLoadInterstitial event) {
        loadingAd = false;
    }

    @Subscribe
    public void interstitialDisplayedAndClosed(UserClosedAdInterstitial event) {
        resetInteractionCount();
        loadingAd = false;
    }

    public void logInterstitialInteraction(String adUnitId) {
        interactionCount++;

        // With a threshold of 5, the fifth call requests an ad. The count is reset only when the
        // ad closes, so calls 6, 7 and later also reach showAd but are ignored while loading.
        // After a failed load the count is still at or above 5, so the next call retries at once.
        if (interactionCount >= interactionsToTrigger) {
            showAd(adUnitId);
        }
    }

    protected void requestNewInterstitial() {
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        // A null list simply adds no test devices.
        if (testDevices != null) {
            for (String testDevice : testDevices) {
                adRequestBuilder.addTestDevice(testDevice);
            }
        }

        PublisherAdRequest adRequest = adRequestBuilder.build();
        // Relies on getNewInterstitial having set interstitial first; showAd keeps that order.
        interstitial.loadAd(adRequest);
    }

    public void resetInteractionCount() {
        interactionCount = 0;
    }

    public void setInteractionAdTrigger(int nInteractionsToTrigger) {
        this.interactionsToTrigger = nInteractionsToTrigger;
        // Changing the threshold also restarts the countdown from zero.
        resetInteractionCount();
    }

    protected void showAd(String adUnitId) {
        if (!loadingAd) {
            loadingAd = true;
            getNewInterstitial(adUnitId);
            requestNewInterstitial();
        }
    }

    /**
     * Log an interaction between the user and the application, and manage the creation
     * and playing of interstitial leader adverts.
     *
     * @param  context The current activity context
     */
    public void logInterstitialInteraction(String adUnitId, Context context) {
        // This context is used the next time getNewInterstitial creates an ad.
        this.context = context;
        logInterstitialInteraction(adUnitId);
    }

}
