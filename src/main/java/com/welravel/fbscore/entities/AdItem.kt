package com.welravel.fbscore.entities

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.UUID

/**
 * One MPU ad of a list: its ad view, loaded once on creation, and the id the lists key its row by.
 * The AdsHandler keeps each item, so a row shows the same ad view across list updates.
 */
data class AdItem(
    val id: String,
    val view: AdManagerAdView
) {
    companion object {
        /**
         * requestCount is the ad's 1-based place in its list and placement the screen it shows on
         * ("scores", "news", "my_team", "match").
         */
        fun create(
            context: Context,
            adSize: AdSize,
            adUnitId: String,
            requestCount: Int,
            placement: String
        ): AdItem {
            val view = AdManagerAdView(context).apply {
                setAdSizes(adSize)
                this.adUnitId = adUnitId
                loadAd(AdManagerAdRequest.Builder().build())
            }
            return AdItem("$placement-$requestCount-${UUID.randomUUID()}", view)
        }
    }
}
