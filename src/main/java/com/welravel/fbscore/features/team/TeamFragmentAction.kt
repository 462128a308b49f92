/*
 * Turns a numeric action id into a callable that adapter items can hold and invoke later; it reads
 * the fragment's view model at call time, not at construction. Most ids send a navigation event
 * through the view model's navigator. One of them also records an analytics state, id 8 refreshes
 * the team, and id 7 opens a dialog whose callback re-enters this class with id 9. Every branch
 * except 7 and 0 returns Unit.
 */
package com.welravel.fbscore.features.team

import com.welravel.fbscore.R
import com.welravel.fbscore.common.buildSkyIdDialog
import com.welravel.fbscore.entities.MyTeamHeaderItem
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.MyFavouriteTeamEvent
import com.welravel.fbscore.utils.NewsEvent
import com.welravel.fbscore.utils.SkyIDLoginEvent
import com.welravel.fbscore.utils.TeamFixturesResultsEvent
import com.welravel.fbscore.utils.WebEvent
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName

/**
 * Implements () -> Any so an instance can be passed wherever a plain lambda is expected. Because
 * it doesn't override equals, two instances with the same id are never equal.
 */
class TeamFragmentAction(private val fragment: TeamFragment, val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            1 -> {
                fragment.viewModel.navigator.navigate(
                    MyFavouriteTeamEvent(
                        true
                    )
                )
                Unit
            }

            // Ids 2 and 4 do the same thing: they open the cookies URL resource through a web
            // event.
            2 -> {
                fragment.viewModel.navigator
                    .navigate(WebEvent(R.string.cookies_url))
                Unit
            }

            3 -> {
                val viewModel = fragment.viewModel
                val teamId = viewModel.newsBasketId
                // News navigation happens only when newsBasketId is set, but the tracking below
                // runs either way.
                teamId?.let {
                    viewModel.navigator.navigate(NewsEvent(it))
                }

                // A missing view state or header leaves teamName empty. For a header named "Team
                // A", the action becomes my_team:more_news:team a.
                val headerTitle =
                    (fragment.viewModel.viewState.value as TeamViewModel.ViewState?)?.headerItemResource?.data as MyTeamHeaderItem?
                val teamName = headerTitle?.teamName?.lowercase().orEmpty()

                val action = "my_team:more_news:$teamName"
                // The fourth menu level repeats the full action string. mapOf(*args) spreads these
                // pairs into the map sent with trackState.
                val args = arrayOf(
                    "contentViewObject.pagetype".to("my_team"),
                    "contentViewObject.menuStructure.0".to("scorecentre"),
                    "contentViewObject.menuStructure.1".to("my_team"),
                    "contentViewObject.menuStructure.2".to(""),
                    "contentViewObject.menuStructure.3".to(action),
                    "contentViewObject.viewportObject.mode".to(fragment.getOrientationName()),
                    "timestampObject.isoTimestamp".to(currentTimestamp()),
                )
                AppTracker.trackState(action, mapOf(*args))
                Unit
            }

            4 -> {
                fragment.viewModel.navigator
                    .navigate(WebEvent(R.string.cookies_url))
                Unit
            }

            // Does nothing when teamId is null, and a missing header name falls back to an empty
            // string. Ids 5 and 6 differ only in the boolean passed to TeamFixturesResultsEvent.
            5 -> {
                fragment.viewModel.let { viewModel ->
                    viewModel.viewStateValue.teamId?.let { id ->
                        val teamName =
                            (viewModel.viewStateValue.headerItemResource?.data as MyTeamHeaderItem?)?.teamName
                                ?: ""

                        viewModel.navigator.navigate(TeamFixturesResultsEvent(id, teamName, true))
                    }
                }
                Unit
            }

            6 -> {
                fragment.viewModel.let { viewModel ->
                    viewModel.viewStateValue.teamId?.let { id ->
                        val teamName =
                            (viewModel.viewStateValue.headerItemResource?.data as MyTeamHeaderItem?)?.teamName
                                ?: ""

                        viewModel.navigator.navigate(
                            TeamFixturesResultsEvent(
                                id,
                                teamName,
                                false
                            )
                        )
                    }
                }
                Unit
            }

            7 -> {
                // The dialog's callback builds a fresh action with id 9. No branch matches 9, so
                // it runs the else branch and navigates to SkyIDLoginEvent. Whatever the dialog
                // builder returns becomes this call's result.
                buildSkyIdDialog(
                    fragment.requireContext(),
                    { TeamFragmentAction(fragment, 9)() }
                )
            }

            8 -> {
                fragment.viewModel.refreshTeam()
                Unit
            }

            // Returns the fragment's view model factory instead of Unit.
            0 -> {
                fragment.viewModelFactory
            }

            else -> {
                // Reached by id 9 and by any id not listed above.
                fragment.viewModel.navigator.navigate(
                    SkyIDLoginEvent
                )
                Unit
            }
        }
    }
}
