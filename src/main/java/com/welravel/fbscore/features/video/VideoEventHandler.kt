/*
 * Serves as a single callback for the video list screen, with its behaviour fixed by type at
 * construction. Type 0 turns a list position into an ad item taken from the fragment's ad handler.
 * Every other type reacts to view model events by showing a snackbar, handling auth errors,
 * coordinating inline playback or showing the sign-in dialog.
 */
package com.welravel.fbscore.features.video

import com.welravel.fbscore.R
import com.welravel.fbscore.common.handleAuthError
import com.welravel.fbscore.features.video.VideoViewModel.Event
import com.welravel.fbscore.utils.FirebaseTracker
import com.welravel.fbscore.utils.showFragmentSnackbar
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo

// type 0 builds an ad list item for a position, any other value handles view model events
class VideoEventHandler(val fragment: VideoFragment, val type: Int) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        when (type) {
            0 -> {
                // Input must be an Int position on this path, otherwise the cast throws.
                val position = input as Int
                return MixedVideoListAdapter.Item.Ad(
                    fragment.adsHandler.getOrCreateAd(position, fragment.requireContext(), "video")
                )
            }
            else -> {
                // Input must be a view model Event here, and every handled branch ends by
                // returning Unit.
                when (val event = input as Event) {
                    is Event.LoadMoreError -> {
                        val message = fragment.getString(R.string.error_list)
                        // The binding is asserted non-null, so this event must arrive while the
                        // fragment's view exists.
                        fragment.showFragmentSnackbar(
                            message,
                            anchorView = fragment.binding!!.snackbarAnchor
                        )
                    }
                    is Event.AuthApiError -> handleAuthError(fragment.requireContext(), event.authError)
                    is Event.PlayVideoEvent -> {
                        val adapter = (fragment.binding!!.videosList.adapter as? MixedVideoListAdapter)
                        adapter?.let {
                            val video = event.video
                            // Pausing every other position first leaves only the requested item
                            // playing before its video is updated. If the list's adapter is not a
                            // MixedVideoListAdapter, the whole branch is skipped, including the
                            // analytics event.
                            it.pauseVideosExcept(event.adapterItemPosition)
                            it.updateVideo(video)
                            FirebaseTracker.Analytics.logEvent(
                                name = "video_listing_playback",
                                additionalData = mapOf(
                                    "player_type" to if (video is BrightcoveVideo) "brightcove" else "unknown"
                                )
                            )
                        }
                    }
                    Event.SkyIdDialog -> {
                        // Checking isShowing keeps repeated SkyIdDialog events from showing the
                        // same lazily built dialog twice.
                        if (!fragment.signInDialog.value.isShowing)
                            fragment.signInDialog.value.show()
                    }
                }
                return Unit
            }
        }
    }
}
