/*
 * Holds the video pager's state as LiveData, starting as loading with no data. The fragment builds
 * its stream from the data source and schedulers exposed here. It sends each result through
 * videoPagesUpdated, which uses postValue, so it can be called from any thread.
 */
package com.welravel.fbscore.features.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.VideoPage
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler

class VideoPagerViewModel(
    val remoteConfigDataSource: RemoteConfigDataSource,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
) : DisposingViewModel() {
    data class ViewState(
        val pages: Resource<List<VideoPage>>
    )

    val mutableViewState: MutableLiveData<ViewState> =
        MutableLiveData(ViewState(Resource.loading(null)))

    val viewState: LiveData<ViewState> = mutableViewState

    val videoPagesUpdated: (ViewState) -> Unit
        get() {
            return { state ->
                mutableViewState.postValue(state)
            }
        }
}
