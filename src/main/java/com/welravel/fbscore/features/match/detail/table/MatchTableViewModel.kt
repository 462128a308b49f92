package com.welravel.fbscore.features.match.detail.table

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.repos.TablesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

class MatchTableViewModel(
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val tablesDataSource: TablesDataSource,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val compScheduler: Scheduler,
) : DisposingViewModel() {

    /**
     * Starts non-null, so the !! in viewState never fails.
     */
    private val viewStateLiveData = MutableLiveData(MatchTableViewState())
    val viewStateOutput = viewStateLiveData

    private val viewState: MatchTableViewState get() = viewStateLiveData.value!!

    private var disposable: Disposable? = null

    fun loadViewState(match: Match) {
        // Copy keeps the current groupItems, so the shown tables remain until the new result
        // replaces them.
        startPolling(viewState.copy(
            homeTeamId = match.homeTeam.teamId,
            awayTeamId = match.awayTeam.teamId,
            competitionName = match.competition.code
        ))
    }

    private fun startPolling(contentViewState: MatchTableViewState) {
       disposable = getTableDetails(contentViewState.competitionName, compScheduler)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { addOrUpdateViewState(contentViewState.reduce(it)) },
                { Timber.e(it) }
            )
    }

    private fun addOrUpdateViewState(state: MatchTableViewState) {
        viewStateLiveData.value = state
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun reloadTables() {

        // Only show the loading state when content is already displayed
        viewState.let {
            // From ERROR or before any result, the state is left unchanged, so the spinner is not
            // shown for a retry.
            if (it.showState == MatchTableViewState.ShowState.VISIBLE) {
                addOrUpdateViewState(it.reduce(Resource.Loading()))
            }
        }

        // Reads the state again, so it includes any Loading just set.
        startPolling(viewState)
    }

    data class MatchTableViewState(
        val groupItems: Resource<List<GroupItem>>? = null,
        val competitionName: String? = null,
        val homeTeamId: String? = null,
        val awayTeamId: String? = null,
    ) {
        enum class ShowState {
            LOADING, VISIBLE, ERROR
        }

        private fun showState(): ShowState? = when (groupItems) {
            is Resource.Loading -> ShowState.LOADING
            is Resource.Success -> ShowState.VISIBLE
            is Resource.Error -> ShowState.ERROR
            // No request has completed yet.
            null -> null
        }

        val tableModels: List<TableModel>?
            get() = when (groupItems) {
                is Resource.Success -> groupItems.data.toTableModels(homeTeamId, awayTeamId)
                else -> null
            }

        val showState: ShowState?
            get() = showState()

        fun reduce(groupItems: Resource<List<GroupItem>>): MatchTableViewState =
            MatchTableViewState(groupItems, competitionName, homeTeamId, awayTeamId)
    }

    companion object {
        /**
         * A null competition makes the callable return null, which RxJava 2 signals as an error,
         * so it ends as Resource.Error.
         */
        private fun getTableDetails(competition: String?, compScheduler: Scheduler): Single<Resource<List<GroupItem>>> =
            Single.fromCallable { competition?.run{Competition.fromString(this)} }
                .compose(competitionTransformer(compScheduler))
                .map { Resource.Success(it) as Resource<List<GroupItem>> }
                .onErrorReturn { Resource.Error(it) }
    }
}
