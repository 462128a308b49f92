/*
 * Turns a clicked payload into navigation or tracking, with kind fixed at construction to say how
 * the payload is read. Kind 0 reads a NewsItem and kind 1 a FixtureItem. Kind 2 reads an Int table
 * id, and kind 3 reads a Video behind a sign-in check. Any other kind reads a TrackingState and
 * posts a delayed tracking task. A payload of the wrong type throws ClassCastException at the
 * cast.
 */
package com.welravel.fbscore.features.team

import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.features.team.TeamViewModel.TrackingState
import com.welravel.fbscore.mappers.MatchExtrasMapper
import com.welravel.fbscore.utils.ArticleEvent
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.TablesEvent
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.video.Video

class TeamClickHandler(private val fragment: TeamFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> fragment.viewModel.navigator.navigate(
                    ArticleEvent(
                            articleId = (p1 as NewsItem).articleId,
                            isLiveBlog = p1.isLiveBlog,
                            externalUrl = p1.externalUrl
                    ))
            1 -> fragment.viewModel.navigator.navigate(MatchEvent((p1 as FixtureItem).id,
                    MatchExtrasMapper.buildMatchCardExtras(p1)))
            2 -> fragment.viewModel.navigator.navigate(TablesEvent(p1 as Int))
            3 -> {
                val video = p1 as Video
                // A video that needs authentication while the user is logged out opens the sign-in
                // dialog instead of navigating.
                if (video.requiresAuthentication &&
                        !fragment.viewModel.auth.isLoggedIn()) {
                    // The isShowing check stops a second tap from calling show again on a dialog
                    // that is already visible.
                    if (!fragment.signInDialog.isShowing) {
                        fragment.signInDialog.show()
                    }
                } else {
                    fragment.viewModel.navigator.navigate(FullscreenVideoEvent(video))
                }
            }
            else -> {
                val state = p1 as TrackingState
                // For a team named "Arsenal" this gives "my_team:Arsenal", which is reused as
                // menuStructure.3.
                val deepLinkPage = "my_team:${state.teamName}"
                // The keys are flat dotted paths, not nested maps, and menuStructure.2 is
                // deliberately an empty string.
                val jsonTrackingData = mapOf(
                        "contentViewObject.pagetype" to "my_team",
                        "contentViewObject.menuStructure.0" to "scorecentre",
                        "contentViewObject.menuStructure.1" to "my_team",
                        "contentViewObject.menuStructure.2" to "",
                        "contentViewObject.menuStructure.3" to deepLinkPage,
                        "contentViewObject.viewportObject.mode" to fragment.getOrientationName(),
                        "timestampObject.isoTimestamp" to currentTimestamp()
                )
                // The root view's message queue runs the tracking task 500 ms later, with the page
                // name and data captured now.
                fragment.binding.rootView.postDelayed(TrackingStateRunnable(fragment, deepLinkPage, jsonTrackingData), 500L)
            }
        }
    }
}
