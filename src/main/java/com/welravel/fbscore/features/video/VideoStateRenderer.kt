/*
 * Renders a video listing view state onto the fragment's layout. It derives refresh, loading,
 * error, empty and list visibility from the listing resource, and fills the shared state view for
 * error and empty cases. It then maps the videos to list items on the IO scheduler and hands them,
 * with the state, to VideoItemsSubmitter on the main thread. Each render's subscription is held in
 * the fragment's disposables.
 */
package com.welravel.fbscore.features.video

import com.welravel.fbscore.R
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.welravel.fbscore.utils.getThemeDrawable
import com.belralin.icutils.utils.setVisible
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class VideoStateRenderer(
    val fragment: VideoFragment,
    val adapter: MixedVideoListAdapter
) : Function1<VideoViewModel.ViewState, Unit> {
    /**
     * Holds the latest item-mapping subscription, so the next render can remove it from the
     * fragment's disposables.
     */
    private var itemsDisposable: Disposable? = null

    override fun invoke(state: VideoViewModel.ViewState) {
        val videoListing = state.videoListing
        val isRefreshing = videoListing?.status == ResourceStatus.LOADING
        // The swipe spinner and the loading view appear only while loading with no data yet. A
        // reload that already has videos keeps the list without either indicator.
        fragment.binding!!.swipeRefreshLayout.isRefreshing =
            isRefreshing && videoListing?.data.isNullOrEmpty()
        fragment.binding!!.loadingView.setVisible(
            videoListing?.status == ResourceStatus.LOADING && videoListing.data.isNullOrEmpty(),
            false
        )

        // For example, ERROR with no data gives showList false and the error view. SUCCESS with no
        // data gives showList true and isEmpty true, so the no-videos view shows and the list
        // hides. LOADING with no data shows the list area behind the spinner.
        val showList = !videoListing?.data.isNullOrEmpty() || !videoListing.isError()
        val isEmpty =
            videoListing?.data.isNullOrEmpty() && videoListing.isSuccess()
        if (!showList) {
            // A NoNetworkConnectivityException selects the wifi-off icon and error texts. Any
            // other error selects the no-videos error texts.
            val isUnknownError = videoListing?.error is NoNetworkConnectivityException
            val titleTextId = if (isUnknownError) {
                R.string.video_title_error
            } else {
                R.string.video_title_error_no_videos
            }
            val captionTextId = if (isUnknownError) {
                R.string.video_caption_error
            } else {
                R.string.video_caption_error_no_videos
            }
            val buttonTextId = if (isUnknownError) {
                R.string.video_button_text_error
            } else {
                R.string.video_button_text_error_no_videos
            }
            val iconResId = if (isUnknownError) {
                R.attr.iconWifiOff
            } else {
                R.attr.iconErrorSign
            }
            fragment.binding!!.stateView.run {
                setVisible(true, false)
                setTitle(fragment.getString(titleTextId))
                setButtonText(fragment.getString(buttonTextId))
                setCaption(fragment.getString(captionTextId))
                setIcon(fragment.binding!!.root.context.getThemeDrawable(iconResId))
                // The button reruns the initial load for the same basket.
                setAction {
                    fragment.viewModel.initialLoad(fragment.basketId.value)
                }
            }
        } else {
            if (isEmpty) {
                fragment.binding!!.stateView.run {
                    setVisible(true, false)
                    // The empty state offers no action, so its button text is cleared.
                    setButtonText(null)
                    setTitle(fragment.getString(R.string.video_title_no_videos))
                    setCaption(fragment.getString(R.string.video_caption_no_videos))
                    setIcon(
                        fragment.binding!!.root.context.getThemeDrawable(
                            R.attr.iconNoData
                        )
                    )
                }
            } else {
                fragment.binding!!.stateView.setVisible(false, false)
            }
        }

        // The list is visible only when it is neither replaced by the error view nor empty.
        fragment.binding!!.videosList.setVisible(showList && !isEmpty, false)

        // list items are built off the main thread and then handed to the adapter with their ads; a
        // new render cancels the previous build, so an older state's items can't land last
        itemsDisposable?.let { fragment.disposables.remove(it) }
        itemsDisposable = singleOnIoObserveOnMain {
            MixedVideoListAdapterMapper.mapVideosToItems(videoListing?.data.orEmpty(), isRefreshing, state.showLoadMoreIndicator)
        }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = VideoItemsSubmitter(state, fragment, adapter)
            )
            .addTo(fragment.disposables)
    }
}
