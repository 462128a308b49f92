/*
 * Dispatches scores-screen events to the fragment's view model, picking a branch by the kind fixed
 * at construction and casting the untyped event to the type that branch expects. Branches that
 * change state read the current state, build a changed copy and assign it to stateLiveData, so
 * each update replaces the whole state. The other branches navigate, scroll the date picker or
 * post analytics. Any kind outside 0 to 7, such as the renderer's 8, takes the starring branch.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.CompetitionsToggle
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.mappers.MatchExtrasMapper
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.TablesEvent
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.video.Video
import com.belralin.icutils.utils.addOrRemove
import com.belralin.icutils.utils.replaceWhere

import java.time.LocalDate

class ScoresFragmentHandler(
    private val fragment: ScoresFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val date = event as LocalDate
                val model = fragment.viewModel
                // Picking the date already shown does nothing. Otherwise a reload starts and the
                // state is reset, so fixtures and videos show as loading and the starred list is
                // empty.
                if (date != model.currentState().selectedDate) {
                    model.reload(date)
                    model.stateLiveData.value = model.currentState().copy(
                        selectedDate = date,
                        daysFixtures = Resource.loading(null),
                        myScoresFixtures = emptyList(),
                        videos = Resource.loading(null)
                    )
                }
            }
            1 -> (event as Video).let { video ->
                val model = fragment.viewModel
                // A signed-out user who taps a video that needs sign-in gets the sign-in dialog,
                // and the isShowing check stops a second tap from showing it again. Any other tap
                // opens the video full screen.
                if (video.requiresAuthentication && !model.auth.isLoggedIn()) {
                    if (!fragment.signInDialog.isShowing) fragment.signInDialog.show()
                } else {
                    model.navigator.navigate(FullscreenVideoEvent(video))
                }
            }
            2 -> fragment.viewModel.navigator.navigate(TablesEvent(event as Int))
            3 -> {
                val competitionId = event as Int
                val model = fragment.viewModel
                val competitions = model.currentState().competitions.toMutableList()
                // first throws if no competition has this id, so the id must come from the current
                // list. The match is replaced in place by a copy with selected flipped, so the
                // order is kept.
                val competition = competitions.first { it.data.id == competitionId }
                competitions[competitions.indexOf(competition)] =
                    competition.copy(selected = !competition.selected)
                model.stateLiveData.value =
                    model.currentState().copy(competitions = competitions.toList())
            }
            4 -> fragment.binding.datePicker.scrollToDate(event as LocalDate, fromUser = true)
            5 -> {
                val toggle = event as CompetitionsToggle
                val model = fragment.viewModel
                val toggles = model.currentState().toggles
                val followedToggle = toggles.firstOrNull { it.data == CompetitionsToggle.FOLLOWED }
                // Competitions are all selected for "followed", or for "all" when "followed" is
                // unavailable: the toggle chosen, not the one it replaces
                val selectAll = toggle == CompetitionsToggle.FOLLOWED ||
                    toggle == CompetitionsToggle.ALL_COMPETITIONS &&
                    followedToggle != null && !followedToggle.enabled
                // For example, choosing ALL_COMPETITIONS while a FOLLOWED toggle exists but is
                // disabled gives selectAll true. With FOLLOWED enabled or absent, every
                // competition is deselected.
                val competitions = model.currentState().competitions.map { it.copy(selected = selectAll) }
                model.stateLiveData.value = model.currentState().copy(
                    competitions = competitions,
                    toggles = model.currentState().toggles.map { it.copy(selected = it.data == toggle) }
                )
                model.updateTrackingState(false)
            }
            6 -> (event as ScoresViewModel.TrackingState).apply {
                // With timeString "today" and toggleString "all", pageName is "scores:today:all",
                // and that value also fills the fourth menu level.
                val pageName = "scores:$timeString:$toggleString"
                val contentViewObject = mapOf<String, String?>(
                    "contentViewObject.pagetype" to pageType,
                    "contentViewObject.menuStructure.0" to "scorecentre",
                    "contentViewObject.menuStructure.1" to "scores",
                    "contentViewObject.menuStructure.2" to dateString,
                    "contentViewObject.menuStructure.3" to pageName,
                    "contentViewObject.viewportObject.mode" to fragment.getOrientationName(),
                    "timestampObject.isoTimestamp" to currentTimestamp()
                )

                // The tracking runnable fires 500 ms later through the root view's queue and
                // carries the values captured now, including orientation and timestamp.
                fragment.binding.root.postDelayed(
                    TrackingRunnable(fragment, pageName, contentViewObject),
                    500
                )
            }
            7 -> fragment.viewModel.navigator.navigate(
                MatchEvent(
                    (event as FixtureItem).id,
                    MatchExtrasMapper.buildMatchCardExtras(event)
                )
            )
            else -> {
                val item = event as FixtureItem
                val model = fragment.viewModel
                val starredFixturesDataSource = model.starredFixturesDataSource
                val updatedItem = item.copy(isStarred = !item.isStarred)
                // The my-scores list goes through addOrRemove with a matcher built on the original
                // item, then is sorted by date. The day's list swaps in the flipped copy wherever
                // the id matches.
                val myScoresFixtures = model.currentState().myScoresFixtures
                    .addOrRemove(updatedItem, FixtureIdMatcher(item, 0))
                    .sortedBy { it.date }
                val daysFixtures = (model.currentState().daysFixtures?.data ?: emptyList())
                    .replaceWhere(updatedItem) { it.id == item.id }
                // For a fixture not yet starred, updatedItem.isStarred is true, so starFixture
                // stores its id and date. Tapping it again flips it back and calls unstarFixture.
                if (updatedItem.isStarred) {
                    starredFixturesDataSource.starFixture(item.id, item.date)
                } else {
                    starredFixturesDataSource.unstarFixture(item.id)
                }
                model.stateLiveData.value = model.currentState().copy(
                    daysFixtures = model.currentState().daysFixtures?.copy(data = daysFixtures),
                    myScoresFixtures = myScoresFixtures
                )
            }
        }
    }
}
