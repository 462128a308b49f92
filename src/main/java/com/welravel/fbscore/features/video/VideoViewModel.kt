/*
 * Loads a basket's videos along with a video ad configuration and exposes both as LiveData state.
 * One-shot actions (play a video, report an auth error, show the login dialog) go out through a
 * separate LiveData of UIEvent wrappers. initialLoad subscribes on the IO scheduler and delivers
 * on the UI scheduler. onVideoStart is a suspend function that hops to the main dispatcher before
 * posting events. Every Rx subscription is added to the inherited disposables, including the SkyID
 * login listener started in init.
 */
package com.welravel.fbscore.features.video

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.data.api.entities.AuthError
import com.welravel.fbscore.data.api.entities.AuthLoginException
import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.mappers.AdConfigItemMapper
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.LoginEventHandler
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.withContext
import timber.log.Timber

class VideoViewModel(
    val navigator: Navigator,
    val editorialDataSource: EditorialDataSource,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    val prefsManager: PrefsManager,
    val auth: Auth,
    val oldPrefsHelper: OldPrefsHelper,
    val dispatchers: CoroutineDispatchers,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) : DisposingViewModel() {
    /**
     * currentState depends on this initial value being non-null, so it can be called before the
     * first load finishes.
     */
    val mutableState = MutableLiveData(
        ViewState(showLoadMoreIndicator = false, videoListing = null, adConfig = null)
    )
    val state: MutableLiveData<ViewState> = mutableState

    internal val mutableEvents = MutableLiveData<UIEvent<Event>>()
    val events: MutableLiveData<UIEvent<Event>> = mutableEvents

    init {
        // The filter lets only SkyID events through, so the cast in map cannot fail; all other
        // login events are dropped.
        LoginEventHandler.loginEvents
            .filter { it is LoginEvent.SkyID }
            .map { it as LoginEvent.SkyID }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onNext = ::onSkyIdLogin,
                onError = Timber::e
            )
            .addTo(disposables)
    }

    /**
     * Throws IllegalArgumentException if anything has set the public state's value to null.
     */
    fun currentState() = requireNotNull(state.value)

    // Waits for a successfully loaded remote config before requesting the basket's videos
    fun observeBasketVideos(basketId: String, page: Int = 1) =
        remoteConfigDataSource.getRemoteConfig(true)
            .filter { it.isSuccess() }
            .map { it.data!! }
            .flatMap { config ->
                editorialDataSource.getBasketVideos(page, basketId)
                    .map(EditorialVideoMapper(this, config.credentials, config.videoPlatforms, config.mediaAdTags)::map)
            }

    fun initialLoad(basketId: String) {
        // combineLatest emits nothing until both streams have emitted once. After that, an
        // emission from either stream re-pairs with the other's latest value. Only successful
        // configs pass, and only the first advert whose feature is VIDEO is mapped. When no such
        // advert exists, OptionalValue carries null, because the Rx stream itself cannot hold
        // null.
        Observables.combineLatest(
            observeBasketVideos(basketId),
            remoteConfigDataSource.getRemoteConfig(false)
                .filter { it.isSuccess() }
                .map { OptionalValue(it.data?.adverts?.firstOrNull { advert -> advert.feature == AdvertFeature.VIDEO }?.let { advert -> AdConfigItemMapper().map(advert) }) }
        ) { videoListing, adConfig -> videoListing to adConfig.value }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onNext = {
                    mutableState.value = ViewState(showLoadMoreIndicator = false, videoListing = it.first, adConfig = it.second)
                },
                onError = Timber::e
            )
            .addTo(disposables)
    }

    /**
     * The video must be a BrightcoveVideo or the cast throws ClassCastException. The token is
     * overwritten with tokenResult.data before success is checked, so an unsuccessful result still
     * replaces it.
     */
    suspend fun onVideoStart(video: Video, adapterItemPosition: Int, tokenResult: Resource<String>) {
        (video as BrightcoveVideo).credentials.videoToken = tokenResult.data
        if (tokenResult.isSuccess()) {
            // LiveData.setValue must run on the main thread, which this suspend function may not
            // be on.
            withContext(dispatchers.mainDispatcher) {
                mutableEvents.value = UIEvent(Event.PlayVideoEvent(video, adapterItemPosition))
            }
        }
        if (tokenResult.isError()) {
            // If the error resource carries no throwable, no event is posted. Errors that are not
            // AuthLoginException are reported as AuthError.OTHER.
            tokenResult.error?.let { error: Throwable? ->
                val errorCode = if (error is AuthLoginException)
                    error.errorCode
                else
                    AuthError.OTHER
                withContext(dispatchers.mainDispatcher) {
                    mutableEvents.value = UIEvent(Event.AuthApiError(errorCode))
                }
            }
        }
    }

    /**
     * Called on uiScheduler, so setting the LiveData value directly is allowed.
     */
    private fun onSkyIdLogin(skyIdLoginEvent: LoginEvent.SkyID) {
        mutableEvents.value = UIEvent(Event.SkyIdDialog)
    }

    data class ViewState(
        val showLoadMoreIndicator: Boolean,
        val videoListing: Resource<List<Video>>?,
        val adConfig: AdConfigItem?
    )

    /**
     * Each subtype is posted inside a UIEvent so that observers treat it as a one-shot action
     * rather than as lasting state.
     */
    sealed class Event {
        data class PlayVideoEvent(
            val video: Video,
            val adapterItemPosition: Int
        ) : Event()

        data class AuthApiError(val authError: AuthError) : Event()

        object SkyIdDialog : Event()

        object LoadMoreError : Event()
    }
}
