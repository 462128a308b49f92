package com.welravel.fbscore.entities

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * One MPU ad of a list: its view, already asked for its ad, and a stable id for the list diff
 * (placement and request number, so the nth ad of a placement keeps its id).
 */
data class AdItem(val id: String, val view: AdManagerAdView) {
    companion object {
        fun create(context: Context, adSize: AdSize, adUnitId: String, requestCount: Int, placement: String): AdItem {
            val view = AdManagerAdView(context).apply {
                setAdSizes(adSize)
                this.adUnitId = adUnitId
                loadAd(AdManagerAdRequest.Builder().build())
            }
            return AdItem("ad:$placement:$requestCount", view)
        }
    }
}
