/*
 * Five sections, read by exact constant name because none carries a SerializedName.
 */
package com.welravel.fbscore.domain.entities

enum class NotificationSection {
    ALL, VIDEO, PREMATCH, INPLAY, POSTMATCH
}
