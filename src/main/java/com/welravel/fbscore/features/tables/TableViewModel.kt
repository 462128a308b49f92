package com.welravel.fbscore.features.tables

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.TablesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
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

    /**
     * Starts with an empty ViewState so state.value is non-null when copied below.
     */
    private val stateSource = MutableLiveData(ViewState())
    val state = stateSource

    /**
     * Every call adds a new subscription, disposed with the view model. Errors are only logged and
     * leave the state as it was.
     */
    fun loadTable(tableId: Int, optionalId: Int?) {
        tablesDataSource.getTable(tableId, optionalId)
            .debounce()
            .map(TeamsMapperFunction(10))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = {
                    stateSource.value = state.value!!.copy(groupItems = it)
                }
            ).addTo(disposables)
    }

    /**
     * groupItems stays null until the first emission arrives.
     */
    data class ViewState(
        val groupItems: Resource? = null
    )
}
