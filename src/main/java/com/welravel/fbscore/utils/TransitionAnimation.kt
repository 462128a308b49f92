/*
 * Holds four Int values; the two pop values are nullable while enter and exit are required.
 */
package com.welravel.fbscore.utils

data class TransitionAnimation(
    val enter: Int,
    val exit: Int,
    val popEnter: Int?,
    val popExit: Int?
)
