/*
 * Drives ArticleFragment inside ScreenHost for three article ids and checks how ArticleView loads
 * each kind: HTML data with a base URL, a live-blog URL, or an external page URL. Each test opens
 * the fragment through open, which waits until the WebView's shadow has recorded one of the two
 * loads. The test then plays the page's side of the bridge by calling the WebView client and the
 * JavaScript interfaces the view registered. Navigation results are read from a test observer on
 * Navigator.eventSubject that is created with the test instance, so it records every event sent
 * during a test.
 */
package com.welravel.fbscore.features.article

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.core.os.bundleOf
import com.welravel.fbscore.R
import com.welravel.fbscore.common.article.ArticleView
import com.welravel.fbscore.common.article.LegacyLiveBlogInterface
import com.welravel.fbscore.common.article.WebWidgetInteractedInterface
import com.welravel.fbscore.common.article.WebWidgetLoadedInterface
import com.welravel.fbscore.entities.ArticleType
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The article screen in the app: each kind of article in ArticleView, and the page's bridge messages. */
@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    private val host = ScreenHost()
    /**
     * This observer subscribes at construction, before any fragment is shown, so an event sent
     * while the page loads is not missed. Its values() collects every event of the test.
     */
    private val sent = Navigator.eventSubject.test()

    @After
    fun tearDown() = host.close()

    /**
     * Shows the fragment with the article id argument and waits until ArticleView has started
     * either a URL load or a data load, because the kind of article decides which one happens.
     * Only then is articleView asserted non-null and returned.
     */
    private fun open(id: Long): ArticleView {
        val fragment = host.show(ArticleFragment().apply { arguments = bundleOf(ArticleBaseFragment.ARG_ARTICLE_ID to id) })
        host.waitFor { shadowOf(fragment.articleView).let { it.lastLoadedUrl != null || it.lastLoadDataWithBaseURL != null } }
        return fragment.articleView!!
    }

    /**
     * Builds the JSON a page widget posts over the bridge, changing only the asset id. The tests
     * then look for that id in the app's reply script or in the video id of the emitted event.
     */
    private fun widget(assetId: String) =
        """{"type":"video","widget":{"sdcId":"1","assetId":"$assetId","originatorHandle":"brightcove-sport-gb",
        "caption":"Goal","videoType":"vod","sensitive":false,"packageName":"p","state":"ready"}}"""

    @Test
    fun htmlArticleInjectsItsScriptAndPlaysItsVideoWidgets() {
        val view = open(13000002)
        val page = shadowOf(view)
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("Stand-in story text for article 13000002"))
        assertEquals(host.app.getString(R.string.url_prod), page.lastLoadDataWithBaseURL.baseUrl)
        // onPageStarted is called by hand because the shadow WebView runs no page callbacks. The
        // script it injects is what the next assertion looks for.
        view.webViewClient.onPageStarted(view, page.lastLoadDataWithBaseURL.baseUrl, null)
        assertTrue(page.lastEvaluatedJavascript.contains("window.appWrapper"))
        // a link to another site opens outside the WebView and its bridge
        val link = Uri.parse("https://other.example/story")
        // A true result tells the WebView not to load the link itself. The started activity
        // checked below shows where the link went instead.
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        // nextStartedActivity returns the intent the app started, and that intent's data must be
        // the link unchanged.
        assertEquals(link, shadowOf(host.app).nextStartedActivity.data)

        // a loaded widget gets its player state back; a tapped one plays full screen
        (page.getJavascriptInterface("webWidgetLoaded") as WebWidgetLoadedInterface).postMessage(widget("6300000103"))
        // The reply may arrive after postMessage returns, so the test waits for switchPlayerState
        // before it checks which video id the reply carries.
        host.waitFor { page.lastEvaluatedJavascript.contains("switchPlayerState") }
        assertTrue(page.lastEvaluatedJavascript.contains("\"videoId\": \"6300000103\""))
        (page.getJavascriptInterface("webWidgetInteracted") as WebWidgetInteractedInterface).postMessage(widget("6300000101"))
        host.waitFor { sent.values().any { it is FullscreenVideoEvent && it.video.id == "6300000101" } }
    }

    @Test
    fun liveBlogLoadsItsPageAndPlaysFrameVideos() {
        val view = open(13000001)
        // A live blog is loaded by URL, so lastLoadedUrl is set, while the first test's HTML
        // article goes through lastLoadDataWithBaseURL.
        assertEquals("http://127.0.0.1:8089/liveblog/13000001.js", shadowOf(view).lastLoadedUrl)
        assertEquals(ArticleType.LIVE_BLOG, view.articleType)
        (shadowOf(view).getJavascriptInterface("AndroidApp") as LegacyLiveBlogInterface)
            .acceptJSFrameEvent("js-frame:appWrapper.app.video.start;{\"url\":\"6300000101\",\"orgid\":\"49\"}")
        host.waitFor { sent.values().any { it is FullscreenVideoEvent && it.video.id == "6300000101" } }
    }

    @Test
    fun linkStoryLoadsTheExternalPage() {
        val view = open(13000005)
        assertEquals("https://partner.example/football/fans-view", shadowOf(view).lastLoadedUrl)
        assertEquals(ArticleType.LINK_STORY, view.articleType)
        // A link story still registers the widget-interaction interface, and the test checks only
        // its type.
        assertTrue(shadowOf(view).getJavascriptInterface("webWidgetInteracted") is WebWidgetInteractedInterface)
    }
}
