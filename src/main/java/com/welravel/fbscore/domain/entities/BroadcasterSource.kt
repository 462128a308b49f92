/*
 * Broadcaster origins; SKY is the only value defined.
 */
package com.welravel.fbscore.domain.entities

enum class BroadcasterSource {
    SKY
}
