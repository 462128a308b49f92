/*
 * Logs each JSON string the page posts to webWidgetInteracted, then passes it to the callback on
 * the WebView's JavaScript bridge thread.
 */
package com.welravel.fbscore.common.article

import android.webkit.JavascriptInterface
import timber.log.Timber

class WebWidgetInteractedInterface(private val interactedCallback: (jsonString: String) -> Unit) {
    @JavascriptInterface
    fun postMessage(json: String) {
        Timber.d("webWidgetInteracted: $json")
        interactedCallback.invoke(json)
    }
}
