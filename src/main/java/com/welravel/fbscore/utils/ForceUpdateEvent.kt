/*
 * Data-free main navigation event; every dispatch shares one singleton instance.
 */
package com.welravel.fbscore.utils

object ForceUpdateEvent : MainNavigationEvent()
