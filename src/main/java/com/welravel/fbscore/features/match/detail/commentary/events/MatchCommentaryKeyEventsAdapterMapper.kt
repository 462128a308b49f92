package com.welravel.fbscore.features.match.detail.commentary.events

import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.KeyEventItem

/** Wraps each key event item as an adapter row, one to one. */
object MatchCommentaryKeyEventsAdapterMapper : Mapper<KeyEventItem, MatchCommentaryKeyEventsAdapter.Item>() {

    override fun map(value: KeyEventItem): MatchCommentaryKeyEventsAdapter.Item = MatchCommentaryKeyEventsAdapter.Item.KeyEvent(value)
}
