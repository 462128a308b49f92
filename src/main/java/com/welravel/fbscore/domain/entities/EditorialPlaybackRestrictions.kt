/*
 * Single required flag stating whether playback needs a login.
 */
package com.welravel.fbscore.domain.entities

interface EditorialPlaybackRestrictions {
    val loginRequired: Boolean
}
