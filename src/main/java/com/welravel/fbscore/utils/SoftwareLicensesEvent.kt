/*
 * Stateless MainNavigationEvent singleton, matched only by its type when dispatched.
 */
package com.welravel.fbscore.utils

object SoftwareLicensesEvent : MainNavigationEvent()
