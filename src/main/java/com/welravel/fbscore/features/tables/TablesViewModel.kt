/*
 * Holds the injected remote config source, preferences and two schedulers for the tables screen,
 * plus one view state pairing an optional competition list resource with an optional Int event.
 */
package com.welravel.fbscore.features.tables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.CompetitionItem
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Scheduler
import javax.inject.Inject

class TablesViewModel @Inject constructor(
    val remoteConfigDataSource: RemoteConfigDataSource,
    val prefsManager: PrefsManager,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) : DisposingViewModel() {

    data class ViewState(val resource: Resource<List<CompetitionItem>>?, val event: UIEvent<Int>?)

    /**
     * Starts with both fields null, so observers receive a state before any data arrives; state
     * exposes this same object typed as LiveData.
     */
    val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState(resource = null, event = null))
    val state: LiveData<ViewState> = viewState
}
