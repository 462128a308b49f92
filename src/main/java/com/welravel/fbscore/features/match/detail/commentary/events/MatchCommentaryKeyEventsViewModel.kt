package com.welravel.fbscore.features.match.detail.commentary.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.mappers.KeyEventsItemMapper
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MatchCommentaryKeyEventsViewModel(
        private val matchesDataSource: MatchesDataSource,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val compScheduler: Scheduler,
        private val keyEventsItemMapper: KeyEventsItemMapper
) : DisposingViewModel() {

    private var pollingDisposable: Disposable? = null

    private val mutableViewState = MutableLiveData(KeyEventsViewState(Resource.loading(null)))
    val viewState = mutableViewState as LiveData<KeyEventsViewState>

    override fun onCleared() {
        super.onCleared()
        // Polling is held outside the view model's own disposables, so it has to be stopped here.
        pollingDisposable?.dispose()
    }

    fun resumePolling(eventId: String?): Completable =
            loadViewState(eventId, false)
                    .flatMapCompletable { model -> startPolling(eventId, model) }.subscribeOn(ioScheduler)

    private fun loadViewState(eventId: String?, force: Boolean): Single<KeyEventsViewState> {
        // With no event id there is no request. Every polling tick also returns this idle state.
        if (eventId == null) return Single.just(KeyEventsViewState(Resource.idle()))

        // The first load passes force = false. Polling passes true to bypass any cached result.
        return matchesDataSource.getKeyEvents(eventId, force)
                .observeOn(compScheduler)
                .map {
                    KeyEventsViewState(Resource.success(
                            keyEventsItemMapper.addHeaders(KeyEventsItemMapper.toGroupedList(it.events)).toList()))
                }
                .doOnError(Timber.Forest::e)
                .onErrorReturn { KeyEventsViewState(Resource.error()) }
    }

    private fun startPolling(eventId: String?, initialState: KeyEventsViewState): Completable {
        // postValue is used because this runs off the main thread, on the io and computation
        // schedulers.
        mutableViewState.postValue(initialState)
        // Only one polling subscription is kept alive at a time
        pollingDisposable?.dispose()
        // The first tick is at 20s, then every 20s. The initial load covers time zero.
        pollingDisposable = Observable.interval(INTERVAL_IN_SECONDS, INTERVAL_IN_SECONDS, TimeUnit.SECONDS, compScheduler)
                .flatMapSingle { loadViewState(eventId, true) }
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe({
                    mutableViewState.postValue(it)
                }, Timber.Forest::e)
        return Completable.complete()
    }

    /**
     * This throws if the value is null. It starts non-null from the loading state set above.
     */
    fun currentViewState() = requireNotNull(mutableViewState.value)

    data class KeyEventsViewState(val resource: Resource<List<KeyEventGroupItem>?>)

    companion object {
        private const val INTERVAL_IN_SECONDS = 20L
    }
}
