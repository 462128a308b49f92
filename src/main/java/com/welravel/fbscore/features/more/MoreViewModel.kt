/*
 * Holds the menu state as LiveData. `state` is the same instance as `stateData`, so writes through
 * either reach the same observers.
 */
package com.welravel.fbscore.features.more

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.entities.MoreMenuItem
import com.welravel.fbscore.utils.Navigator
import com.belralin.icutils.utils.DisposingViewModel

class MoreViewModel(
    val navigator: Navigator
) : DisposingViewModel() {

    /**
     * Starts with an empty list, so the value is never null when the fragment first copies it.
     */
    val stateData: MutableLiveData<ViewState> = MutableLiveData(ViewState(items = emptyList()))
    val state: MutableLiveData<ViewState> = stateData

    data class ViewState(
        val items: List<MoreMenuItem>
    )
}
