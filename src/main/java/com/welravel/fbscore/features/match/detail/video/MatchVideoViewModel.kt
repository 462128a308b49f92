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
    private val navigator: Navigator,
    private val editorialDataSource: EditorialDataSource,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val prefsManager: PrefsManager,
    private val auth: Auth,
    private val oldPrefsHelper: OldPrefsHelper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val compScheduler: Scheduler
) : DisposingViewModel() {
    val eventLiveData = MutableLiveData<UIEvent<MatchVideoViewModel.Event>>()
    /**
     * Same instance as eventLiveData, so both names read and write one event stream.
     */
    val eventSource = eventLiveData

    private val videoState = MutableLiveData(ViewState(videos = emptyList(), adConfig = null))
    /**
     * Exposes the mutable state itself; setting null here makes state throw.
     */
    val stateSource = videoState
    /**
     * Throws IllegalArgumentException if the value is ever null; the initial value is never null.
     */
    val state: ViewState get() = requireNotNull(stateSource.value)

    /**
     * Kept outside disposables, so onCleared disposes it separately.
     */
    private var pollDisposable: Disposable? = null

    /**
     * Errors on the login stream are logged, not rethrown.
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
                onNext = { }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        pollDisposable?.dispose()
    }

    sealed class Event {
        object SkyIdDialog : Event()
        data class AuthApiError(val authError: AuthError) : Event()
        data class PlayVideoEvent(val video: Video, val adapterItemPosition: Int) : Event()
    }

    /**
     * Starts with no videos and a null ad config.
     */
    data class ViewState(
        val videos: List<Video>,
        val adConfig: AdConfigItem?
    )

    companion object
}
