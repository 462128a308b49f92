/*
 * Sends an analytics state event each time the match centre pager selects a page. It stores the
 * position in the view model and derives team, tab and competition names from the view state fixed
 * at construction. It then builds an ordered map, passes it with a page name to
 * AppTracker.trackState and turns off swipe input on the pager.
 */
package com.welravel.fbscore.features.match.master

import androidx.viewpager2.widget.ViewPager2
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.entities.MatchCentreTab
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.toLowerSnakeCase
import java.util.Locale

class MatchPageChangeCallback(
    val matchFragment: MatchFragment,
    val viewState: MatchViewModel.MatchViewState,
    val viewPager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        matchFragment.viewModel.pageSelected = position
        val match = viewState.matchResource.data as Match?
        val homeTeamName = (match?.homeTeam?.shortName ?: match?.homeTeam?.name)?.toLowerSnakeCase() ?: ""
        val awayTeamName = (match?.awayTeam?.shortName ?: match?.awayTeam?.name)?.toLowerSnakeCase() ?: ""
        val matchTab  = viewState.matchTabs.getOrNull(position)
        // The label is the localised string for the tab's name resource, lowercased with the root
        // locale. A position outside matchTabs gives an empty label.
        val activeTab = matchTab?.let { matchFragment.getString(matchTab.name) }?.lowercase(Locale.ROOT) ?: ""
        // With match id 42, no data and no tab, this is "match:-:42:" and fixtureName is "42: vs
        // ".
        val pageName = "match:$homeTeamName-$awayTeamName:${matchFragment.matchId}:$activeTab"
        val fixtureName = "${matchFragment.matchId}:$homeTeamName vs $awayTeamName"
        val sportType = match?.competitionName?.toLowerSnakeCase() ?: ""

        // mutableMapOf keeps insertion order, so the commentary keys come last.
        val connectedTrackingMap = mutableMapOf(
            "contentViewObject.pagetype" to "match",
            "contentViewObject.menuStructure.0" to "scorecentre",
            "contentViewObject.menuStructure.1" to "scores",
            "contentViewObject.menuStructure.2" to "",
            "contentViewObject.menuStructure.3" to pageName,
            "contentViewObject.viewportObject.mode" to matchFragment.getOrientationName(),
            "timestampObject.isoTimestamp" to currentTimestamp(),
            "contentViewObject.fixture" to fixtureName,
            "contentViewObject.match_id" to matchFragment.matchId.toString(),
            "contentViewObject.sportstype" to sportType
        )

        viewState.liveBlog?.let { liveBlog ->
            if (matchTab is MatchCentreTab.CommentaryTab) {
                connectedTrackingMap["contentViewObject.id"] = liveBlog.id.toString()
                connectedTrackingMap["contentViewObject.title"] = liveBlog.headline?.index?.lowercase() ?: ""
            }
        }
        AppTracker.trackState(pageName, connectedTrackingMap)
        viewPager.isUserInputEnabled = false
    }
}
