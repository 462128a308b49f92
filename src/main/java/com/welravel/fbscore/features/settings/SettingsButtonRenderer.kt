/*
 * Renders the save button of either followed-items settings screen from its view state; kind 26
 * means competitions, and any other kind is handled as teams. In both, the button is hidden only
 * when loading the list failed and left no data. The label is continue when something is followed
 * and skip otherwise, and the click goes to a DispatchingClickListener tagged 4 or 5 with that
 * label.
 */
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
 * states.
 */
class SettingsButtonRenderer(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
      // target and param must match the kind, or the casts throw ClassCastException.
      when (kind) {
      26 -> {
        val fragment = target as MyFollowedCompetitionsFragment
        val viewState = param as FollowedCompetitionsViewModel.ViewState

        // An error that still holds a non-empty list keeps the button shown; an error with null or
        // empty data hides it.
        val isButtonHidden =
          viewState.allCompetitions.isError() && viewState.allCompetitions?.data.isNullOrEmpty()
        val buttonText = fragment.getString(
          if (viewState.followedCompetitions.isNotEmpty()) R.string.onboarding_competitions_continue else R.string.onboarding_competitions_skip
        )

        fragment.binding.button.apply {
          setVisible(!isButtonHidden, false)
          text = buttonText
          // Each render replaces the previous listener, so the click always carries the current
          // label.
          setOnClickListener(DispatchingClickListener(4, fragment, buttonText))
        }
      }
      else -> {
        val fragment = target as MyFollowedTeamsFragment
        val viewState = param as TeamsViewModel.ViewState

        val isButtonHidden =
          viewState.competitionTeams.isError() && viewState.competitionTeams?.data.isNullOrEmpty()
        val buttonText = fragment.getString(
          if (viewState.followedTeams.isNotEmpty()) R.string.onboarding_teams_continue else R.string.onboarding_teams_skip
        )

        fragment.binding.button.apply {
          setVisible(!isButtonHidden, false)
          text = buttonText
          setOnClickListener(DispatchingClickListener(5, fragment, buttonText))
        }
      }
      }
    }
}
