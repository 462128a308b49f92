/*
 * Gives page JavaScript a postMessage call that accepts a JSON string and ignores it.
 */
package com.welravel.fbscore.common.article

import android.webkit.JavascriptInterface

class WebBridgeEnabledInterface {
    @JavascriptInterface
    fun postMessage(json: String) { }
}
