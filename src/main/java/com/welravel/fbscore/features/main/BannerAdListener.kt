/*
 * Reports banner ad clicks to the app tracker as a footer-section "banner" click with the current
 * timestamp. The other ad callbacks are overridden with empty bodies and do nothing.
 */
package com.welravel.fbscore.features.main

import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.currentTimestamp
import com.google.android.gms.ads.AdListener

class BannerAdListener : AdListener() {
    override fun onAdLoaded() {

    }

    override fun onAdClicked() {
        // Each key is a dotted path into the tracked event, and the text field is sent empty.
        AppTracker.trackAction(
            mapOf(
                Pair("contentClickObject.componentObject.locatorComponentObject.section", "footer"),
                Pair("contentClickObject.componentObject.name", "banner"),
                Pair("contentClickObject.componentObject.text", ""),
                Pair("timestampObject.isoTimestamp", currentTimestamp()),
            ),
        )
    }

    override fun onAdClosed() {

    }

    override fun onAdOpened() {
    }
}
