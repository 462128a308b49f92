/*
 * Converts one commentary entry into a display item made of a time label, an optional period-name
 * string, the comment text and an optional event icon. Each of these except the comment is chosen
 * from the entry's type.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.CommentaryEntry
import com.welravel.fbscore.domain.entities.CommentaryEntryType
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.FullCommentaryItem

object FullCommentaryItemMapper : Mapper<CommentaryEntry, FullCommentaryItem>() {

    override fun map(item: CommentaryEntry): FullCommentaryItem {
        // The five period-marker types get a fixed abbreviation, for example KICKOFF shows "KO";
        // every other type shows the entry's own time.
        val timeLabel = when (item.type) {
            CommentaryEntryType.FULL_TIME -> "FT"
            CommentaryEntryType.HALF_TIME -> "HT"
            CommentaryEntryType.EXTRA_HALF_TIME -> "EHT"
            CommentaryEntryType.EXTRA_FULL_TIME -> "EFT"
            CommentaryEntryType.KICKOFF -> "KO"
            else -> item.time
        }

        // Only the four end-of-period types get a period string; kickoff and all other types get
        // null.
        val portionLabel = when (item.type) {
            CommentaryEntryType.FULL_TIME -> R.string.fulltime
            CommentaryEntryType.HALF_TIME -> R.string.halftime
            CommentaryEntryType.EXTRA_HALF_TIME -> R.string.extra_half_time
            CommentaryEntryType.EXTRA_FULL_TIME -> R.string.extra_full_time
            else -> null
        }

        val comment = item.comment

        // Six event types map to an icon; any other type gets a null icon.
        val iconResId = when (item.type) {
            CommentaryEntryType.SUBSTITUTION -> R.drawable.ic_substitution
            CommentaryEntryType.GOAL -> R.drawable.ic_goal
            CommentaryEntryType.OWN_GOAL -> R.drawable.ic_own_goal
            CommentaryEntryType.BOOKING -> R.drawable.ic_yellow_card
            CommentaryEntryType.DISMISSAL -> R.drawable.ic_red_card
            CommentaryEntryType.PENALTY_MISS -> R.drawable.ic_penalty_miss
            else -> null
        }

        return FullCommentaryItem(
                time = timeLabel,
                matchStatus = portionLabel,
                entry = comment,
                entryResId = iconResId
        )
    }
}
