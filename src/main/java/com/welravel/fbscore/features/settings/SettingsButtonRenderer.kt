package com.welravel.fbscore.features.settings

import com.welravel.fbscore.R
import com.welravel.fbscore.common.DispatchingClickListener
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsViewModel
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment
import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment
import com.belralin.icutils.utils.setVisible

/**
 * The save button of My followed competitions (kind 26) and My followed teams (kind 27) from their
 * states (moved here from app.lambdas.LambdaDispatcher cases 26 and 27).
 */
class SettingsButtonRenderer(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
      when (kind) {
      26 -> {
        val fragment = target as MyFollowedCompetitionsFragment
        val viewModel = param as FollowedCompetitionsViewModel.ViewState

        // The button is hidden only when loading failed and there is no data. Otherwise it is
        // shown, with text based on whether anything is followed.
        val removeAllButtonEnabled =
          viewModel.allCompetitions.isError() && viewModel.allCompetitions?.data.isNullOrEmpty()
        val removeAllButtonText = fragment.getString(
          if (viewModel.followedCompetitions.isNotEmpty()) R.string.onboarding_competitions_continue else R.string.onboarding_competitions_skip
        )

        fragment.binding.button.apply {
          setVisible(!removeAllButtonEnabled, false)
          text = removeAllButtonText
          setOnClickListener(DispatchingClickListener(4, fragment, removeAllButtonText))
        }
      }
      else -> {
        val fragment = target as MyFollowedTeamsFragment
        val viewModel = param as TeamsViewModel.ViewState

        // Same rule for teams: it is hidden only on an error with no data.
        val removeAllButtonEnabled =
          viewModel.competitionTeams.isError() && viewModel.competitionTeams?.data.isNullOrEmpty()
        val removeAllButtonText = fragment.getString(
          if (viewModel.followedTeams.isNotEmpty()) R.string.onboarding_teams_continue else R.string.onboarding_teams_skip
        )

        fragment.binding.button.apply {
          setVisible(!removeAllButtonEnabled, false)
          text = removeAllButtonText
          setOnClickListener(DispatchingClickListener(5, fragment, removeAllButtonText))
        }
      }
      }
    }
}
