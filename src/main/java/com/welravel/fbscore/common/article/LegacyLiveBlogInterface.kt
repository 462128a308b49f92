/*
 * Turns live-blog frame events into video playback: a video start event with a JSON payload is
 * forwarded to the caption handler.
 */
package com.welravel.fbscore.common.article

import android.webkit.JavascriptInterface
import com.welravel.fbscore.features.article.MediaCaptionHandler
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class LegacyLiveBlogInterface(private val videoListener: MediaCaptionHandler) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun acceptJSFrameEvent(jsFrame: String) {
        // replaceFirst removes the first js-frame: wherever it occurs, not only at the start.
        val urlStringTokens = if (0 <= jsFrame.indexOf("js-frame:", 0, false))
                jsFrame.replaceFirst("js-frame:", "")
        else
            jsFrame

        with(urlStringTokens.split(";")) {
            val firstElement: String? = firstOrNull()
            // For js-frame:appWrapper.app.video.start;{"url":"u","orgid":"o"} this parses the
            // JSON, and the handler gets u, o and an empty caption; invalid JSON throws
            // JSONException.
            val secondElement: JSONObject? = getOrNull(1)?.let { JSONObject(it) }
            if (null != firstElement && "appWrapper.app.video.start" == firstElement && null != secondElement) {
                // getString throws if url or orgid is missing.
                videoListener.invoke(secondElement.getString("url"), secondElement.getString("orgid"), "")
            }
        }
    }

    @JavascriptInterface
    fun checkEntitlements(webVideoItemsJSONString: String) {
        Timber.d("checkEntitlements() called with: webVideoItemsJSONString = $webVideoItemsJSONString")
    }

    @JavascriptInterface
    fun outbrainJSLoaded() {
        Timber.d("Outbrain JS ready to load")
    }
}
