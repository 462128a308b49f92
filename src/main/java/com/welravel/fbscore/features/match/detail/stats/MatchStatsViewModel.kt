/*
 * Keeps the stats screen state as LiveData wrapping a Resource of MatchStatsItem, starting as
 * loading with no data. It also holds two Rx subscription handles. onRemoteConfigFetch disposes
 * the first handle, and onCleared disposes both when the view model is discarded.
 */
package com.welravel.fbscore.features.match.detail.stats

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.FormDataSource
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.mappers.FormItemMapper
import com.welravel.fbscore.mappers.MatchExtrasMapper
import com.welravel.fbscore.mappers.StatsItemMapper
import com.welravel.fbscore.utils.Navigator
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class MatchStatsViewModel @Inject constructor(
    val remoteConfigDataSource: RemoteConfigDataSource,
    val matchesDataSource: MatchesDataSource,
    val formDataSource: FormDataSource,

    @Named("io") @JvmField val ioScheduler: Scheduler,
    @Named("ui") @JvmField val uiScheduler: Scheduler,
    @Named("comp") val computationScheduler: Scheduler,

    val navigator: Navigator,

    val formItemMapper: FormItemMapper,
    val statsItemMapper: StatsItemMapper,
    private val matchExtrasMapper: MatchExtrasMapper
) : DisposingViewModel() {

    data class StatsViewState(val resource: Resource<MatchStatsItem>)

    val mutableState = MutableLiveData<StatsViewState>(
        StatsViewState(Resource.loading(null))
    )

    /**
     * This is the same object as mutableState, not a read-only copy, so any code in the module can
     * set values through it.
     */
    internal val state: MutableLiveData<StatsViewState> = mutableState

    @JvmField var disposable: Disposable? = null

    // The competitions/form chain started on each match view state (StatsViewStateMapper).
    var viewStateDisposable: Disposable? = null

    fun onRemoteConfigFetch() {
        // Does nothing when no subscription has been stored.
        disposable?.dispose()
    }

    /**
     * Throws IllegalArgumentException if the value is null; the initial loading state keeps it
     * non-null until something sets null.
     */
    fun getState(): StatsViewState = requireNotNull(state.value)

    override fun onCleared() {
        super.onCleared()

        disposable?.dispose()
        // Disposing both handles stops any further emissions into a cleared view model.
        viewStateDisposable?.dispose()
    }

    companion object
}
