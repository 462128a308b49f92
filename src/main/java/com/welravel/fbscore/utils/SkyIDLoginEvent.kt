/*
 * Stateless MainNavigationEvent singleton carrying no data, matched by type alone.
 */
package com.welravel.fbscore.utils

object SkyIDLoginEvent : MainNavigationEvent()
