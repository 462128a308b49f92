/*
 * Keeps a growing list of ad items built from one shared ad configuration, so each list position
 * maps to an ad that later calls reuse.
 */
package com.welravel.fbscore.common

import android.content.Context
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.AdItem
import com.google.android.gms.ads.AdSize

class AdsHandler {
	var adConfig: AdConfigItem? = null

	var items: ArrayList<AdItem> = ArrayList()

	/**
	 * Every missing slot up to index gets an ad. For index 2 on an empty list, three ads are
	 * added, and all of them carry requestCount 3. If adConfig is null, it throws instead of
	 * adding.
	 */
	fun getOrCreateAd(index: Int, context: Context, placement: String): AdItem {
		items.getOrNull(index)?.let { return it }
		// Appends a new ad and looks again until one exists at the index
		adConfig?.also { config ->
			items.add(
					AdItem.create(
							context = context,
							adSize = AdSize(config.adWidth, config.adHeight),
							adUnitId = config.adUnitId,
							requestCount = index + 1,
							placement = placement
					)
			)
		} ?: throw IllegalStateException("adConfig is not set")
		return getOrCreateAd(index, context, placement)
	}
}
