/*
 * Orders FixtureItems by date ascending; compareValues puts a null date before any non-null one.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.entities.FixtureItem

private class FixtureDateComparator : Comparator<FixtureItem> {
    override fun compare(
        a: FixtureItem,
        b: FixtureItem
    ): Int = compareValues(a.date, b.date)
}
