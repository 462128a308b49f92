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
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val matchesRepository: MatchesDataSource,
    private val formRepository: FormDataSource,

    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("comp") private val compScheduler: Scheduler,

    private val navigator: Navigator,

    private val formItemMapper: FormItemMapper,
    private val statsItemMapper: StatsItemMapper,
    private val matchExtrasMapper: MatchExtrasMapper
) : DisposingViewModel() {

    data class StatsViewState(val resource: Resource<MatchStatsItem>)

    /**
     * Seeded with loading(null), so observers first see a loading state with no data.
     */
    private val mutableState = MutableLiveData<StatsViewState>(
        StatsViewState(Resource.loading(null))
    )

    /**
     * This is the same instance as mutableState, so writes through either reach the same
     * observers.
     */
    internal val state: MutableLiveData<StatsViewState> = mutableState

    private var disposable: Disposable? = null

    fun onRemoteConfigFetch() {
        // Does nothing when no subscription is held.
        disposable?.dispose()
    }

    /**
     * This is non-null because state starts with a value. It throws only if null is set later.
     */
    fun currentViewState(): StatsViewState = requireNotNull(state.value)

    override fun onCleared() {
        super.onCleared()

        // Disposed here so the subscription does not outlive the view model.
        disposable?.dispose()
    }

    companion object
}
