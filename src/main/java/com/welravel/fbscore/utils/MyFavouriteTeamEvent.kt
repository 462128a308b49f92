/*
 * Main navigation event holding one Boolean flag; equality compares that flag.
 */
package com.welravel.fbscore.utils

data class MyFavouriteTeamEvent(
    val dismissWhenTeamConfirmed: Boolean
) : MainNavigationEvent()
