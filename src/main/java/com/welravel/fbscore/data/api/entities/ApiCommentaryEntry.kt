/*
 * Implements CommentaryEntry with a required comment and period, while type and time may be null.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.CommentaryEntry
import com.welravel.fbscore.domain.entities.CommentaryEntryType

class ApiCommentaryEntry(
        override val type: CommentaryEntryType?,
        override val comment: String,
        override val time: String?,
        override val period: Int) : CommentaryEntry
