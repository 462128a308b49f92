/*
 * Copies items and splices ads in: up to maxNumAds ads every distribution+1 slots from
 * initialPosition, plus one appended if fewer fit; a null config or empty list returns the plain
 * copy.
 */
package com.welravel.fbscore.utils

import com.welravel.fbscore.common.AdsHandler
import com.welravel.fbscore.entities.AdConfigItem

fun <T> AdsHandler.insertAds(
    adConfig: AdConfigItem?,
    items: List<T>,
    createAd: (Int) -> T
): MutableList<T> {
    this.adConfig = adConfig
    val retval = items.toMutableList()

    adConfig?.let {
        if (items.isNotEmpty()) {
            for (accIndex in 0 until it.maxNumAds) {
                // Indexes count ads already inserted: with distribution 2 and initialPosition 1,
                // ads land at 1, 4, 7.
                val adIndex = (accIndex * it.distribution.plus(1))
                val headlessAdIndex = adIndex + (it.initialPosition ?: 0)
                if (retval.size > headlessAdIndex) {
                    val adItem = createAd(accIndex)
                    retval.add(headlessAdIndex, adItem)
                } else {
                    break
                }
            }
            val remainder = retval.size - items.size
            if (remainder < it.maxNumAds) {
                retval.add(createAd(remainder))
            }
        }
    }
    return retval
}
