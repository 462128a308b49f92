package com.welravel.fbscore.features.tables

import android.os.Looper
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.TablesRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.utils.ResourceStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tables jobs through their view models and lambdas against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TablesJobsTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.close()

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun standingsOfTheCompetitionLoadAsSelectedGroups() {
        val repo = TablesRepository(standIn.service(standIn.client(OptaAuthInterceptor(standIn.remoteConfig))))
        val vm = TableViewModel(repo, Schedulers.io(), AndroidSchedulers.mainThread())
        vm.loadTable(1, null)
        settle { vm.viewState.value?.resource?.status == ResourceStatus.SUCCESS }
        val groups = vm.viewState.value!!.resource!!.data!!
        assertTrue(groups.isNotEmpty() && groups.all { it.selected && it.data.rowItems.isNotEmpty() })
    }

    @Test
    fun tabsListCompetitionsWithATableFollowedFirst() {
        standIn.prefsManager.setDownloadedIds(listOf(2))
        val vm = TablesViewModel(standIn.remoteConfig, standIn.prefsManager, Schedulers.trampoline(), Schedulers.trampoline())
        val config = standIn.remoteConfig.getRemoteConfig(false).blockingLast()
        @Suppress("UNCHECKED_CAST")
        val tabs = (CompetitionFilterLambda(vm, 0).invoke(config) as com.welravel.fbscore.domain.utils.Resource<List<com.welravel.fbscore.domain.entities.ConfigCompetition>>).data!!
        // League Cup shows no table; the followed Champions Cup comes first
        assertEquals(listOf(2, 1), tabs.map { it.id })
    }
}
