package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.StarredFixture

interface StarredFixturesDataSource {

    fun isStarred(optaId: Long): Boolean

    fun starFixture(optaId: Long, date: String?)

    fun unstarFixture(optaId: Long)

    fun getStarredFixtures(): List<StarredFixture>

    /**
     * Saves the unchanged list again, which resyncs the notification tags.
     */
    fun refresh()
}
