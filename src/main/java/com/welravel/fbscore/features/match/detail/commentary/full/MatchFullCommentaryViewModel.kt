/*
 * Holds the full commentary screen's state as LiveData that starts in a loading state. It keeps
 * the data source and schedulers it is built with, and disposes its polling subscription when
 * cleared.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.CommentaryDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class MatchFullCommentaryViewModel(
        val commentaryDataSource: CommentaryDataSource,
        @JvmField val ioScheduler: Scheduler,
        @JvmField val uiScheduler: Scheduler,
        val computationScheduler: Scheduler
) : DisposingViewModel() {
    companion object

    /**
     * Starts as loading with no data, so an observer sees a loading state right away.
     */
    val mutableViewState = MutableLiveData(
            FullCommentaryViewState(
                    resource = Resource.loading(null)
            )
    )
    val viewState: MutableLiveData<FullCommentaryViewState> = mutableViewState

    @JvmField var pollingDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()

        // The safe call is needed because nothing may have been assigned yet.
        pollingDisposable?.dispose()
    }

    data class FullCommentaryViewState(
            val resource: Resource<*>
    )
}
