/*
 * Keeps the video view model's state in step with login and load-more events, always writing a new
 * copy built from currentState() into mutableState. A SkyID login makes every Brightcove video
 * already in the listing playable. Load-more results toggle the loading indicator and merge new
 * pages into the current listing. Load-more errors also send a one-off LoadMoreError event.
 */
package com.welravel.fbscore.features.video

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import com.belralin.icutils.utils.ui.UIEvent
import timber.log.Timber

class VideoViewModelObserver(private val viewModel: VideoViewModel) {

    fun onSkyIdLoggedIn(loginEvent: LoginEvent.SkyID) {
        with(viewModel) {
            // If there is no listing, updatedVideos stays null and the listing's data is left
            // null. Items that are not BrightcoveVideo pass through unchanged.
            val currentVideos = currentState().videoListing?.data

            val updatedVideos = currentVideos?.map { item ->
                if (item is BrightcoveVideo) {
                    BrightcoveVideo.copyWithDetails(
                        item,
                        BrightcoveVideoDetails.makePlayable(item.details)
                    )
                } else item
            }

            mutableState.value = currentState().copy(
                videoListing = currentState().videoListing?.copy(data = updatedVideos)
            )
        }
    }

    /**
     * The first element replaces the whole listing rather than merging with it, so a null first
     * element clears the listing.
     */
    fun onLoadMoreTriggered(triggerEvent: Pair<Resource<List<Video>>?, AdConfigItem?>) {
        with(viewModel) {
            mutableState.value = currentState().copy(
                videoListing = triggerEvent.first,
                adConfig = triggerEvent.second
            )
        }
    }

    /**
     * This only hides the indicator. The error is neither shown nor logged here.
     */
    fun onLoadMoreTriggeredError(error: Throwable) {
        with(viewModel) {
            mutableState.value = currentState().copy(showLoadMoreIndicator = false)
        }
    }

    fun onLoadMoreResult(result: Resource<List<Video>>) {
        with(viewModel) {
            when {
                result.isLoading() -> {
                    mutableState.value = currentState().copy(showLoadMoreIndicator = true)
                }
                // The indicator is hidden before the event is posted. The UIEvent wrapper carries
                // LoadMoreError as a one-off event.
                result.isError() -> {
                    val error = result.error
                    mutableState.value = currentState().copy(showLoadMoreIndicator = false)
                    mutableEvents.value = UIEvent<VideoViewModel.Event>(VideoViewModel.Event.LoadMoreError)
                    Timber.e(error)
                }
                result.isSuccess() -> {
                    val newVideos = result.data
                    @Suppress("USELESS_CAST")
                    val currentVideos = currentState().videoListing?.data as List<Video>? ?: listOf()

                    // Existing videos come first and distinctBy keeps the first of each id. For
                    // example, current [a, b] plus new [b, c] gives [a, b, c], with the old b
                    // kept.
                    val updatedVideos = (currentVideos + (newVideos ?: listOf())).distinctBy { video -> video.id }

                    // result.copy keeps the result's own state but swaps in the merged list, so
                    // earlier pages stay in the listing.
                    mutableState.value = currentState().copy(
                        showLoadMoreIndicator = false,
                        videoListing = result.copy(data = updatedVideos)
                    )
                }
            }
        }
    }

}
