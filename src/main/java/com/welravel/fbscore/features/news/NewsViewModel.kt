/*
 * Holds the news screen state and loads it. A basket load combines the first news page with the
 * news ad configuration from remote config, and NewsViewModelObserver receives each combined pair.
 * View state lives in a LiveData that starts with a value, and one-shot errors go out wrapped in
 * UIEvent.
 */
package com.welravel.fbscore.features.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.mappers.AdConfigItemMapper
import com.welravel.fbscore.mappers.NewsItemMapper
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class NewsViewModel(
    private val editorialDataSource: EditorialDataSource,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    val navigator: Navigator,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : DisposingViewModel() {

    companion object {
        /**
         * Sets how many items are requested for each page, both for the basket's first page and
         * for any later page loaded through loadNews.
         */
        const val PAGE_SIZE = 25
    }

    internal val viewStateLiveData: MutableLiveData<ViewState> = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> get() = viewStateLiveData
    /**
     * Starts non-null, because viewStateLiveData is created with ViewState(). It throws only if
     * null is set later.
     */
    val currentViewState: ViewState get() = requireNotNull(viewState.value)

    private val eventLiveData: MutableLiveData<UIEvent<NewsErrorEvent>> = MutableLiveData()
    val events: LiveData<UIEvent<NewsErrorEvent>> get() = eventLiveData

    fun loadNews(page: Int, basketId: String): Observable<Resource<List<NewsItem>>> =
        editorialDataSource.getNews(page, PAGE_SIZE, basketId)
            .debounce().map { NewsItemMapper.mapResourceList(it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)

    fun loadBasket(basketId: String) {

        val newsObservable = loadNews(1, basketId)
        // Only the first advert with the NEWS feature is used. With no config, or no such advert,
        // the mapped data is null.
        val remoteConfigObservable =
            remoteConfigDataSource.getRemoteConfig(false)
                .debounce().map { resource ->
                    resource.mapData { config ->
                        config?.adverts?.firstOrNull { it.feature == AdvertFeature.NEWS }?.let { AdConfigItemMapper().map(it) }
                    }
                }
        // Emits only after both streams have emitted once, then again on each emission of either
        // one, paired with the other stream's latest value.
        Observables.combineLatest(
            newsObservable,
            remoteConfigObservable,
        )
            .subscribeBy(
                onNext = NewsViewModelObserver(this, 0),
                onError = { Timber.e(it) },
            )
            .addTo(disposables)
    }

    fun showGenericError() {
        // Hides the load-more indicator before the error event is sent.
        viewStateLiveData.setValue(currentViewState.copy(showLoadMoreIndicator = false))
        eventLiveData.setValue(UIEvent(NewsErrorEvent.GenericError))
    }

    data class ViewState(
        val showLoadMoreIndicator: Boolean = false,
        val newsListing: Resource<List<NewsItem>>? = null,
        val adConfig: AdConfigItem? = null,
    )

    sealed class NewsErrorEvent {
        object GenericError : NewsErrorEvent()
    }
}
