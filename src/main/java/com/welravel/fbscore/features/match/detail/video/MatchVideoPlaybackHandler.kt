package com.welravel.fbscore.features.match.detail.video

import androidx.lifecycle.viewModelScope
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
                // Non-Brightcove videos are ignored for inline playback.
                if (video is BrightcoveVideo) {
                    // Videos that need a login ask for Sky ID first
                    if (video.requiresLogin && !auth.isLoggedIn()) {
                        viewModel.events.value = UIEvent<MatchVideoViewModel.Event>(MatchVideoViewModel.Event.SkyIdDialog)
                    } else {
                        val info = video.info
                        // The token value itself is unused; its arrival posts PlayVideoEvent, so a
                        // fetch that fails before emitting posts nothing.
                        viewModel.editorialDataSource
                            .fetchVideoToken(info.videoId, info.accountId, auth.accessToken() ?: "")
                            .onEach {
                                // onEach sits above flowOn, so it runs on the IO dispatcher; this
                                // is why postValue is used here rather than value.
                                viewModel.events.postValue(
                                    UIEvent<MatchVideoViewModel.Event>(
                                        MatchVideoViewModel.Event.PlayVideoEvent(video, adapterItemPosition),
                                    ),
                                )
                            }
                            .flowOn(Dispatchers.IO + exceptionHandler)
                            .launchIn(viewModel.viewModelScope)
                    }
                }
            }
            else -> {
                // Only Brightcove videos get an intent; for any other video nothing is started.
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
                    // The full screen player is started with request code 1.
                    fragment.startActivityForResult(it, 1)
                }
            }
        }
    }
}
