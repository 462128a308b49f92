/*
 * Bundles several TeamViewModel callbacks into one function object, and its branch number picks
 * the behaviour. Branch 0 reacts to a sign-in event by making the cached team videos playable.
 * Branches 1 and 4 together pair a match with its first-leg match. Branch 2 reads the favourite
 * team's news and video basket ids from remote config, and branch 3 triggers a team refresh. Each
 * branch casts owner and argument to the types it expects, so owner, branch and argument must be
 * passed in matching combinations.
 */
package com.welravel.fbscore.features.team

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import io.reactivex.Observable

/**
 * Owner is a TeamViewModel for branches 0 to 3 but a current match Resource for branch 4, which is
 * how branch 1 hands that match to the combining step.
 */
class TeamViewModelAction(private val owner: Any, private val branch: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            p1 as LoginEvent.SkyID

            with(owner as TeamViewModel) {
                // Only BrightcoveVideo items are replaced by playable copies; other items pass
                // through unchanged, and a null video list stays null.
                val playableVideos = (viewStateValue.teamVideoResource?.data as List<*>?)
                        ?.map { video ->
                            if (video is BrightcoveVideo)
                                BrightcoveVideo.copyWithDetails(video, BrightcoveVideoDetails.makePlayable(video.details)) else video
                        }
                // Rebuilds the state with every field carried over except teamVideoResource, whose
                // status and error are kept around the new list.
                mutableViewState.value = viewStateValue.run {
                    TeamViewModel.ViewState(
                            teamStatus = teamStatus,
                            teamId = teamId,
                            headerItemResource = headerItemResource,
                            teamNewsResource = teamNewsResource,
                            teamVideoResource = teamVideoResource
                                    ?.let { Resource(it.status, playableVideos, it.error) },
                            tableRowItemsResource = tableRowItemsResource,
                            fixturesResource = fixturesResource,
                            resultsResource = resultsResource,
                            domesticLeague = domesticLeague,
                            adConfig = adConfig
                    )
                }
            }
        }

        1 -> {
            val currentMatch = p1 as Resource<Match?>

            with(owner as TeamViewModel) {
                val firstLegMatchId = currentMatch.data?.leg?.firstLegMatchId
                // With no first-leg id, a single pair whose second element is null is emitted
                // instead of a lookup.
                if (firstLegMatchId != null) {
                    matchesDataSource
                            .getMatch(firstLegMatchId)
                            .map { firstLegMatch ->
                                TeamViewModelAction(currentMatch, 4).invoke(firstLegMatch)
                            }
                } else {
                    // For example, a current match with data M becomes Resource(status, Pair(M,
                    // null), error).
                    Observable.just(Resource(currentMatch.status, Pair(currentMatch.data, null), currentMatch.error))
                }
            }
        }

        2 -> {
            val result = p1 as Resource<RemoteConfig>

            with(owner as TeamViewModel) {
                val team = result.data
                        ?.teams
                        ?.firstOrNull { teamConfig -> teamConfig.id == prefsManager.getFavouriteTeamId() }
                // Null when the config data, the favourite team or its news baskets are missing.
                newsBasketId = team?.news?.baskets?.firstOrNull()?.id
                // Takes the first video basket id of the same favourite team.
                videoBasketId = result.data
                        ?.teams
                        ?.firstOrNull { teamConfig -> teamConfig.id == prefsManager.getFavouriteTeamId() }
                        ?.video
                        ?.baskets
                        ?.firstOrNull()
                        ?.id
            }
        }
        3 -> {
            // The Long value is only cast, and refreshTeam(true, true) runs whatever its value.
            p1 as Long
            (owner as TeamViewModel).refreshTeam(true, true)
            Unit
        }
        else -> {
            val firstLegMatch = p1 as Resource<Match?>
            val currentMatch = owner as Resource<Match?>
            // Status and error come from the current match only; the first-leg result contributes
            // just its data, which may be null.
            Resource(currentMatch.status, Pair(currentMatch.data, firstLegMatch.data), currentMatch.error)
        }
    }
}
