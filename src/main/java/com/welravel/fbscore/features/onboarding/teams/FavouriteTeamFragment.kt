/*
 * Lets the user pick a single favourite team on the onboarding teams screen: every team is
 * enabled, the one stored as favourite shows as selected, and each click writes straight into the
 * shared view model state.
 */
package com.welravel.fbscore.features.onboarding.teams

import com.welravel.fbscore.R
import com.welravel.fbscore.entities.TeamItem
import com.belralin.icutils.utils.setViewAccessibilityHeader

class FavouriteTeamFragment : TeamsFragment() {
    override fun isTeamEnabled(team: TeamItem, viewState: TeamsViewModel.ViewState) = true
    override fun isTeamSelected(team: TeamItem, viewState: TeamsViewModel.ViewState) = viewState.favouriteTeam == team
    override val itemClickListener = { team: TeamItem ->
        val stateLiveData = viewModel.mutableViewState
        val viewState = stateLiveData.value!!
        if (viewState.favouriteTeam == team) {
          stateLiveData.value = viewState.copy(favouriteTeam = null)
        } else {
          stateLiveData.value = viewState.copy(favouriteTeam = team)
        }
    }

    override fun setupViews() {
        with(binding) {
            firstText.setText(R.string.select_favourite_team)
            secondText.setText(R.string.onboarding_teams_subtitle_text)
            setViewAccessibilityHeader(competitionItem.root, true, false)
        }
    }

    companion object
}
