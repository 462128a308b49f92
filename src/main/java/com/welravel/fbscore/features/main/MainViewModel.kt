/*
 * Turns deep links, remote configuration and video authorisation results into navigation requests
 * and one-off UI events for the main screen. Rx chains run work on ioScheduler and deliver on
 * uiScheduler; coroutine work runs in viewModelScope and switches to dispatchers.mainDispatcher
 * before setting LiveData. All Rx subscriptions go into the shared disposables container. For
 * video deep links, the remote config is mapped to a BrightcoveVideo first, and only then does
 * getVideoAuth fetch its token and post the play event.
 */
package com.welravel.fbscore.features.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.auth.usecase.HandleAuthFlowResultUseCase
import com.welravel.fbscore.auth.usecase.StartAuthFlowUseCase
import com.welravel.fbscore.common.DeepLink
import com.welravel.fbscore.data.api.entities.AuthError
import com.welravel.fbscore.data.api.entities.AuthLoginException
import com.welravel.fbscore.domain.entities.ConfigSourcePointCredentials
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.mappers.VideoMapper
import com.welravel.fbscore.utils.ArticleEvent
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.LoginEventHandler
import com.welravel.fbscore.utils.MainNavigationEvent
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.NewsPagerEvent
import com.welravel.fbscore.utils.SkyIDScreenEvent
import com.welravel.fbscore.utils.VideoEvent
import com.welravel.fbscore.video.providers.brightcove.BrightcoveCredentials
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MainViewModel(
    val navigator: Navigator,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val editorialDataSource: EditorialDataSource,
    private val matchesDataSource: MatchesDataSource,

    val prefsManager: PrefsManager,
    private val oldPrefsHelper: OldPrefsHelper,

    private val dispatchers: CoroutineDispatchers,
    val startAuthFlowUseCase: StartAuthFlowUseCase,
    private val handleAuthFlowResultUseCase: HandleAuthFlowResultUseCase,
    val auth: Auth,

    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    /**
     * Navigation events for the screen; events is the read-only view of the same LiveData.
     */
    val mutableEvents = MutableLiveData<UIEvent<MainNavigationEvent>>()
    val events: LiveData<UIEvent<MainNavigationEvent>> = mutableEvents

    /**
     * UI events such as token results, API errors and video playback; every write in this class
     * goes through mutableUiEvents on the main thread.
     */
    val mutableUiEvents = MutableLiveData<UIEvent<Event>>()
    val uiEvents: LiveData<UIEvent<Event>> = mutableUiEvents

    val mutableState = MutableLiveData<ConfigSourcePointCredentials>()
    val sourcePointCredentials: LiveData<ConfigSourcePointCredentials> = mutableState

    /**
     * The lambda reads mainNavigationEventObserver only when an event arrives, because that field
     * is initialised after this block. An error ends this subscription, so later navigation events
     * are no longer received.
     */
    init {
        Navigator.eventSubject
            .ofType<MainNavigationEvent>()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { mainNavigationEventObserver(it) }
            )
            .addTo(disposables)
    }

    /**
     * A null identifier usually means nothing happens, except for Article, which falls back to the
     * news pager, and Video, which falls back to the video screen.
     */
    fun handleDeepLink(deepLink: DeepLink) {
        when (deepLink) {
            is DeepLink.OptaMatch -> {
                // If matchId is null, no navigation happens.
                deepLink.matchId?.let { navigator.navigate(MatchEvent(matchId = it, extras = null)) }
            }

            is DeepLink.SkyMatch -> deepLink.skyId?.let { id ->
                matchesDataSource.getMatchBySkyId(id)
                    .filter { it.isSuccess() && it.data != null }
                    .map { result -> MatchEvent(matchId = result.data!!.feedMatchId, extras = null) }
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribeBy(
                        onError = Timber.Forest::e,
                        onNext = { navigator.navigate(it) }
                    )
                    .addTo(disposables)
            }

            is DeepLink.Article -> deepLink.articleId?.let { articleId ->
                navigator.navigate(
                    ArticleEvent(
                        articleId = articleId,
                        isLiveBlog = null,
                        externalUrl = null
                    )
                )
            } ?: navigator.navigate(NewsPagerEvent)

            is DeepLink.Video -> {
                // Both videoId and originator are required; gated is passed through unchanged to
                // the mapper.
                val videoId = deepLink.videoId
                val gated = deepLink.gated
                val originator = deepLink.originator
                if (videoId != null && originator != null) {
                    // Only successful config results are mapped. Config data may still be null,
                    // and then every config-derived argument is null. doOnError runs before the
                    // logging subscriber, so any upstream failure sends the user to the generic
                    // video screen.
                    remoteConfigDataSource.getRemoteConfig(true)
                        .filter { it.isSuccess() }
                        .map {
                            val config = it.data
                            VideoMapper.fromMediaId(
                                videoId, originator, "",
                                config?.credentials?.brightcove, config?.credentials?.brightcovePLClips,
                                config?.videoPlatforms, gated, auth.isLoggedIn(), config?.mediaAdTags,
                                prefsManager.isGoogleVendorAccepted(), oldPrefsHelper.getGdprApplies(),
                                oldPrefsHelper.getTcString(), false
                            )
                        }
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnError { navigator.navigate(VideoEvent) }
                        .subscribeBy(
                            onError = { Timber.e(it) },
                            onNext = { video -> getVideoAuth(video) }
                        )
                        .addTo(disposables)
                } else {
                    // If the id or the originator is missing, the video screen opens without a
                    // specific video.
                    navigator.navigate(VideoEvent)
                }
            }

            is DeepLink.SkyIdRedirect -> deepLink.run {
                // If code is set, error is never checked. If both are null, nothing happens.
                when {
                    code != null -> {
                        // The coroutine is tied to viewModelScope, so a pending token exchange is
                        // dropped when the ViewModel is cleared.
                        viewModelScope.launch {
                            val result = handleAuthFlowResultUseCase.exchangeCodeForAccessToken(code)
                            if (result.isSuccess) {
                                mutableUiEvents.value = UIEvent(
                                    Event.SkyIDTokenSuccess,
                                )
                                // This is emitted after the success UI event, so other subscribers
                                // to the shared login stream learn of the SkyID login too.
                                LoginEventHandler.loginEvents.onNext(LoginEvent.SkyID)
                            }
                            if (result.isFailure) {
                                mutableUiEvents.value = UIEvent(
                                    Event.SkyIDTokenError()
                                )
                            }
                        }
                    }
                    error != null -> {
                        // An error from the redirect reopens the SkyID screen instead of
                        // attempting a token exchange.
                        navigator.navigate(SkyIDScreenEvent(true))
                    }
                }
            }
        }
    }

    /**
     * Nothing inside this coroutine suspends; it only starts the Rx chain, and the subscription
     * outlives the coroutine through disposables.
     */
    fun loadRemoteConfig() {
        viewModelScope.launch {
            // Only successful results carrying data are read (minimum version, consent credentials,
            // banner ad config); errors are logged and nothing is posted.
            remoteConfigDataSource.getRemoteConfig(true)
                .filter { it.isSuccess() && it.data != null }
                .map { resource ->
                    Triple(resource.data?.forceUpdate?.minVersionCode, resource.data?.credentials, resource.data?.adverts)
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = MainEventHandler(this@MainViewModel, 4)
                )
                .addTo(disposables)
        }
    }

    /**
     * Each emission of the flow, not just the last one, is handled, and collection stops when
     * viewModelScope is cancelled.
     */
    fun getVideoAuth(video: BrightcoveVideo) {
        editorialDataSource.getVideoAuth(video.info.originatorHandle, video.info.referenceId, "android")
            .onEach { authResource -> handleVideoAuthResource(authResource, video) }
            .launchIn(viewModelScope)
    }

    /**
     * The same video object is mutated in place before it is posted, so the play event carries
     * whatever token the latest emission set.
     */
    private suspend fun handleVideoAuthResource(
        authResource: Resource<String?>,
        video: BrightcoveVideo
    ) {
        // This is assigned for every resource state, so a non-success emission with null data
        // replaces any earlier token with null.
        video.credentials.videoToken = authResource.data

        if (authResource.isSuccess()) {
            // LiveData.value must be set on the main thread, and the flow may emit on another
            // dispatcher.
            withContext(dispatchers.mainDispatcher) {
                mutableUiEvents.value = UIEvent(Event.PlayBrightcoveVideoEvent(video))
            }
        }

        if (authResource.isError()) {
            // For example, an AuthLoginException posts its own errorCode, and any other exception
            // posts AuthError.OTHER. An error resource with a null error posts nothing.
            val apiError = authResource.error?.let { error ->
                when (error) {
                    is AuthLoginException -> error.errorCode
                    else -> AuthError.OTHER
                }
            }

            apiError?.let {
                withContext(dispatchers.mainDispatcher) {
                    mutableUiEvents.value = UIEvent(Event.AuthApiError(it))
                }
            }
        }
    }

    /**
     * Every main navigation event is handed to the activity as a one-off UI event.
     */
    private val mainNavigationEventObserver = MainEventHandler(this, 0)

    /**
     * SkyIDTokenSuccess is a single shared instance. SkyIDTokenError creates a new instance on
     * each failure, and the data classes compare by their payloads.
     */
    abstract class Event {
        object SkyIDTokenSuccess : Event()
        class SkyIDTokenError : Event()
        data class AuthApiError(val authError: AuthError) : Event()
        data class PlayBrightcoveVideoEvent(val video: BrightcoveVideo) : Event()
        data class AdConfigEvent(val adConfig: AdConfigItem) : Event()
    }
}
