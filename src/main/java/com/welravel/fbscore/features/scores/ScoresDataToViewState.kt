/*
 * Turns loaded matches and videos into the next scores screen state. Toggle selection comes from
 * whether any match belongs to a followed competition, and competition selection follows the
 * chosen toggle. It then picks out team or starred fixtures. The new state is written unless a
 * refresh is still loading, while tracking is updated on every call.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.hasAnyWithStatus
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.CompetitionsToggle
import com.belralin.icutils.utils.ui.UIEvent
import java.time.LocalDate

class ScoresDataToViewState(
    private val viewModel: ScoresViewModel,
    private val togglesEnabled: Boolean,
    private val selectables: List<Selectable<CompetitionItem>>,
    private val refreshing: Boolean,
    private val shouldScrollToTop: Boolean,
    private val date: LocalDate,
    private val adConfigItem: AdConfigItem?

) : (Any) -> Any? {
    /**
     * The argument must be ScoresViewModel.ScoresData; it is destructured into matches and videos.
     */
    override fun invoke(p1: Any) {
        (p1 as ScoresViewModel.ScoresData).let { (matches, videos) ->
            val s = viewModel.currentState()
            val prefsManager = viewModel.prefsManager
            var toggles = s.toggles

            // Followed ids are read once per match checked; null or empty match data gives false.
            val hasFollowedCompetitions =
                (matches?.data ?: emptyList()).any { match ->
                    match.competition.id in
                            prefsManager.getFollowedCompetitionIds()
                }
            // When toggles are disabled, neither branch runs and the toggles from the current
            // state are kept.
            if (togglesEnabled && hasFollowedCompetitions) {
                toggles = CompetitionsToggle.values().map {
                    Selectable(
                        it,
                        it == CompetitionsToggle.FOLLOWED
                    )
                }
            } else if (togglesEnabled && !hasFollowedCompetitions) {
                // ALL_COMPETITIONS is selected and FOLLOWED is disabled through the third
                // argument, since no match is from a followed competition.
                toggles = CompetitionsToggle.values().map {
                    Selectable(
                        it,
                        it == CompetitionsToggle.ALL_COMPETITIONS,
                        it != CompetitionsToggle.FOLLOWED
                    )
                }
            }
            val selectedToggle = toggles.find { it.selected }?.data
            val followedToggle = toggles.find { it.data == CompetitionsToggle.FOLLOWED }

            // With toggles enabled, every competition gets the same flag. It is true when FOLLOWED
            // is selected, or when ALL_COMPETITIONS is selected with FOLLOWED disabled. For
            // example, no followed matches gives ALL selected, FOLLOWED disabled, and all
            // competitions selected.
            val comps =
                if (!togglesEnabled)
                    selectables
                else selectables.map {
                    it.copy(
                        selected = selectedToggle == CompetitionsToggle.FOLLOWED ||
                                selectedToggle == CompetitionsToggle.ALL_COMPETITIONS && (followedToggle != null && !followedToggle.enabled)
                    )
                }

            val myScoresFixtures = (matches?.data ?: emptyList())
                .filter { it.isTeamFixture || it.isStarred }

            // A refresh holds back the write while matches or videos is still loading, so old
            // content stays until both settle.
            if (!refreshing ||
                !hasAnyWithStatus(ResourceStatus.LOADING, matches, videos)
            ) {
                // scrollToTop is a one-shot event only when requested; null otherwise clears any
                // earlier event.
                viewModel.stateLiveData.value = s.copy(
                    followedCompetitionIds = prefsManager.getFollowedCompetitionIds(),
                    selectedDate = date,
                    competitions = comps,
                    daysFixtures = matches,
                    myScoresFixtures = myScoresFixtures,
                    videos = videos,
                    toggles = toggles,
                    scrollToTop = if (shouldScrollToTop) UIEvent(true) else null,
                    adConfig = adConfigItem
                )
            }

            // Runs even when the state write above is skipped.
            viewModel.updateTrackingState(shouldScrollToTop)
        }
    }
}
