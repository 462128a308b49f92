package com.welravel.fbscore.features.tables

import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.domain.entities.ConfigCompetition
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tables' tab rule through the view model and its lambda against the API stand-in (the screen: TablesScreenTest). */
@RunWith(RobolectricTestRunner::class)
class TablesJobsTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.close()

    @Test
    fun tabsListCompetitionsWithATableFollowedFirst() {
        standIn.prefsManager.setFollowedCompetitionIds(listOf(2))
        val vm = TablesViewModel(standIn.remoteConfig, standIn.prefsManager, Schedulers.trampoline(), Schedulers.trampoline())
        val config = standIn.remoteConfig.getRemoteConfig(false).blockingLast()
        @Suppress("UNCHECKED_CAST")
        val tabs = (CompetitionFilterLambda(vm, 0).invoke(config) as Resource<List<ConfigCompetition>>).data!!
        // League Cup shows no table; the followed Champions Cup comes first
        assertEquals(listOf(2, 8), tabs.map { it.id })
    }
}
