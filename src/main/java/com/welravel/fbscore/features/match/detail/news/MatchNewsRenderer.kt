/*
 * Handles news view states by index: index 0 renders them on the fragment, and any other index
 * passes them to a MatchNewsListingUpdater built from the target view model and an optional ad
 * config. Rendering applies the fragment state, builds the adapter content through
 * singleOnIoObserveOnMain and gives it to MatchNewsUpdater, with errors logged by Timber.
 */
package com.welravel.fbscore.features.match.detail.news

import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.features.news.NewsAdapter
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.belralin.icutils.utils.setVisible
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Shared callback for news view states; [index] 0 renders on the fragment,
 * any other index publishes a loaded listing on the view model (MatchNewsListingUpdater).
 */
class MatchNewsRenderer(
    private val index: Int,
    private val target: Any?,
    private val argument: Any?
) : (Any?) -> Any? {

    /**
     * The casts of target and argument depend on the index, so a mismatched constructor call
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> render(
                target as MatchNewsFragment,
                argument as NewsAdapter,
                value as MatchNewsViewModel.ViewState
            )
            else -> MatchNewsListingUpdater(
                target as MatchNewsViewModel,
                argument as AdConfigItem?
            ).invoke(value)
        }
        return Unit
    }

    private fun render(
        fragment: MatchNewsFragment,
        newsAdapter: NewsAdapter,
        viewState: MatchNewsViewModel.ViewState
    ) {
        fragment.renderState(viewState)

        // The subscription is added to fragment.disposables, so clearing them stops a late result
        // from reaching the adapter.
        singleOnIoObserveOnMain<Any> { MatchNewsAdapterProvider(viewState, fragment).invoke() as Any }.subscribeBy(
            onError = Timber::e,
            onSuccess = MatchNewsUpdater(fragment, viewState, newsAdapter)
        )
            .addTo(fragment.disposables)

        // The empty view is set at once from the view state, without waiting for the adapter
        // content.
        fragment.binding!!.emptyView.setVisible(viewState.isEmpty, false)
    }
}
