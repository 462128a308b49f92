/*
 * Publishes the FAB for one of the two team steps: the kind picks which fragment the target is
 * cast to and which field chooses between the skip and continue texts. The button's click only
 * calls the fragment's onFabClicked with the text it shows.
 */
package com.welravel.fbscore.features.onboarding.teams

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.utils.OnboardingFABState

/**
 * The team steps' FAB from the teams state: kind 21 the favourite team step, 22 the followed teams
 * step.
 */
class TeamsFabRenderer(
    private val target: Any,
    private val kind: Int
) : (TeamsViewModel.ViewState) -> Unit {

    override fun invoke(viewState: TeamsViewModel.ViewState) {
      when (kind) {
      21 -> {
        val fragment = target as OnboardingFavouriteTeamFragment
        // The button stays disabled until competition teams load successfully.
        val enabled = viewState.competitionTeams.isSuccess()
        val fabText = fragment.getString(
          if (viewState.favouriteTeam == null) R.string.onboarding_favourite_team_skip else R.string.onboarding_favourite_team_continue
        )
        fragment.fabManager.publish(
          OnboardingFABState(enabled, { fragment.onFabClicked(fabText) }, fabText, fabText)
        )
      }
      else -> {
        // Any kind other than 21 lands here, so the target must be a followed teams fragment or
        // the cast throws; here a non-empty followedTeams list, not a null check, picks continue.
        val fragment = target as OnboardingFollowedTeamsFragment
        val enabled = viewState.competitionTeams.isSuccess()
        val fabText = fragment.getString(
          if (viewState.followedTeams.isNotEmpty()) R.string.onboarding_teams_continue else R.string.onboarding_teams_skip
        )
        fragment.fabManager.publish(
          OnboardingFABState(enabled, { fragment.onFabClicked(fabText) }, fabText, fabText)
        )
      }
      }
    }
}
