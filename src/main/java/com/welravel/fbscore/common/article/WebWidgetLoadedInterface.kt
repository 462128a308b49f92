/*
 * Logs each JSON string the page posts to webWidgetLoaded and hands it on to the callback.
 */
package com.welravel.fbscore.common.article

import android.webkit.JavascriptInterface
import timber.log.Timber

class WebWidgetLoadedInterface(private val loadedCallback: (jsonString: String) -> Unit) {
    @JavascriptInterface
    fun postMessage(json: String) {
        Timber.d("webWidgetLoaded: $json")
        loadedCallback.invoke(json)
    }
}
