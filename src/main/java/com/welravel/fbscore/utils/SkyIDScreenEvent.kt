/*
 * Main navigation event holding one flag, isError; data-class equality compares that flag.
 */
package com.welravel.fbscore.utils

data class SkyIDScreenEvent(
    val isError: Boolean
) : MainNavigationEvent()
