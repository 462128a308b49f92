/*
 * Wraps each FullCommentaryItem as a CommentaryEvent row, giving MatchFullCommentaryAdapter its
 * Item type.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.FullCommentaryItem

object MatchFullCommentaryAdapterMapper : Mapper<FullCommentaryItem, MatchFullCommentaryAdapter.Item>() {

    override fun map(item: FullCommentaryItem) = MatchFullCommentaryAdapter.Item.CommentaryEvent(item)
}
