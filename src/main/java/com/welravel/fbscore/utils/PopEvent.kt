/*
 * Field-less MainNavigationEvent singleton; all references point to one shared instance.
 */
package com.welravel.fbscore.utils

object PopEvent : MainNavigationEvent()
