package com.welravel.fbscore.features.onboarding.teams

import android.view.View
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.TeamItem
import com.belralin.icutils.utils.setViewAccessibilityHeader

class FollowedTeamsFragment : TeamsFragment() {

    /**
     * The favourite team is shown disabled in this list, so it is not offered again as a followed
     * team.
     */
    override fun isTeamEnabled(team: TeamItem, viewState: TeamsViewModel.ViewState) = viewState.favouriteTeam != team
    override fun isTeamSelected(team: TeamItem, viewState: TeamsViewModel.ViewState) = viewState.followedTeams.contains(team)
    override val itemClickListener = { clickedTeam: TeamItem -> viewModel.onTeamClicked(clickedTeam) }
    override val clickHandler = null

    override fun setupViews() {
        with(binding) {
            selectedTeamsHeader.setText(R.string.follow_these_teams)
            // The subtext is hidden from accessibility services, and followedTeamsDesc is marked
            // as the header instead.
            selectedTeamsSubtext.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            selectedTeamsSubtext.setText(R.string.onboarding_teams_subtitle_text)
            setViewAccessibilityHeader(followedTeamsDesc, true, false)
            followedTeamsDesc.setText(R.string.onboarding_followed_teams_subtitle_text)
            // Both the missing-team view and its request view are hidden from accessibility
            // services on this screen.
            missingTeamView.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            missingTeamView.requestFamView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setViewAccessibilityHeader(saveButton, true, false)
            setViewAccessibilityHeader(saveButtonHint, true, false)
        }
    }

    companion object
}
