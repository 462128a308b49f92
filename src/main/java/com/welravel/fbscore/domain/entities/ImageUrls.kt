/*
 * A required default image URL plus an optional onDark one.
 */
package com.welravel.fbscore.domain.entities

interface ImageUrls {
    val default: String
    val onDark: String?
}
