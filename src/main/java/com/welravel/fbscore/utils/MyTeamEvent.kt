/*
 * Main navigation event with no payload, declared as a single shared object.
 */
package com.welravel.fbscore.utils

object MyTeamEvent : MainNavigationEvent()
