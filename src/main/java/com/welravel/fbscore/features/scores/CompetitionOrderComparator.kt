/*
 * Orders selectables by their CompetitionItem index, and compareValues puts a null selectable,
 * null data or null index before any number.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.CompetitionItem

class CompetitionOrderComparator : Comparator<Selectable<*>?> {

    override fun compare(first: Selectable<*>?, second: Selectable<*>?): Int {
        val left: Int? = (first?.data as CompetitionItem?)?.index
        val right: Int? = (second?.data as CompetitionItem?)?.index
        return compareValues(left, right)
    }

}
