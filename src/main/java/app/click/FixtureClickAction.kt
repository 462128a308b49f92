package app.click

import com.welravel.fbscore.entities.FixtureItem

/**
 * The click on a fixture row (an R8 lambda class, written from its callers TeamFixtureViewHolder
 * and DispatchingClickListener case 0). Kind 1 hands the row's own fixture to the onClick callback
 * held in target, whichever view of the row was tapped.
 */
class FixtureClickAction(
    private val target: Any?,
    private val fixture: FixtureItem,
    private val kind: Int
) : (FixtureItem) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: FixtureItem) {
        (target as (FixtureItem) -> Unit).invoke(fixture)
    }
}
