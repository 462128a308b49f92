/*
 * Sealed root type for the events that Navigator publishes to its subscribers.
 */
package com.welravel.fbscore.utils

sealed class NavigationEvent
