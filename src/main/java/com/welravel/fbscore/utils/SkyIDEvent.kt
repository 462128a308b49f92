/*
 * Field-less MainNavigationEvent singleton shared by every reference to it.
 */
package com.welravel.fbscore.utils

object SkyIDEvent : MainNavigationEvent()
