/*
 * Combines the remote config, the match resource and the first-leg match resource into the match
 * screen's card state. The competition is found in the config by the match's competition id. The
 * card is built only when there is match data, and the result resource keeps the match's status
 * and error. The star status comes from the view model's preferences and its starred-fixtures
 * source.
 */
package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.Optional
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.mappers.MatchCardItemMapper

/**
 * Builds the match card from the remote config, the match and its first leg: returns the match
 * date, the card resource and the star status.
 */
class MatchCardStateFunction(
    val optionalConfig: Any?,
    val matchResource: Any?,
    val viewModel: Any?
) : Function1<Any?, Any?> {

    /**
     * The captured values and the argument are cast to their real types; the argument is the
     * first-leg resource.
     */
    override fun invoke(value: Any?): Any? {
                val optionalConfig = this.optionalConfig as Optional<RemoteConfig>
                val matchResource = this.matchResource as Resource<Match>
                val viewModel = this.viewModel as MatchViewModel
                val firstLegMatchResource = value as Resource<Optional<Match>>
                
                val remoteConfig = optionalConfig.value
                // A missing config, a missing competitions list or no matching id each leave
                // competition null. For example, a match with competitionId 8 and no competition 8
                // in the config gives a null name.
                val competition = if (remoteConfig != null) {
                    val comps = remoteConfig.competitions
                    if (comps != null) {
                        comps.find { it.id == matchResource.data?.competitionId }
                    } else null
                } else null
                
                // The short name wins when present, then the full name; with no competition the
                // name is null.
                val competitionName = competition?.shortName ?: competition?.name
                val match = matchResource.data
                val date = match?.date
                
                val fixtureCardItem = if (match != null) {
                    MatchCardItemMapper.buildFixtureCardItem(
                        match,
                        firstLegMatchResource.data?.value,
                        competitionName
                    )
                } else null
                
                // A loading match that already has data still gets a card, with the LOADING
                // status.
                val resultResource = Resource(
                    matchResource.status,
                    fixtureCardItem,
                    matchResource.error
                )
                
                // With no match the status is HIDDEN. If either team is the favourite team or a
                // followed team, it is also HIDDEN; otherwise it is ACTIVE or INACTIVE
                // from the starred source.
                val starStatus = match?.let { matchData ->
                    val feedMatchId = matchData.feedMatchId
                    val homeId = matchData.homeTeam.id
                    val awayId = matchData.awayTeam.id
                    
                    val isFavouriteTeamMatch = viewModel.prefsManager.getFavouriteTeamId() == homeId || viewModel.prefsManager.getFavouriteTeamId() == awayId
                    val isFollowedTeamMatch = viewModel.prefsManager.followedTeamIds.contains(homeId) || viewModel.prefsManager.followedTeamIds.contains(awayId)
                    
                    if (isFavouriteTeamMatch || isFollowedTeamMatch) {
                        MatchViewModel.MatchStarStatus.HIDDEN
                    } else {
                        // The starred lookup uses feedMatchId, not the match's own id.
                        if (viewModel.starredFixturesDataSource.isStarred(feedMatchId)) {
                            MatchViewModel.MatchStarStatus.ACTIVE
                        } else {
                            MatchViewModel.MatchStarStatus.INACTIVE
                        }
                    }
                } ?: MatchViewModel.MatchStarStatus.HIDDEN
                
                // The date is null when there is no match data.
                return Triple(date, resultResource, starStatus)
    }
}
