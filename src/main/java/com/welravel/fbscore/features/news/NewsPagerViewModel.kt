/*
 * Turns the remote config into the list of news pages the pager shows and publishes it as view
 * state, which starts as loading with no data.
 */
package com.welravel.fbscore.features.news

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.entities.NewsPage
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class NewsPagerViewModel(
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    data class ViewState(val pages: Resource<List<NewsPage>>)

    private val stateLiveData = MutableLiveData(ViewState(Resource.loading(null)))

    val state: MutableLiveData<ViewState> = stateLiveData

    /**
     * Results stay subscribed until the view model's disposables are cleared; loading runs on
     * ioScheduler and state is set on uiScheduler.
     */
    fun loadNewsBaskets() {
        remoteConfigDataSource.getRemoteConfig(false)
            .debounce()
            .map { resource -> resource.mapData { config -> config?.editorial?.news?.news?.baskets?.filterNotNull()?.map { NewsPage(it.label, it.id) }.orEmpty() } }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onNext = { stateLiveData.value = ViewState(it) },
                onError = Timber::e
            )
            .addTo(disposables)
    }
}
