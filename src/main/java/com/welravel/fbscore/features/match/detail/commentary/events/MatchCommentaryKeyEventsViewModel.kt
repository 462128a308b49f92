/*
 * Holds the key-events list state as LiveData, which starts as loading with no data. It also keeps
 * one polling subscription separate from the base class's disposables. Clearing the model disposes
 * that subscription too.
 */
package com.welravel.fbscore.features.match.detail.commentary.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.KeyEventItem
import com.welravel.fbscore.mappers.KeyEventsItemMapper
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class MatchCommentaryKeyEventsViewModel(
        @JvmField val matchesDataSource: MatchesDataSource,
        @JvmField val ioScheduler: Scheduler,
        @JvmField val uiScheduler: Scheduler,
        @JvmField val compScheduler: Scheduler,
        @JvmField val itemMapper: KeyEventsItemMapper
) : DisposingViewModel() {

    /**
     * May stay null if no poll was ever started, which the safe call in onCleared allows for.
     */
    @JvmField var pollingDisposable: Disposable? = null

    val mutableViewState = MutableLiveData(KeyEventsViewState(Resource.loading(null)))
    val viewState = mutableViewState as LiveData<KeyEventsViewState>

    override fun onCleared() {
        super.onCleared()
        pollingDisposable?.dispose()
    }

    /**
     * Throws IllegalArgumentException on a null value, though the initial loading state makes the
     * value non-null from construction.
     */
    fun currentViewState() = requireNotNull(mutableViewState.value)

    data class KeyEventsViewState(val resource: Resource<List<KeyEventItem>>)

    companion object
}
