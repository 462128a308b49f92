/*
 * Holds one optional VideoPlatformPlayer value for a video platform.
 */
package com.welravel.fbscore.domain.entities

interface ConfigVideoPlatform {
    val player: VideoPlatformPlayer?
}
