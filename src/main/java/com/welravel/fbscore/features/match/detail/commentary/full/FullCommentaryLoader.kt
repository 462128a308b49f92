package com.welravel.fbscore.features.match.detail.commentary.full

/**
 * Loads the commentary of one match for each poll tick.
 */
class FullCommentaryLoader(
    private val viewModel: MatchFullCommentaryViewModel,
    private val matchId: Long
) : Function1<Any, Any> {

    override fun invoke(tick: Any): Any = viewModel.commentaryDataSource.getCommentary(matchId)
}
