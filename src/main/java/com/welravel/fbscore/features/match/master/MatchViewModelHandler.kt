/*
 * Turns values from the match view model's Rx chains into state updates and derived streams, with
 * the behaviour chosen by kind. Kinds 0, 3 and 4 write into the model's mutable state holders.
 * Kinds 1 and 2 return new observables. The last branch stores a page index in model.pageSelected.
 */
package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.Optional
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Kinds 0 and 4 publish a MatchViewState. 1 combines the remote config and the match with the
 * first-leg stream. 2 delays each repeat by 30 seconds on compScheduler. 3 publishes a card state.
 * Any other kind chooses the starting page.
 */
class MatchViewModelHandler(
    private val model: MatchViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg0: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewState = arg0 as MatchViewModel.MatchViewState
                model.mutableViewState.setValue(viewState)
                Unit
            }
            1 -> {
                // Expects a pair of remote config and match resource, and both go into
                // MatchCardStateFunction, which maps every item of the first-leg stream.
                val pair = arg0 as Pair<*, *>
                val remoteConfig = pair.first as Optional<*>
                val matchResource = pair.second as Resource<*>
                model.getFirstLegStream(matchResource)
                    .map(
                        MatchRxAdapter(
                            18,
                            MatchCardStateFunction(
                                remoteConfig,
                                matchResource,
                                model
                            )
                        )
                    )
            }
            2 -> {
                val observable = arg0 as Observable<*>
                // Each item is re-emitted 30 s later on compScheduler; this overload does not
                // delay an error.
                observable.delay(30, TimeUnit.SECONDS, model.compScheduler)
            }
            3 -> {
                val triple = arg0 as Triple<*, *, *>
                // The match date may be null, and the card state is built from all three parts of
                // the triple.
                val matchDate = triple.first as String?
                val matchCardResource = triple.second as Resource<*>
                val matchStarStatus = triple.third as MatchViewModel.MatchStarStatus
                model.mutableCardState.setValue(
                    MatchViewModel.MatchCardViewState(
                        matchCardResource = matchCardResource,
                        matchStarStatus = matchStarStatus,
                        matchDate = matchDate
                    )
                )
                Unit
            }
            4 -> {
                val viewState = arg0 as MatchViewModel.MatchViewState
                model.mutableViewState.setValue(viewState)
                Unit
            } else -> {
                val viewState = arg0 as MatchViewModel.MatchViewState
                val match = viewState.matchResource.data
                // newsResources.first holds the news list; missing data counts as an empty list
                // for the live-blog check.
                val newsData =
                    (viewState.newsResources.first.data as List<Editorial>?)
                        .orEmpty()
                val hasLiveBlog = MatchViewModel.hasLiveBlog(newsData)
                val matchTabs = viewState.matchTabs

                // A tab flagged isDefault wins; the -1 from indexOfFirst becomes null so the
                // priority fallback can apply.
                val defaultTabIndex = matchTabs.indexOfFirst {
                    it.isDefault
                }.let {
                    if (it == -1) null else it
                }
                // The lowest getPriority value wins, and ties go to the earlier tab. With
                // priorities [2, 1, 1] and no default, index 1 is chosen; with no tabs,
                // minByOrNull gives null and indexOf(null) gives -1.
                val highestPriorityTabIndex =
                    matchTabs.minByOrNull {
                        it.getPriority(
                            MatchViewModel.getMatchCentreStatus(match as Match?, hasLiveBlog)
                        )
                    }.run {
                        matchTabs.indexOf(this)
                    }

                model.pageSelected = defaultTabIndex
                    ?: highestPriorityTabIndex
                Unit
            }
        }
    }
}
