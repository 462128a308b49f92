/*
 * Runs one of two actions chosen by kind: kind 0 selects the given LocalDate on a DatePickerView
 * target and returns Unit. Any other kind returns the Selectable in the target list whose
 * CompetitionItem id equals the fixture's competition id, or null if none matches.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.FixtureItem
import java.time.LocalDate

class DateOrFixtureFunction(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? =
        when (kind) {
            0 -> {
                val date = argument as LocalDate
                (target as DatePickerView).selectDate(date, true)
                Unit
            }
            else -> {
                // Finds the competition entry that the fixture belongs to
                val fixture = argument as FixtureItem
                (target as List<*>).firstOrNull {
                    ((it as Selectable<*>).data as CompetitionItem).id == fixture.competition.id
                } as Selectable<*>?
            }
        }
}
