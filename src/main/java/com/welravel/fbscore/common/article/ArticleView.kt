/*
 * Displays article HTML in a WebView with JavaScript and DOM storage on. Main-frame navigation to
 * the production host stays inside the view, and other main-frame links go to outside apps.
 * loadArticle sets the consent string and article type, registers the bridge objects, loads the
 * HTML against the production base URL and tags crash reports with the article id. Each page start
 * then injects scripts chosen by articleType. The advertising ID is looked up on a background
 * thread at construction and, with consentString, written into the Outbrain config script on
 * ARTICLE pages.
 */
package com.welravel.fbscore.common.article

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.ArticleType
import com.welravel.fbscore.entities.PlayerState
import com.welravel.fbscore.utils.loadAssetScript
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

open class ArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleRes: Int = DEFAULT_VALUE
) : WebView(context, attrs, DEFAULT_VALUE) {

    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Consent and type are set before the load because onPageStarted reads both as the page
         * begins; in the other order the Outbrain script could get an old consent value, or
         * articleType could still be unset.
         */
        fun loadArticle(
            articleView: ArticleView,
            articleId: Long,
            data: String,
            consentString: String?,
            listener: (id: String, url: String, caption: String) -> Unit,
            widgetLoadedCallback: (id: String) -> Unit,
            widgetInteractedCallback: (id: String) -> Unit
        ) {
            articleView.consentString = consentString
            articleView.articleType = ArticleType.ARTICLE
            articleView.addWebBridgeInterfaces(widgetLoadedCallback, widgetInteractedCallback)
            with(articleView) {
                // The name AndroidApp is the one removeJavascriptInterfaces takes away again.
                addJavascriptInterface(LegacyArticleInterface().apply { playListener = listener }, "AndroidApp")
                // Using the production URL as base gives the HTML that origin, so relative links
                // resolve there and links to the same host stay in this view.
                loadDataWithBaseURL(context.getString(R.string.url_prod), data, null, null, null)
            }
            FirebaseCrashlytics.getInstance().setCustomKey("article_id", articleId.toString())
        }
    }

    /**
     * Read by both WebViewClient callbacks; any navigation before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var articleType: ArticleType
    /**
     * Inserted into the Outbrain script as it stands; when null the script gets the text null in
     * quotes.
     */
    var consentString: String? = null

    // The advertising ID lookup refuses the main thread, so it runs once on its own thread; null
    // until it answers (declared before init so that its initializer runs first).
    @Volatile
    private var advertisingId: String? = null

    init {
        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url ?: return false
                // Returning false lets the WebView load the URL itself: for subframe requests, for
                // any URL in a LINK_STORY, and for the production host.
                if (!request.isForMainFrame || articleType == ArticleType.LINK_STORY ||
                    uri.host == Uri.parse(context.getString(R.string.url_prod)).host) return false
                // Other sites open outside this WebView, away from the registered interfaces.
                try {
                    // NEW_TASK is added because the view's context need not be an Activity.
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    Timber.w(e)
                }
                // True even when no app could open the link, so the main frame never navigates to
                // another host here.
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                when (articleType) {
                    ArticleType.LIVE_BLOG -> {
                        loadAssetScript(context, "js/live_blog_namespace.js")
                    }
                    ArticleType.ARTICLE -> {
                        // advertisingId is read now; if the lookup thread has not answered yet,
                        // userIdentifier is the text null.
                        evaluateJavascript(getOutbrainScript(), null)
                        loadAssetScript(context, "js/article_namespace.js")
                    }
                    ArticleType.LINK_STORY -> {
                        // Don't perform any additional actions with link stories
                        Timber.d("Don't perform any additional actions with link stories")
                    }
                }
            }
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        MobileAds.registerWebView(this)
        // There is no join, so the page may start before this thread stores its result.
        Thread { advertisingId = userIdentifier() }.start()
    }

    private fun getOutbrainScript() = """
        window.sdcOutbrain = {
         		app: 'scorecentre-android',
         		device: 'phone',
         		appVersion: '7.6.0',
         		userIdentifier: '${advertisingId}',
                consentString: '${consentString}'
         	};
    """.trimIndent()

    /**
     * Returns null when the user has limited ad tracking or when the lookup throws.
     */
    private fun userIdentifier(): String? {
        return try {
            val info: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            var answer: String? = info.id
            if (info.isLimitAdTrackingEnabled) {
                answer = null
            }
            answer
        } catch (e: Exception) {
            null
        }
    }

    fun removeJavascriptInterfaces() {
        removeJavascriptInterface("AndroidApp")
        removeJavascriptInterface("webBridgeEnabled")
        removeJavascriptInterface("webBridge")
        removeJavascriptInterface("webWidgetLoaded")
        removeJavascriptInterface("webWidgetInteracted")
    }

    fun addWebBridgeInterfaces(
        widgetLoadedCallback: (id: String) -> Unit,
        widgetInteractedCallback: (id: String) -> Unit
    ) {
        // One instance answers under both names.
        with(WebBridgeEnabledInterface()) {
            addJavascriptInterface(this, "webBridgeEnabled")
            addJavascriptInterface(this, "webBridge")
        }
        addJavascriptInterface(WebWidgetLoadedInterface(widgetLoadedCallback), "webWidgetLoaded")
        addJavascriptInterface(
            WebWidgetInteractedInterface(widgetInteractedCallback),
            "webWidgetInteracted"
        )
    }

    fun switchPlayerState(playerState: PlayerState, callback: (String) -> Unit) {
        val state = playerState.state
        val message = playerState.messageResId?.let { context.getString(it) } ?: ""
        // callback receives the script's result as the string evaluateJavascript reports.
        this.evaluateJavascript("""
        window.webBridge.switchPlayerState({
         		"videoId": "${playerState.videoId}",
         		"state": "$state",
         		"message": "$message"
         });
         """.trimIndent()) { callback(it) }
    }
}
