package com.welravel.fbscore.video

import androidx.compose.foundation.draganddrop.b

object ICScoresVideo {

    /**
     * Exposed to Java as a static field; null until assigned.
     */
    @JvmField
    var dragAndDropTarget: b? = null
}
