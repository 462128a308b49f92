/*
 * Maps values for the stats screen, with the branch chosen by kind. Kind 0 handles each
 * MatchViewState from the parent match view model: it sets the refresh spinner, subscribes the
 * stats pipeline again and sets the retry action. Kind 1 navigates to a tapped form match. Other
 * kinds pair the form resource held in target with competition items taken from remote config.
 */
package com.welravel.fbscore.features.match.detail.stats

import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.entities.FormMatchItem
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.welravel.fbscore.features.match.master.MatchCardExtras
import com.welravel.fbscore.features.match.master.MatchCardExtrasTeam
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.mappers.CompetitionItemMapper
import com.welravel.fbscore.utils.MatchEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class StatsViewStateMapper(
    val target: Any,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(obj: Any): Any {
        return when (kind) {
            0 -> {
                val f = target as MatchStatsFragment
                val it = obj as MatchViewModel.MatchViewState
                val matchResource = it.matchResource
                // The spinner shows only while the match resource is LOADING.
                f.binding.refreshLayout.isRefreshing = matchResource.status == ResourceStatus.LOADING
                val viewModel = f.statsViewModel
                val matchId = f.matchId
                val formResource = it.formResource
                // Whatever viewStateDisposable holds is disposed before a new remote config
                // subscription starts.
                viewModel.viewStateDisposable?.dispose()
                // Remote config passes the ResourceMappingFunction(11) test and is mapped by
                // ResourceMappingFunction(13) to a list. It is then combined with the match and
                // form resources into a MatchStatsItem. Work subscribes on the io scheduler and
                // results arrive on the ui scheduler, where StatsStateObserver kind 1 writes each
                // one into state. StatsPollingAction runs after completion or error.
                viewModel.remoteConfigDataSource.getRemoteConfig(false)
                    .filter(StatsCallbacks(ResourceMappingFunction(11), 5))
                    .map(StatsCallbacks(ResourceMappingFunction(13), 8))
                    .map(StatsCallbacks(StatsItemFunction(matchResource, viewModel, formResource, 9), 9))
                    .doAfterTerminate(StatsPollingAction(viewModel, matchId))
                    .subscribeOn(viewModel.ioScheduler)
                    .observeOn(viewModel.uiScheduler)
                    .subscribeBy(
                        onError = Timber.Forest::e,
                        onNext = StatsStateObserver(1, viewModel, matchResource)
                    )
                    .addTo(viewModel.disposables)
                // The retry action is only set when the view state carries a matchId.
                it.matchId?.let { id ->
                    f.binding.stateView.setAction(MatchStatsRefreshAction(f, id.toLong()))
                }
                Unit
            }
            1 -> {
                val f = target as MatchStatsFragment
                val formMatchItem = obj as FormMatchItem
                val viewModel = f.statsViewModel
                val navigator = viewModel.navigator
                val matchId = formMatchItem.matchId
                val homeTeam = formMatchItem.matchHomeTeam
                // Navigation uses the form item's own match id and teams, not the match shown on
                // this screen.
                val home = MatchCardExtrasTeam(homeTeam.shortName, homeTeam.abbreviation, homeTeam.imageUrl)
                val awayTeam = formMatchItem.matchAwayTeam
                val away = MatchCardExtrasTeam(awayTeam.shortName, awayTeam.abbreviation, awayTeam.imageUrl)
                navigator.navigate(MatchEvent(matchId, MatchCardExtras(home, away)))
                Unit
            }
            // map competitions
            else -> {
                val formResource = target as Resource<*>
                val remoteConfigResource = obj as Resource<RemoteConfig>
                // Null resource data or null competitions give an empty list. Each competition is
                // mapped with argument 0.
                Pair(formResource, remoteConfigResource.data?.competitions?.map {
                    with(CompetitionItemMapper) { it.toCompetitionItem(0) }
                } ?: emptyList())
            }
        }
    }
}
