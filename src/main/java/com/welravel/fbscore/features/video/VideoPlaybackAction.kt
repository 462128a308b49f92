/*
 * Responds to a video chosen at a list position, with type fixing the response. Type 0 plays it
 * inline through the view model, and any other type opens the Brightcove full-screen player for a
 * result. Videos that are not BrightcoveVideo are ignored on both paths.
 */
package com.welravel.fbscore.features.video

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.utils.exceptionHandler
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoActivity
import com.belralin.icutils.utils.ui.UIEvent
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// type 0 starts inline playback, any other value opens the full screen player
class VideoPlaybackAction(
    val fragment: VideoFragment,
    val type: Int
) : Function2<Video, Int, Unit> {

    override fun invoke(video: Video, position: Int) {
        when (type) {
            0 -> fragment.viewModel.run {
                if (video is BrightcoveVideo) {
                    // A protected video with no logged-in user posts the sign-in dialog event
                    // instead of requesting playback authorization.
                    if (video.requiresAuthentication && !auth.isLoggedIn()) {
                        mutableEvents.postValue(UIEvent(VideoViewModel.Event.SkyIdDialog))
                    } else {
                        val videoInfo = video.info
                        // The authorization flow runs upstream on the IO dispatcher with the
                        // exception handler. Each emitted resource reaches onVideoStart inside
                        // viewModelScope, so collection stops when the view model is cleared.
                        editorialDataSource.getVideoAuth(
                            originatorHandle = videoInfo.originatorHandle,
                            fileReference = videoInfo.referenceId,
                            platform = "android",
                            token = auth.getToken() ?: ""
                        )
                            .onEach { onVideoStart(video, position, it as Resource<String>) }
                            .flowOn(dispatchers.ioDispatcher + exceptionHandler)
                            .launchIn(viewModelScope)
                    }
                }
            }
            else -> {
                // Only Brightcove videos get an intent, and a null intent means nothing is
                // started.
                val intent: Intent? = if (video is BrightcoveVideo) {
                    BrightcoveVideoActivity.createIntent(fragment.requireContext(), video, position, false)
                } else {
                    null
                }
                if (intent != null) {
                    // The player is started with request code 1, so its result is delivered back
                    // to this fragment.
                    fragment.startActivityForResult(intent, 1)
                }
            }
        }
    }
}
