/*
 * Draws a news view state onto the news fragment: the refresh spinner and loading indicator, an
 * information panel for error or empty results, the list's visibility, and then the list items.
 * The items are built off the main thread by NewsFragmentCallback and handed to
 * NewsItemsSubmitter. The renderer tracks the latest of these subscriptions in its own field.
 */
package com.welravel.fbscore.features.news

import com.welravel.fbscore.R
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.utils.getThemeDrawable
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.belralin.icutils.utils.setVisible
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class NewsRenderer(
    private val fragment: NewsFragment,
    private val adapter: NewsAdapter,
) : (NewsViewModel.ViewState) -> Unit {
    /**
     * Holds the subscription for the latest item build, and is null until the first render.
     */
    private var itemsDisposable: Disposable? = null

    override fun invoke(viewState: NewsViewModel.ViewState) {
        val resource = viewState.newsListing
        val hasData = resource?.data?.isNotEmpty() ?: false
        // The loading spinners show only while there is nothing to display yet, so a reload over
        // existing data keeps the list on screen.
        val isLoading = resource.isLoading() && !hasData
        fragment.binding.refreshLayout.isRefreshing = isLoading

        fragment.binding.loadingIndicator.setVisible(isLoading, false)

        // The error and empty panels appear only when there is no data, so a failed or empty
        // reload over existing items still shows those items.
        val hasError = !hasData && resource.isError()
        val hasEmpty = !hasData && resource.isSuccess()

        if (hasError) {
            val isNoNetwork = resource?.error is NoNetworkConnectivityException
            // The four ids are destructured in the order title, button, caption, icon. The last
            // one is a theme attribute that getThemeDrawable resolves, not a drawable id.
            val (title, button, caption, icon) = if (isNoNetwork)
                arrayOf(
                    R.string.error_title_network,
                    R.string.error_button_network,
                    R.string.error_caption_network,
                    R.attr.networkIcon
                )
            else
                arrayOf(
                    R.string.error_title_news,
                    R.string.error_button_news,
                    R.string.error_caption_news,
                    R.attr.errorIcon
                )
            fragment.binding.informationView.setVisible(true, false)
            fragment.binding.informationView.setTitle(fragment.getString(title))
            fragment.binding.informationView.setButtonText(fragment.getString(button))
            fragment.binding.informationView.setCaption(fragment.getString(caption))
            fragment.binding.informationView.setIcon(
                fragment.binding.root.context.getThemeDrawable(
                    icon
                )
            )
            // The retry button reloads the whole basket from page 1.
            fragment.binding.informationView.setAction {
                fragment.viewModel.loadBasket(fragment.basketId)
            }
        } else if (hasEmpty) {
            fragment.binding.informationView.setVisible(true, false)
            // Passes null for the button text, since the empty panel offers no retry.
            fragment.binding.informationView.setButtonText(null)
            fragment.binding.informationView.setTitle(fragment.getString(R.string.empty_title_news))
            fragment.binding.informationView.setCaption(
                fragment.getString(R.string.empty_caption_news)
            )
            fragment.binding.informationView.setIcon(
                fragment.binding.root.context.getThemeDrawable(R.attr.emptyIcon)
            )
        } else {
            fragment.binding.informationView.setVisible(false, false)
        }

        // The list stays visible while loading and whenever there is data. It is hidden only when
        // an error or empty panel is shown.
        fragment.binding.listView.setVisible(!hasError && !hasEmpty, false)

        // Every render starts a new subscription that builds the items from this state and
        // cancels the previous one. Each one is added to the fragment's disposables, and failures
        // are only logged. The items go to the adapter with their ads.
        itemsDisposable?.let { fragment.disposables.remove(it) }
        itemsDisposable = singleOnIoObserveOnMain { NewsFragmentCallback(viewState, fragment).invoke() as List<NewsAdapter.Item> }
            .subscribeBy(
                onSuccess = NewsItemsSubmitter(viewState, fragment, adapter),
                onError = Timber::e
            )
            .addTo(fragment.disposables)
    }
}
