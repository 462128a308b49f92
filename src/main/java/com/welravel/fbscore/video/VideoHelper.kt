package com.welravel.fbscore.video

import android.view.View

/**
 * Facilitates interaction with the [Video] played in a [VIEW].
 */
interface VideoHelper<VIDEO : Video, VIEW : View> {

}
