/*
 * Backs the match news screen: it publishes a ViewState holding the article, a fallback match
 * listing and ad config, and sends one-off Events through LiveData. Article loads, listing loads
 * and login events run as Rx chains that work on ioScheduler, deliver on uiScheduler and hand
 * results to helper objects given this view model, with every subscription held in disposables.
 * Web bridge callbacks run as coroutines in viewModelScope; they resolve navigation or player
 * state through articleMediator and report player state changes as SwitchPlayerStateEvent. A
 * failed bridge interaction with no network becomes a Failed player state for the widget named in
 * the raw JSON.
 */
package com.welravel.fbscore.features.match.detail.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.R
import com.welravel.fbscore.common.mediators.ArticleMediator
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isNullOrLoading
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.entities.PlayerState
import com.welravel.fbscore.entities.SwitchPlayerStateResponse
import com.welravel.fbscore.entities.VideoWidgetResponse
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.LoginEventHandler
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.debounce
import com.welravel.fbscore.utils.exceptionHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MatchNewsViewModel(
    private val editorialDataSource: EditorialDataSource,
    private val articleMediator: ArticleMediator,
    val prefsManager: PrefsManager,
    val navigator: Navigator,
    private val gson: Gson,
    val dispatchers: CoroutineDispatchers,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {
    data class ViewState(val article: Resource<NewsItem>?, val matchListing: List<NewsItem>?, val adConfig: AdConfigItem?) {
        val hasArticle = article?.data != null
        /**
         * The article wins over the listing: when article data exists, hasMatchListing is false
         * even if a listing is present, so at most one of the two flags is true.
         */
        val hasMatchListing = matchListing != null && !hasArticle
        /**
         * isEmpty is true only when isNullOrLoading() is false for article and neither flag holds;
         * for example, an article Resource that is neither null nor loading but has null data,
         * with no listing, gives isEmpty true.
         */
        val isEmpty = !article.isNullOrLoading() && !hasArticle && !hasMatchListing

        override fun toString(): String {
            return "ViewState(article=$article, matchListing=$matchListing, adConfig=$adConfig)"
        }
    }

    sealed class Event {
        object ReloadArticleEvent : Event()
        data class SwitchPlayerStateEvent(val playerState: PlayerState) : Event()
    }

    /**
     * Starts with an all-null state, so its value is non-null from construction; viewState and
     * viewStateLiveData both return this same object.
     */
    @JvmField val viewStateData = MutableLiveData(ViewState(null, null, null))
    /** The mutable state the helpers publish to (the same LiveData). */
    val viewState: MutableLiveData<ViewState> get() = viewStateData
    val viewStateLiveData: LiveData<ViewState>
        get() = viewStateData
    /**
     * requireNotNull throws IllegalArgumentException if a null value was ever set on the LiveData.
     */
    fun currentViewState(): ViewState = requireNotNull(viewStateLiveData.value)

    @JvmField val eventData = MutableLiveData<UIEvent<Event>>()
    val eventLiveData: LiveData<UIEvent<Event>>
        get() = eventData

    init {
        // Only SkyID login events reach the handler, because other LoginEvent types are filtered
        // out before the cast, so the cast cannot fail; an error is logged and ends the stream.
        LoginEventHandler.loginEvents
            .filter { it is LoginEvent.SkyID }
            .map { it as LoginEvent.SkyID }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onError = Timber::e, onNext = { MatchNewsEventHandler(this, 0).invoke(it) })
            .addTo(disposables)
    }

    fun loadMatchListing(matchListing: List<Editorial>, adConfigItem: AdConfigItem?) {
        // The callable runs on ioScheduler, and its result goes to MatchNewsListingUpdater on
        // uiScheduler together with adConfigItem; a failure is only logged.
        Single.fromCallable(EditorialOrderCallable(this, matchListing))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = MatchNewsListingUpdater(this, adConfigItem)
            )
            .addTo(disposables)
    }

    fun loadArticle(assetId: Long) {
        // Each call starts its own subscription, held in disposables until they are cleared; after
        // debounce and mapping, every emission goes to MatchNewsEventHandler on uiScheduler.
        editorialDataSource.getArticle(assetId)
            .debounce()
            .map { ResourceMappingFunction(10).invoke(it) as Resource<NewsItem> }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onError = Timber::e, onNext = { MatchNewsEventHandler(this, 1).invoke(it) })
            .addTo(disposables)
    }

    // Hands failures of the web bridge call over to a new coroutine on the main dispatcher.
    private inner class WebBridgeExceptionHandler(private val json: String) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * handleException is not a suspend function, so the suspend error path runs in a new
         * coroutine. Running it on mainDispatcher lets it set eventData.value, which LiveData
         * requires on the main thread, and exceptionHandler catches failures inside it.
         */
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            viewModelScope.launch(dispatchers.mainDispatcher + exceptionHandler) {
                onWebBridgeInteractedError(throwable, json)
            }
        }
    }

    fun onLegacyVideoClicked(videoMediaId: String, originatorId: String, caption: String?) {
        viewModelScope.launch(exceptionHandler) {
            // A null caption is passed on as an empty string, and any failure here goes to
            // exceptionHandler.
            val mainNavigationEventCompat = articleMediator.getLegacyArticleVideoEvent(videoMediaId, originatorId, caption.orEmpty())
            navigator.navigate(mainNavigationEventCompat)
        }
    }

    fun onPlayerStateSwitched(jsonString: String) {
        viewModelScope.launch {
            val response = gson.fromJson(jsonString, SwitchPlayerStateResponse::class.java)
            // A reported error is only recorded as a Crashlytics custom key; the response is
            // otherwise unused.
            if (response.error != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("switch_player_state_error", response.error)
            }
        }
    }

    fun onWebBridgeInteracted(jsonString: String) {
        // The raw JSON is handed to the handler, so the error path can parse the
        // widget from it.
        viewModelScope.launch(WebBridgeExceptionHandler(jsonString)) {
            // Any exception from resolving the event or from navigating goes to
            // WebBridgeExceptionHandler, along with this jsonString.
            val mainNavigationEventCompat = articleMediator.getArticleVideoEvent(jsonString)
            navigator.navigate(mainNavigationEventCompat)
        }
    }

    private suspend fun onWebBridgeInteractedError(throwable: Throwable, json: String) {
        // Only a missing network is turned into a player state; every other failure returns here
        // without being logged.
        if (throwable !is NoNetworkConnectivityException) {
            return
        }
        // The JSON is parsed on ioDispatcher, then the coroutine resumes on mainDispatcher for the
        // LiveData write.
        val videoResponse = withContext(dispatchers.ioDispatcher) {
            gson.fromJson(json, VideoWidgetResponse::class.java)
        }
        val playerState = PlayerState.Failed(videoResponse.widget.assetId, R.string.error_no_network_full)
        eventData.value = UIEvent(Event.SwitchPlayerStateEvent(playerState))
        Timber.e(throwable)
    }

    fun onWebBridgeLoaded(json: String) {
        // viewModelScope runs on the main thread, so eventData.value can be set directly once
        // getPlayerState returns.
        viewModelScope.launch {
            val playerState = articleMediator.getPlayerState(json)
            eventData.value = UIEvent(Event.SwitchPlayerStateEvent(playerState))
        }
    }
}
