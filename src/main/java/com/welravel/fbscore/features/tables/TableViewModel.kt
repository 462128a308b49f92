/*
 * Fetches table groups from TablesDataSource on the IO scheduler and maps each group to a selected
 * TableGroupItem. It publishes the wrapped Resource through LiveData on the UI scheduler for the
 * fragment to observe.
 */
package com.welravel.fbscore.features.tables

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.TablesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.entities.TableGroupItem
import com.welravel.fbscore.mappers.TableMapper
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class TableViewModel(
    private val tablesDataSource: TablesDataSource,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    val viewState = MutableLiveData(ViewState())
    /**
     * Same object as viewState, exposed for observers.
     */
    val state = viewState

    /**
     * Each call adds another subscription. The !! holds because viewState starts as ViewState()
     * and is only ever set to copies of it.
     */
    fun loadTable(tableId: Int, optionalId: Int?) {
        // Null data or null groups stay null inside the Resource; otherwise every group is wrapped
        // with selection set to true. Errors are only logged and end the stream. uiScheduler must
        // be the main thread, because the value is set directly.
        tablesDataSource.getTables(tableId, optionalId)
            .debounce()
            .map { it.mapData { data -> data?.groups?.map { Selectable(TableMapper.toTableGroupItem(it), true) } } }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = {
                    viewState.value = state.value!!.copy(resource = it)
                }
            ).addTo(disposables)
    }

    /**
     * resource stays null until the first emission arrives.
     */
    data class ViewState(
        val resource: Resource<List<Selectable<TableGroupItem>>?>? = null
    )
}
