/*
 * Holds the match video screen's state and its one-off UI events in LiveData, with alias
 * properties that point at the same objects. Sky ID login events from the shared handler are
 * delivered on the UI scheduler to MatchVideoStreamFunction. Subscriptions are added to
 * disposables, while pollDisposable is disposed separately when the ViewModel is cleared.
 */
package com.welravel.fbscore.features.match.detail.video

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.data.api.entities.AuthError
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.LoginEventHandler
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.video.Video
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class MatchVideoViewModel(
    val navigator: Navigator,
    val editorialDataSource: EditorialDataSource,
    val remoteConfigDataSource: RemoteConfigDataSource,
    val prefsManager: PrefsManager,
    val auth: Auth,
    val oldPrefsHelper: OldPrefsHelper,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val uiScheduler: Scheduler,
    val compScheduler: Scheduler
) : DisposingViewModel() {
    /**
     * Each event is wrapped in UIEvent before it is posted here.
     */
    val eventLiveData = MutableLiveData<UIEvent<MatchVideoViewModel.Event>>()
    val eventSource = eventLiveData
    /** The name the click handlers post events under (the same LiveData). */
    val events = eventLiveData

    /**
     * The initial state has an empty list and no ad config, so state can be read before anything
     * loads.
     */
    val videoState = MutableLiveData(ViewState(videos = emptyList(), adConfigItem = null))
    val stateSource = videoState
    /**
     * Throws IllegalStateException if the LiveData value is ever set to null.
     */
    val state: ViewState get() = requireNotNull(stateSource.value)

    /**
     * Not added to disposables, so onCleared disposes it explicitly.
     */
    @JvmField var pollDisposable: Disposable? = null

    /** The ad-config load started from the match state; replaced on each match state. */
    var loadDisposable: Disposable? = null

    /**
     * The filter runs before the map, so the cast never sees another LoginEvent type. Work is
     * subscribed on the io scheduler but observed on the UI scheduler. An error is logged and ends
     * the subscription, and addTo ties its lifetime to this ViewModel.
     */
    init {
        // Listens for Sky ID login events only
        LoginEventHandler.loginEvents
            .filter { it is LoginEvent.SkyID }
            .map { it as LoginEvent.SkyID }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = Timber::e,
                onNext = { MatchVideoStreamFunction(this, 0).invoke(it) }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        pollDisposable?.dispose()
    }

    /**
     * Kinds of one-off UI event posted through eventLiveData.
     */
    sealed class Event {
        object SkyIdDialog : Event()
        data class AuthApiError(val authError: AuthError) : Event()
        data class PlayVideoEvent(val video: Video, val adapterItemPosition: Int) : Event()
    }

    /**
     * Snapshot of the video list and the optional ad config shown by the screen.
     */
    data class ViewState(
        val videos: List<Video>,
        val adConfigItem: AdConfigItem?
    )

    companion object
}
