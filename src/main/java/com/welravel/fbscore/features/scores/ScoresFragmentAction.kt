/*
 * Gathers the scores fragment's actions into one function object chosen by kind. Kinds 0 to 7 cast
 * target to ScoresFragment, and a different target throws ClassCastException. Most kinds navigate
 * through the view model's navigator or reload it and return Unit. Kind 0 instead returns the
 * fragment's viewModelFactory, and kind 6 returns the result of buildSkyIdDialog. Any other kind,
 * negatives included, expects a DatePickerView and sends a TYPE_VIEW_FOCUSED accessibility event
 * from its focusView.
 */
package com.welravel.fbscore.features.scores

import android.view.accessibility.AccessibilityEvent
import com.welravel.fbscore.R
import com.welravel.fbscore.common.buildSkyIdDialog
import com.welravel.fbscore.features.calendar.CalendarExtras
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.CalendarEvent
import com.welravel.fbscore.utils.SkyIDLoginEvent
import com.welravel.fbscore.utils.WebEvent
import com.welravel.fbscore.utils.currentTimestamp
import com.kizitonwose.calendar.core.yearMonth
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

class ScoresFragmentAction(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> (target as ScoresFragment).viewModelFactory
            // Records the calendar icon click, then opens the calendar with the current selection,
            // passing a ScoresFragmentHandler of kind 4 as onDateSelected.
            1 -> {
                val fragment = target as ScoresFragment
                val viewModel = fragment.viewModel
                val onDateSelected = ScoresFragmentHandler(fragment, 4)
                AppTracker.trackAction(
                    mapOf(
                        "contentClickObject.componentObject.locatorComponentObject.section" to "scores",
                        "contentClickObject.componentObject.name" to "icon",
                        "contentClickObject.componentObject.text" to "calendar",
                        "timestampObject.isoTimestamp" to currentTimestamp()
                    )
                )
                val navigator = viewModel.navigator
                // The calendar spans twelve months either side of today
                val startMonth = LocalDate.now().minusMonths(12L)
                    .with(TemporalAdjusters.firstDayOfMonth()).yearMonth
                val endMonth = LocalDate.now().plusMonths(12L)
                    .with(TemporalAdjusters.lastDayOfMonth()).yearMonth
                // The calendar opens on the date already selected in the view model's current
                // state.
                val selectedDate = viewModel.currentState().selectedDate
                navigator.navigate(
                    CalendarEvent(CalendarExtras(startMonth, endMonth, selectedDate), onDateSelected)
                )
                Unit
            }
            2 -> {
                (target as ScoresFragment).viewModel.navigator.navigate(SkyIDLoginEvent)
                Unit
            }
            // Kinds 3 and 4 send the same WebEvent built from the sky_sports_super6 string
            // resource.
            3 -> {
                (target as ScoresFragment).viewModel.navigator.navigate(WebEvent(R.string.sky_sports_super6))
                Unit
            }
            4 -> {
                (target as ScoresFragment).viewModel.navigator.navigate(WebEvent(R.string.sky_sports_super6))
                Unit
            }
            // Kinds 5 and 7 both reload the view model.
            5 -> {
                (target as ScoresFragment).viewModel.reload()
                Unit
            }
            6 -> {
                val fragment = target as ScoresFragment
                // The lambda given to the dialog runs kind 2 on the same fragment, which navigates
                // to SkyIDLoginEvent.
                buildSkyIdDialog(fragment.requireContext()) { ScoresFragmentAction(fragment, 2).invoke() }
            }
            7 -> {
                (target as ScoresFragment).viewModel.reload()
                Unit
            }
            else -> {
                (target as DatePickerView).binding.focusView
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                Unit
            }
        }
}
