/*
 * Dispatches three fragment observers by id, and each case casts the incoming value to its own
 * type. Id 0 runs for each match view state. It mirrors the match loading status in the swipe
 * refresh spinner and restarts a remote config load. That load passes its results, with the
 * current videos, to MatchVideoStateUpdater id 1, and its termination runs
 * MatchVideoPollingAction. Id 1 turns view model events into an auth error dialog, inline playback
 * in the adapter or the sign-in dialog. Other ids wrap an ad for a list position.
 */
package com.welravel.fbscore.features.match.detail.video

import com.welravel.fbscore.common.handleAuthError
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.video.MixedVideoListAdapter
import com.welravel.fbscore.utils.FirebaseTracker
import com.welravel.fbscore.utils.debounce
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

// Fragment observers: id 0 renders the match state, id 1 handles view model events, any other id builds an ad item.
class MatchVideoRenderer(
    private val fragment: MatchVideoFragment,
    private val id: Int,
) : Function1<Any, Any?> {
    override fun invoke(state: Any): Any? {
        when (id) {
            0 -> {
                state as MatchViewModel.MatchViewState

                // binding!! throws if the view is gone, so this case must only run while the
                // fragment's view exists.
                val binding = fragment.binding!!

                binding.swipeRefreshLayout.isRefreshing = state.matchResource.status == ResourceStatus.LOADING

                val matchVideoViewModel = fragment.matchVideoViewModel
                val skyId = fragment.skyId
                @Suppress("UNCHECKED_CAST")
                val videos = (state.videoResource.data as List<Video>?).orEmpty()
                // Disposing the previous load first leaves at most one config load running per
                // renderer, even when states arrive quickly.
                matchVideoViewModel.loadDisposable?.dispose()
                matchVideoViewModel.loadDisposable = matchVideoViewModel.remoteConfigDataSource.getRemoteConfig(false)
                    .debounce()
                    .map(DispatchingListener(ResourceMappingFunction(21), 7))
                    .doOnTerminate(MatchVideoPollingAction(matchVideoViewModel, skyId))
                    .subscribeOn(matchVideoViewModel.ioScheduler)
                    .observeOn(matchVideoViewModel.uiScheduler)
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = MatchVideoStateUpdater(matchVideoViewModel, videos, 1),
                    )
                    .addTo(matchVideoViewModel.disposables)
            }
            1 -> {
                state as MatchVideoViewModel.Event

                when (state) {
                    is MatchVideoViewModel.Event.AuthApiError -> {
                        handleAuthError(fragment.requireContext(), state.authError)
                    }
                    is MatchVideoViewModel.Event.PlayVideoEvent -> {
                        val binding = fragment.binding!!
                        (binding.recyclerView.adapter as? MixedVideoListAdapter)?.apply {
                            val video: Video = state.video
                            pauseVideosExcept(state.adapterItemPosition)
                            updateVideo(video)
                            // Any video that is not a BrightcoveVideo is logged with the player
                            // type "unknown".
                            val playerType = if (video is BrightcoveVideo) "brightcove" else "unknown"
                            FirebaseTracker.Analytics.logEvent(
                                "video_listing_playback",
                                mapOf(
                                        "player_type" to playerType,
                                ),
                            )
                        }
                    }
                    MatchVideoViewModel.Event.SkyIdDialog -> {
                        // The isShowing check avoids calling show again when the event arrives
                        // while the dialog is already open.
                        if (!fragment.signInDialog.isShowing) {
                            fragment.signInDialog.show()
                        }
                    }
                }
            }
            else -> {
                val adPosition = state as Int
                val adDetails = fragment.adsHandler
                    .getOrCreateAd(adPosition, fragment.requireContext(), "match")
                return MixedVideoListAdapter.Item.Ad(adDetails)
            }
        }
        // Ids 0 and 1 return Unit; only the ad case returns an item.
        return Unit
    }
}
