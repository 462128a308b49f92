package com.welravel.fbscore.features.match.detail.commentary.events

/**
 * Loads the match, whose events the key events list is built from, for each poll tick (the key
 * events kind of the shared loader lambda androidx.compose.foundation.lazy.layout.c, kind 1).
 */
class KeyEventsMatchLoader(
    private val viewModel: MatchCommentaryKeyEventsViewModel,
    private val matchId: Long
) : Function1<Any?, Any?> {

    override fun invoke(tick: Any?): Any? = viewModel.matchesDataSource.getMatch(matchId)
}
