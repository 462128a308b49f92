/*
 * Holds a team's header data: an optional logo, its name, a list of results and an optional
 * fixture card.
 */
package com.welravel.fbscore.entities

data class MyTeamHeaderItem(val monoLogo: String?,
        val teamName: String,
        val results: List<Int>,
        val fixtureCardItem: FixtureCardItem?
) {
    /**
     * id copies teamName, so two items with the same team name share an id.
     */
    val id: String = teamName

    companion object {
        /**
         * Builds an item with no logo, an empty name, no results and a placeholder fixture card
         * built from null.
         */
        fun placeholder() = MyTeamHeaderItem(monoLogo = null, teamName = "", results = listOf(), fixtureCardItem = FixtureCardItem.placeholder(null))
    }
}
