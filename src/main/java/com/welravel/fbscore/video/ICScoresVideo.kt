/*
 * Holds a nullable, globally settable analytics callback taking a string and a string map.
 */
package com.welravel.fbscore.video

object ICScoresVideo {

    @JvmField
    var analyticsEventLogger: ((String, Map<String, String>) -> Unit)? = null
}
