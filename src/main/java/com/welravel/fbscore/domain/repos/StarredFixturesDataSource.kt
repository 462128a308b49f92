package com.welravel.fbscore.domain.repos

interface StarredFixturesDataSource {

    fun clear()

    fun isStarred(optaId: Long): Boolean

    fun add(optaId: Long, date: String?)

    fun remove(optaId: Long)

    /**
     * Returns Strings although fixtures are added and removed by a Long optaId.
     */
    fun getStarredFixtures(): List<String>
}
