/*
 * Gives page JavaScript, under the name AndroidApp, a clip-play call forwarded to playListener and
 * two calls that only log.
 */
package com.welravel.fbscore.common.article

import android.webkit.JavascriptInterface
import timber.log.Timber

class LegacyArticleInterface {
    var playListener: ((id: String, url: String, caption: String) -> Unit)? = null

    @JavascriptInterface
    fun checkEntitlements(webVideoItemsJSONString: String) {
        Timber.d("checkEntitlements() called with: webVideoItemsJSONString = $webVideoItemsJSONString")
    }

    @JavascriptInterface
    fun playInMatchClipVideoWithMetadata(videoMediaID: String, packageName: String, originatorID: String, caption: String, element: String, clipType: String, competition: String, sportsType: String) {
        // Only three of the eight arguments go on, and originatorID fills the listener's url slot;
        // a null playListener drops the call.
        playListener?.invoke(videoMediaID, originatorID, caption)
    }

    @JavascriptInterface
    fun outbrainJSLoaded() {
        Timber.d("Outbrain JS ready to load")
    }
}
