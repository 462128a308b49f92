/*
 * One commentary line: its text, period number, optional clock time and event type.
 */
package com.welravel.fbscore.domain.entities

interface CommentaryEntry {
    val comment: String
    val period: Int
    val time: String?
    val type: CommentaryEntryType?
}
