/*
 * Supplies the view model's stream steps by id, casting the input in each case. Id 0 reacts to a
 * Sky ID login by rebuilding every BrightcoveVideo in the state with makePlayable details and
 * leaving other videos unchanged. Id 1 replaces the videos with a loaded resource's data and keeps
 * the current ad config. Id 2 builds a filtered and mapped remote config observable, and other ids
 * delay a given observable.
 */
package com.welravel.fbscore.features.match.detail.video

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

// View model stream steps, selected by id.
class MatchVideoStreamFunction(
    private val viewModel: MatchVideoViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when (id) {
            0 -> {
                result as LoginEvent.SkyID
                with(viewModel) {
                    // The list keeps its order and size; only the Brightcove entries are replaced
                    // by copies.
                    val updatedVideos = state.videos.map { video ->
                        if (video is BrightcoveVideo) {
                            val details = BrightcoveVideoDetails.makePlayable(video.details)
                            BrightcoveVideo.copyWithDetails(video, details)
                        } else {
                            video
                        }
                    }

                    videoState.value =
                            MatchVideoViewModel.ViewState(
                                videos = updatedVideos,
                                adConfigItem = state.adConfigItem,
                            )
                }
            }
            1 -> {
                val videosResource = result as Resource<List<Video>>
                with(viewModel) {
                    videoState.value =
                            MatchVideoViewModel.ViewState(
                                videos = videosResource.data.orEmpty(),
                                adConfigItem = state.adConfigItem,
                            )
                }
            }
            2 -> {
                // This stream uses getRemoteConfig(true), while the renderer uses
                // getRemoteConfig(false).
                return viewModel.remoteConfigDataSource.getRemoteConfig(true)
                    .filter(DispatchingListener(ResourceMappingFunction(18), 2))
                    .map(DispatchingListener(ResourceMappingFunction(19), 3))
            }
            else -> {
                // Here the input is an Observable, which is delayed by 30 seconds on
                // compScheduler.
                return (result as Observable<*>).delay(30L, TimeUnit.SECONDS, viewModel.compScheduler)
            }
        }
        // Only ids 0 and 1 reach this line, because they update state and return nothing; the
        // other ids return their observable early.
        return Unit
    }
}
