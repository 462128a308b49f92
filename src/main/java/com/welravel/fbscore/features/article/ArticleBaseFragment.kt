/*
 * Loads an article through ArticleViewModel and shows it in an ArticleView in one of three ways: a
 * link story loads its external URL, a live blog loads a URL built from the article id, and any
 * other article with HTML has that HTML loaded directly. Subclasses supply the views. Injection in
 * onAttach must come before viewModel is first used in onViewCreated. onViewCreated starts the
 * load and hands view states and events to ArticleFragmentHandler instances. renderState records a
 * page view after each render when the arguments ask for tracking.
 */
package com.welravel.fbscore.features.article

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.R
import com.welravel.fbscore.common.GenericStateView
import com.welravel.fbscore.common.article.ArticleView
import com.welravel.fbscore.common.article.LegacyLiveBlogInterface
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.entities.ArticleType
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belralin.icutils.utils.formatDateTime
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.ui.EventObserver
import javax.inject.Inject

abstract class ArticleBaseFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var prefsManager: PrefsManager

    /**
     * Bundle.getLong returns 0 when the key is absent, so requireNotNull only fails when the
     * fragment has no arguments at all.
     */
    private val articleId: Long by lazy { requireNotNull(arguments?.getLong(ARG_ARTICLE_ID)) }
    /**
     * Defaults to false when there are no arguments or the key is absent.
     */
    private val isLiveBlogArg: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_LIVE_BLOG) ?: false
    }
    /**
     * A null value reaches loadArticle as an empty string through orEmpty.
     */
    private val externalUrlArg: String? by lazy {
        arguments?.getString(EXTERNAL_LINK_STORY_URL)
    }
    /**
     * Built by the injected factory, so reading it before onAttach has injected would fail on the
     * lateinit field.
     */
    internal val viewModel: ArticleViewModel by viewModels<ArticleViewModel> { viewModelFactory }

    /**
     * Subclasses back these with view binding, so they are null outside the view's lifetime and
     * every use goes through a safe call.
     */
    abstract val articleView: ArticleView?
    abstract val stateView: GenericStateView?
    abstract val progressBar: ProgressBar?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(fragment = this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the subclass can still return its view, so the JavaScript interfaces are
        // detached before the binding is dropped.
        articleView?.removeJavascriptInterfaces()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so returning from the back stack starts a fresh load.
        viewModel.loadArticle(articleId, externalUrlArg.orEmpty(), isLiveBlogArg)

        viewModel.viewState.observe(viewLifecycleOwner, ArticleFragmentHandler(this, 7))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(ArticleFragmentHandler(this, 8)))

        // The retry action repeats the exact load call with the same arguments.
        stateView?.setAction {
            viewModel.loadArticle(articleId, externalUrlArg.orEmpty(), isLiveBlogArg)
        }

        // The callback is bound to the view lifecycle. It steps aside while the back press is
        // handled, so the activity's own back handling is reached without coming back here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            ArticleFragmentHandler(this@ArticleBaseFragment, 6).invoke(null)
            isEnabled = true
        }
    }

    /**
     * Branch order decides the render. An article with both an externalUrl and isLiveBlog set is
     * shown as a link story. A null article, or one with neither flag nor HTML, renders and tracks
     * nothing.
     */
    internal fun renderState(viewState: ArticleViewModel.ViewState) {
        val article = viewState.article?.data
        val isLinkStory = article?.externalUrl != null
        val isLiveBlog = article?.isLiveBlog ?: false
        when {
            isLinkStory -> {
                articleView?.let { view ->
                    val url = requireNotNull(article?.externalUrl)
                    view.articleType = ArticleType.LINK_STORY
                    view.addWebBridgeInterfaces(
                        ArticleFragmentHandler(this, 2),
                        ArticleFragmentHandler(this, 1),
                    )
                    view.loadUrl(url)
                }
                trackPageView(
                    articleId = articleId,
                    article = article,
                    isLinkStory = true,
                )
            }
            isLiveBlog -> {
                articleView?.let { view ->
                    view.articleType = ArticleType.LIVE_BLOG
                    view.addWebBridgeInterfaces(
                        ArticleFragmentHandler(this, 4),
                        ArticleFragmentHandler(this, 3),
                    )
                    // Added alongside the web bridge interfaces and registered under the name
                    // AndroidApp.
                    view.addJavascriptInterface(
                        LegacyLiveBlogInterface(MediaCaptionHandler(viewModel)),
                        "AndroidApp",
                    )
                    // The format resource takes the fragment's argument id, not the id carried by
                    // the loaded article.
                    val url = view.context.getString(R.string.live_blog_js_url_format, articleId)
                    view.loadUrl(url)
                    // Each live blog render overwrites this key, so crash reports carry the most
                    // recent live blog URL.
                    FirebaseCrashlytics.getInstance().setCustomKey("live_blog_url", url)
                }
                // Live blogs are tracked like web link articles.
                trackPageView(
                    articleId = articleId,
                    article = article,
                    isLinkStory = true,
                )
            }
            // The non-null HTML check also smart-casts article to non-null inside this branch.
            article?.articleHtml != null -> {
                articleView?.let { view ->
                    ArticleView.loadArticle(
                        articleView = view,
                        articleId = article.articleId,
                        data = article.articleHtml,
                        consentString = OldPrefsHelper(prefsManager, PreferenceManager.getDefaultSharedPreferences(view.context)).getTcString(),
                        listener = MediaCaptionHandler(viewModel),
                        widgetLoadedCallback = ArticleFragmentHandler(this, 9),
                        widgetInteractedCallback = ArticleFragmentHandler(this, 5),
                    )
                }
                trackPageView(
                    articleId = articleId,
                    article = article,
                    isLinkStory = false,
                )
            }
        }
    }

    companion object {
        const val ARG_ARTICLE_ID = "ARG_ARTICLE_ID"
        const val ARG_SHOULD_TRACK = "ARG_SHOULD_TRACK"
        const val ARG_IS_LIVE_BLOG = "ARG_IS_LIVE_BLOG"
        const val EXTERNAL_LINK_STORY_URL = "EXTERNAL_LINK_STORY_URL"
    }

    /**
     * Does nothing when article is null or ARG_SHOULD_TRACK is absent or false.
     */
    private fun trackPageView(articleId: Long, article: NewsItem?, isLinkStory: Boolean) =
        article?.let {
            val shouldTrack = arguments?.getBoolean(ARG_SHOULD_TRACK) ?: false
            if (shouldTrack) {
                val webLinkUrl = article.externalUrl
                val pageType = if (isLinkStory) "weblink_article" else "article"
                val webLinkUrlFlag = if (isLinkStory) "yes" else "no"
                // Strips markup and lowercases the headline, so "Spurs &amp; Arsenal" becomes
                // "spurs & arsenal". For id 42 this gives the page key "42:spurs & arsenal".
                val title = Html.fromHtml(article.headline, Html.FROM_HTML_MODE_COMPACT).toString().lowercase()
                val pageKey = "$articleId:$title"
                val viewData: MutableMap<String, String?> = mutableMapOf(
                    "contentViewObject.pagetype" to pageType,
                    "contentViewObject.menuStructure.0" to "scorecentre",
                    "contentViewObject.menuStructure.1" to "news",
                    "contentViewObject.menuStructure.2" to "",
                    "contentViewObject.menuStructure.3" to pageKey,
                    "contentViewObject.viewportObject.mode" to getOrientationName(),
                    "contentViewObject.article.title" to title,
                    "contentViewObject.article.id" to articleId.toString(),
                    "contentViewObject.commitObject.timestampObject.isoTimestamp" to
                            (article.date?.formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") ?: ""),
                        "contentViewObject.storytype" to
                            (article.category?.name ?: "").toLowerSnakeCase(),
                        "contentViewObject.weblinkarticle" to webLinkUrlFlag,
                    "timestampObject.isoTimestamp" to currentTimestamp(),
                )
                // Added for link stories and, because they pass isLinkStory as true, also for live
                // blogs. A missing URL is sent as an empty string.
                if (isLinkStory) viewData["contentViewObject.locatorObject.urlObject.weblinkurl"] = webLinkUrl ?: ""
                // The page key doubles as the tracked state name, and the mutable map is passed on
                // as a read-only copy.
                AppTracker.trackState(pageKey, viewData.toMap())
            }
        }
}
