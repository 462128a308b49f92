/*
 * A broadcaster with a required id and logos; name and source may be missing.
 */
package com.welravel.fbscore.domain.entities

interface Broadcaster {
    val id: String
    val logos: ImageUrls
    val name: String?
    val source: BroadcasterSource?
}
