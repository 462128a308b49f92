/*
 * Holds the lineups screen state in LiveData, which starts as a loading resource with no data. It
 * also owns a polling subscription and disposes of it when the view model is cleared, after the
 * base class's own cleanup has run.
 */
package com.welravel.fbscore.features.match.detail.lineups

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.MatchLineupsItem
import com.welravel.fbscore.mappers.MatchLineupsItemMapper
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class MatchLineupsViewModel(
    val matchesDataSource: MatchesDataSource,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val uiScheduler: Scheduler,
    val compScheduler: Scheduler,
    @JvmField val lineupsItemMapper: MatchLineupsItemMapper
) : DisposingViewModel() {

    /**
     * This stays null until polling is started elsewhere, and onCleared disposes of it.
     */
    @JvmField var pollingDisposable: Disposable? = null

    val mutableViewState =
        MutableLiveData(LineupsViewState(Resource.loading(null)))

    /**
     * This is the same MutableLiveData instance, so any holder of it can also post new states.
     */
    val viewState: MutableLiveData<LineupsViewState> = mutableViewState

    /**
     * The value is set at construction and is never null there, so requireNotNull only fails if
     * null is posted later.
     */
    fun currentViewState(): LineupsViewState = requireNotNull(viewState.value)

    data class LineupsViewState(
        val resource: Resource<MatchLineupsItem>
    )

    override fun onCleared() {
        super.onCleared()
        // A null check skips disposal when no polling was ever started.
        pollingDisposable?.dispose()
    }

    companion object
}
