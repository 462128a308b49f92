/*
 * Function object that reports whether a fixture item has the same id as the captured fixture.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.entities.FixtureItem

class FixtureIdMatcher(private val fixture: FixtureItem, val branch: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (branch) {
        // A non-FixtureItem argument throws ClassCastException.
        0 -> (p1 as FixtureItem).id == fixture.id
        else -> (p1 as FixtureItem).id == fixture.id
    }
}
