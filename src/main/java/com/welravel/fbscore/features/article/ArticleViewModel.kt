/*
 * Backs an article screen: it streams an article into a LiveData view state and turns web bridge
 * callbacks from embedded video widgets into navigation or screen events. Rx chains subscribe on
 * the IO scheduler, deliver on the UI scheduler and are added to the inherited disposables. Bridge
 * callbacks run as coroutines in viewModelScope on the main dispatcher. A SkyID login event asks
 * the screen to reload the article.
 */
package com.welravel.fbscore.features.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.R
import com.welravel.fbscore.common.mediators.ArticleMediator
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.entities.PlayerState
import com.welravel.fbscore.entities.SwitchPlayerStateResponse
import com.welravel.fbscore.entities.VideoWidgetResponse
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.LoginEventHandler
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.mappers.NewsItemMapper
import com.welravel.fbscore.utils.exceptionHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ArticleViewModel constructor(
        private val editorialDataSource: EditorialDataSource,
        private val articleMediator: ArticleMediator,
        private val prefsManager: PrefsManager,
        private val navigator: Navigator,
        private val gson: Gson,
        val dispatchers: CoroutineDispatchers,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val compScheduler: Scheduler
) : DisposingViewModel() {
    /**
     * Starts with a non-null state holding a null article, so the copy on value!! in loadArticle
     * always has a state to copy.
     */
    val viewState = MutableLiveData(ViewState(null))
    val events = MutableLiveData<UIEvent<Event>>()

    init {
        // The filter lets only SkyID events through, so the cast in map cannot fail. A reload
        // event is posted instead of reloading here, so the screen supplies the article id again.
        LoginEventHandler.loginEvents
                .filter { it is LoginEvent.SkyID }
                .map { it as LoginEvent.SkyID }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                        onNext = {
                            events.value = UIEvent(Event.ReloadArticleEvent)
                        },
                        onError = { Timber.e(it) },
                )
                .addTo(disposables)
    }

    fun loadArticle(id: Long, externalUrl: String, isLiveBlog: Boolean) {
        // Debounce on compScheduler passes an emission on only after one second with no newer one.
        // If the source emits twice within a second, only the second is mapped. Each call adds
        // another subscription, which stays active until the disposables are cleared.
        editorialDataSource.getArticle(id)
                .debounce(1, TimeUnit.SECONDS, compScheduler)
                .map { NewsItemMapper.mapResource(it) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                        onNext = {
                            val newState = viewState.value!!.copy(article = it)
                            viewState.value = newState
                        },
                        onError = { Timber.e(it) }
                )
                .addTo(disposables)
    }

    fun onLegacyVideoClicked(videoMediaId: String, originatorId: String, caption: String) {
        // Errors from building the navigation event go to the shared exceptionHandler.
        viewModelScope.launch(dispatchers.mainDispatcher + exceptionHandler) {
            navigator.navigate(articleMediator.getLegacyArticleVideoEvent(videoMediaId, originatorId, caption))
        }
    }

    fun onWebBridgeInteracted(json: String) {
        // The handler itself cannot suspend, so it launches a new coroutine to do the recovery
        // work. Only NoNetworkConnectivityException is acted on: the same json is parsed as
        // VideoWidgetResponse on the IO dispatcher, and the widget's asset id marks that player as
        // failed with the playback error text. Any other failure is neither reported nor logged.
        viewModelScope.launch(dispatchers.mainDispatcher + CoroutineExceptionHandler { _, t ->
            viewModelScope.launch (dispatchers.mainDispatcher + exceptionHandler) {
                if (t is NoNetworkConnectivityException) {
                    val response = withContext(dispatchers.ioDispatcher) {
                        gson.fromJson(json, VideoWidgetResponse::class.java)
                    }
                    events.value = UIEvent(Event.SwitchPlayerStateEvent(PlayerState.Failed(
                            videoId = response.widget.assetId,
                            messageResId = R.string.video_playback_error,
                    )))
                    // Logged only after the failure event has been posted.
                    Timber.e(t)
                }
            }
        }) {
            navigator.navigate(articleMediator.getArticleVideoEvent(json))
        }
    }

    fun onWebBridgeLoaded(json: String) {
        viewModelScope.launch(dispatchers.mainDispatcher + exceptionHandler) {
            // The mediator derives the widget's initial player state from the bridge json.
            events.value = UIEvent(Event.SwitchPlayerStateEvent(articleMediator.getPlayerState(json)))
        }
    }

    fun onPlayerStateSwitched(json: String) {
        viewModelScope.launch(dispatchers.mainDispatcher + exceptionHandler) {
            // Parsing runs on the main dispatcher, and malformed json throws into
            // exceptionHandler. A response without an error does nothing; otherwise the error is
            // stored as a Crashlytics custom key, and each new error overwrites the previous one.
            gson.fromJson(json, SwitchPlayerStateResponse::class.java).let { response ->
                response.error?.let { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("switch_player_state_error", error)
                }
            }
        }
    }

    /**
     * The article stays null until the first debounced emission arrives.
     */
    data class ViewState(
            val article: Resource<NewsItem>?,
    )

    sealed class Event {
        object ReloadArticleEvent: Event()
        data class SwitchPlayerStateEvent(val playerState: PlayerState): Event()
    }
}
