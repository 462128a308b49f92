/*
 * Lets the user follow several teams during onboarding through the teams view model's state. The
 * favourite team is shown disabled, and each click toggles a team in or out of the followed list.
 * The same listener also serves as the click handler.
 */
package com.welravel.fbscore.features.onboarding.teams

import android.view.View
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.TeamItem
import com.belralin.icutils.utils.setViewAccessibilityHeader

class FollowedTeamsFragment : TeamsFragment() {

    override fun isTeamEnabled(team: TeamItem, viewState: TeamsViewModel.ViewState) = viewState.favouriteTeam != team
    override fun isTeamSelected(team: TeamItem, viewState: TeamsViewModel.ViewState) = viewState.followedTeams.contains(team)
    override val itemClickListener = { clickedTeam: TeamItem ->
        val viewState = viewModel.mutableViewState.value!!
        val teams = viewState.followedTeams.toMutableList()
        if (!teams.remove(clickedTeam)) {
          teams.add(clickedTeam)
        }
        val updatedTeams = teams.toList()
        if (updatedTeams.size <= 3) {
          viewModel.mutableViewState.value = viewState.copy(followedTeams = updatedTeams)
        } else {
          viewModel.mutableTransientMessage.value = TeamsViewModel.TransientMessage.MaxFollowedTeamsSelected()
        }
    }
    override val clickHandler = itemClickListener

    override fun setupViews() {
        with(binding) {
            firstText.setText(R.string.follow_these_teams)
            secondText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            secondText.setText(R.string.onboarding_teams_subtitle_text)
            setViewAccessibilityHeader(thirdText, true, false)
            thirdText.setText(R.string.onboarding_followed_teams_subtitle_text)
            competitionItem.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            placeholderView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    companion object
}
