/*
 * Navigation event that bundles calendar extras with the handler that receives the selected date.
 */
package com.welravel.fbscore.utils

import com.welravel.fbscore.features.calendar.CalendarExtras
import com.welravel.fbscore.features.scores.ScoresFragmentHandler

data class CalendarEvent(val calendarExtras: CalendarExtras, val onDateSelected: ScoresFragmentHandler) :
    MainNavigationEvent()
