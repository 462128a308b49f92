/*
 * Main navigation event carrying one Video; data class equality compares it.
 */
package com.welravel.fbscore.utils

import com.welravel.fbscore.video.Video

data class FullscreenVideoEvent(
    val video: Video
) : MainNavigationEvent()
