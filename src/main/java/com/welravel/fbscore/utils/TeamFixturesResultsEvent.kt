/*
 * Main navigation event naming a team by id and name, with isFixtures flag.
 */
package com.welravel.fbscore.utils

data class TeamFixturesResultsEvent(
    val teamId: String,
    val teamName: String,
    val isFixtures: Boolean
) : MainNavigationEvent()
