package com.welravel.fbscore.features.match.detail.commentary.events

/**
 * Loads the match, whose events the key events list is built from, for each poll tick.
 */
class KeyEventsMatchLoader(
    private val viewModel: MatchCommentaryKeyEventsViewModel,
    private val matchId: Long
) : Function1<Any?, Any?> {

    override fun invoke(tick: Any?): Any? = viewModel.matchesDataSource.getMatch(matchId)
}
