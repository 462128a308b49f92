package androidx.compose.foundation.lazy.layout

import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsViewModel

/**
 * Merged loader of the match tabs' polls (an R8 lambda class placed in a library package), chosen
 * by [kind]. Kind 3 fetches the match of the lineups tab again. (Kinds 1
 * and 2, key events and commentary, belong to the commentary tabs.)
 */
class MatchTabPollLoader(private val viewModel: Any, private val kind: Int, private val feedMatchId: Long) : (Any?) -> Any? {

    override fun invoke(tick: Any?): Any? = when (kind) {
        3 -> (viewModel as MatchLineupsViewModel).matchesDataSource.getMatch(feedMatchId)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
