/*
 * Publishes the competitions step's FAB state to fabManager on every view state. The button is
 * enabled only once allCompetitions has loaded successfully, and it reads continue when any
 * competition is followed, skip when the set is null or empty.
 */
package com.welravel.fbscore.features.onboarding.competitions

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.utils.OnboardingFABState

/**
 * The competitions step's FAB from the shared state.
 */
class FollowedCompetitionsFabRenderer(
    private val fragment: OnboardingFollowedCompetitionsFragment
) : (FollowedCompetitionsViewModel.ViewState) -> Unit {

    override fun invoke(viewState: FollowedCompetitionsViewModel.ViewState) {
        val enabled = viewState.allCompetitions.isSuccess()
        val fabText = fragment.getString(
          if (!viewState.followedCompetitions.isNullOrEmpty()) R.string.onboarding_competitions_continue else R.string.onboarding_competitions_skip
        )
        // The click passes this same label on to onFabClicked.
        fragment.fabManager.publish(
          OnboardingFABState(enabled, { fragment.onFabClicked(fabText) }, fabText, fabText)
        )
    }
}
