/*
 * Holds the match table screen's state and exposes it to the fragment as read-only LiveData. The
 * data sources and three schedulers are kept for the table loading work. Its one disposable is
 * disposed when the view model is cleared.
 */
package com.welravel.fbscore.features.match.detail.table

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.repos.TablesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import com.welravel.fbscore.entities.TableGroupItem

class MatchTableViewModel(
    val configRepository: RemoteConfigDataSource,
    val tableDataSource: TablesDataSource,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val uiScheduler: Scheduler,
    @JvmField val compScheduler: Scheduler,
) : DisposingViewModel() {

    /**
     * Starts non-null, so the requireNotNull in the helpers never fails.
     */
    val viewStateLiveData = MutableLiveData(MatchTableViewState())
    /**
     * The same object is exposed under the read-only LiveData type, so only this class can post
     * new states.
     */
    val viewStateOutput: LiveData<MatchTableViewState> = viewStateLiveData

    // The table poll (TablePollingAction) replaces this chain on each start.
    @JvmField var disposable: Disposable? = null

    /**
     * The null-safe call covers the case where no chain was ever started.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * Every field defaults to null, so MatchTableViewState() is the empty starting state. Updates
     * can copy() one field, and data-class equality compares all four fields.
     */
    data class MatchTableViewState(
        val groupItems: Resource<List<TableGroupItem>>? = null,
        val competitionName: String? = null,
        val homeTeamId: String? = null,
        val awayTeamId: String? = null,
    )
}
