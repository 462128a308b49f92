/*
 * Field-less MainNavigationEvent singleton; every reference is the same object.
 */
package com.welravel.fbscore.utils

object SourcePointPrivacyManagerEvent : MainNavigationEvent()
