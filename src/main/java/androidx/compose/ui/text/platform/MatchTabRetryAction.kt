package androidx.compose.ui.text.platform

import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsFragment
import com.welravel.fbscore.features.match.detail.table.MatchTableFragment

/**
 * The retry action of a match tab's error state (an R8 lambda class placed in a library package):
 * reloads match [feedMatchId] through the match page's view model.
 * Kind 2 is the lineups tab, 3 the table tab.
 */
class MatchTabRetryAction(private val fragment: Any, private val kind: Int, private val feedMatchId: Long) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> (fragment as MatchLineupsFragment).matchViewModel.refreshMatch(feedMatchId)
            else -> (fragment as MatchTableFragment).matchViewModel.value.refreshMatch(feedMatchId)
        }
    }
}
