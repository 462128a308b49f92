package com.welravel.fbscore.features.onboarding.teams

import com.welravel.fbscore.R
import com.welravel.fbscore.entities.TeamItem
import com.belralin.icutils.utils.setViewAccessibilityHeader

class FavouriteTeamFragment : TeamsFragment() {
    /**
     * Every team stays enabled, and only the team equal to favouriteTeam shows as selected.
     */
    override fun isTeamEnabled(team: TeamItem, viewState: TeamsViewModel.ViewState) = true
    override fun isTeamSelected(team: TeamItem, viewState: TeamsViewModel.ViewState) = viewState.favouriteTeam == team
    override val itemClickListener = { team: TeamItem -> viewModel.onTeamClicked(team) }

    override fun setupViews() {
        with(binding) {
            selectedTeamsHeader.setText(R.string.select_favourite_team)
            selectedTeamsSubtext.setText(R.string.onboarding_teams_subtitle_text)
            // Marks the missing-team view's root as an accessibility header.
            setViewAccessibilityHeader(missingTeamView.root, true, false)
        }
    }

    companion object
}
