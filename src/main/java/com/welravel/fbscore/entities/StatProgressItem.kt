/*
 * Holds a progress value and whether its bar should be drawn rotated.
 */
package com.welravel.fbscore.entities

data class StatProgressItem(
    val progress: Int,
    val shouldRotateProgressBar: Boolean
)
