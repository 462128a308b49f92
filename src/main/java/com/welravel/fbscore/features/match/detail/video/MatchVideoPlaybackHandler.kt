/*
 * Handles a click on a video at an adapter position, with id choosing inline or full screen
 * handling. Inline handling acts only on a BrightcoveVideo. It either raises the SkyIdDialog event
 * on the view model or requests a token from editorialDataSource and leaves the result to
 * handleVideoStart. Full screen handling builds a BrightcoveVideoActivity intent and starts it for
 * a result.
 */
package com.welravel.fbscore.features.match.detail.video

import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.utils.exceptionHandler
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoActivity
import com.belralin.icutils.utils.ui.UIEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Video click handlers: id 0 starts inline playback, any other id opens the full screen player.
class MatchVideoPlaybackHandler(
    private val fragment: MatchVideoFragment,
    private val id: Int,
) : Function2<Video, Int, Unit> {
    override fun invoke(video: Video, adapterItemPosition: Int) {
        when (id) {
            0 -> {
                val viewModel = fragment.matchVideoViewModel
                val auth = viewModel.auth
                // Inline mode ignores any video that is not a BrightcoveVideo.
                if (video is BrightcoveVideo) {
                    // Videos that need a login ask for Sky ID first
                    if (video.requiresAuthentication && !auth.isLoggedIn()) {
                        // This branch makes no token request; only the dialog event is posted.
                        viewModel.events.value = UIEvent<MatchVideoViewModel.Event>(MatchVideoViewModel.Event.SkyIdDialog)
                    } else {
                        // The token is stored on the video; its arrival posts PlayVideoEvent (or the
                        // auth error) through handleVideoStart, which switches to the main thread.
                        val info = video.info
                        // The token argument falls back to an empty string when auth has no token.
                        // flowOn runs the request and the onEach call on Dispatchers.IO. Launching
                        // in viewModelScope ties the collection to the view model's lifetime.
                        viewModel.editorialDataSource
                            .getVideoAuth(info.originatorHandle, info.referenceId, "android", auth.getToken() ?: "")
                            .onEach { viewModel.handleVideoStart(it as Resource<String>, video, adapterItemPosition) }
                            .flowOn(Dispatchers.IO + exceptionHandler)
                            .launchIn(viewModel.viewModelScope)
                    }
                }
            }
            else -> {
                // Only a BrightcoveVideo gets an intent; any other type gives null, and then no
                // activity is started.
                val intent = when (video) {
                    is BrightcoveVideo -> {
                        BrightcoveVideoActivity.createIntent(
                            fragment.requireContext(),
                            video,
                            adapterItemPosition,
                            false,
                        )
                    }
                    else -> null
                }
                intent?.let {
                    // Request code 1 is the code the player's result comes back with to the
                    // fragment.
                    fragment.startActivityForResult(it, 1)
                }
            }
        }
    }
}
