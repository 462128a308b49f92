/*
 * A single function object whose constructor-fixed branch selects one of five scores callbacks.
 * They cover making videos playable after login, mapping matches to fixture items, reloading
 * without a loading indicator, loading data from remote config, and building the editorial video
 * stream. Each branch casts its argument to the type it expects, so pairing a branch with the
 * wrong input throws.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
import com.welravel.fbscore.mappers.FixtureItemMapper
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import io.reactivex.Observable

class ScoresCallbacks(
    private val viewModel: ScoresViewModel,
    private val branch: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (branch) {
        0 -> {
            (p1 as LoginEvent.SkyID)
            // Each Brightcove video gets playable details; other videos are kept as they are.
            val mappedVideos = viewModel.currentState().videos?.data?.map {
                if (it is BrightcoveVideo) BrightcoveVideo.copyWithDetails(it, BrightcoveVideoDetails.makePlayable(it.details)) else it
            }
            // Status and error are carried over; with no videos the state keeps null.
            viewModel.stateLiveData.value =
                viewModel.currentState().copy(videos = viewModel.currentState().videos?.let { Resource(it.status, mappedVideos, it.error) })
            Unit
        }
        // Starred fixture opta ids are fetched again on every call.
        1 -> FixtureItemMapper(
            viewModel.prefsManager,
            viewModel.starredFixturesDataSource.getStarredFixtures().map { it.optaId }
        ).mapResourceList(p1 as Resource<List<Match>>)
        2 -> {
            @Suppress("UNUSED_EXPRESSION") (p1 as Long)
            viewModel.reload(shouldShowLoading = false)
            Unit
        }
        3 -> {
            // Missing config data falls back to no competitions and no ad config; the three
            // booleans are positional.
            viewModel.loadData(
                viewModel.currentState().selectedDate,
                (p1 as Resource<ScoresViewModel.ScoresRemoteConfigData?>?)?.data?.competitions ?: emptyList(),
                (p1 as Resource<ScoresViewModel.ScoresRemoteConfigData?>?)?.data?.adConfigItem,
                true, true, false
            )
            Unit
        }
        else -> {
            val data = (p1 as ScoresViewModel.VideosRemoteConfigData)
            val videoBasket = data.videoBasketId
            val credentials = data.credentials
            val mediaAdTags = data.mediaAdTags
            val videoPlatforms = data.videoPlatforms

            // Both basket id and credentials are required; otherwise one error resource is
            // emitted, so the stream still yields a value.
            if (videoBasket != null && credentials != null) {
                // The adapters filter the basket result, map editorials to videos, and turn a
                // stream error into a returned value.
                viewModel.editorialDataSource.getBasketVideos(
                    1, videoBasket
                )
                    .filter(ScoresFunctionAdapter(TeamsMapperFunction(3), 4))
                    .map(ScoresFunctionAdapter(EditorialVideoMapper(viewModel, credentials, videoPlatforms, mediaAdTags), 5))
                    .onErrorReturn(ScoresFunctionAdapter(TeamsMapperFunction(4), 6))
            } else {
                Observable.just(Resource.error(null, Exception("No credentials")))
            }
        }
    }
}
