package com.welravel.fbscore.features.team

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.FormRepository
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.repos.TablesRepository
import com.welravel.fbscore.data.repos.TeamsRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.features.team.TeamViewModel.MyTeamViewStatus
import com.welravel.fbscore.utils.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My Team polling through TeamViewModel with the real repositories against the stand-in (the other jobs: TeamScreenTest). */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {
    private val standIn = StandIn()
    private val currentRequests = mutableListOf<String>()
    private val signIn = SignIn(standIn, "team-test", CoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO))

    @After
    fun tearDown() = standIn.close()

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 12_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun signedInTheTeamIsPolledAgain() {
        runBlocking { signIn.store.setTokens("auth", "refresh", "id") }
        standIn.prefsManager.setRegion("101")
        val opta = standIn.client(OptaAuthInterceptor(standIn.remoteConfig), okhttp3.Interceptor { chain ->
            chain.request().url().encodedPath().takeIf { it.endsWith("matches/current") }?.let { currentRequests += it }
            chain.proceed(chain.request())
        })
        val vm = TeamViewModel(
            Navigator, standIn.prefsManager, signIn.auth, standIn.editorial, standIn.remoteConfig,
            TeamsRepository(standIn.service(opta)), MatchesRepository(standIn.service(opta)),
            TablesRepository(standIn.service(opta)), FormRepository(standIn.service(opta)),
            OldPrefsHelper(standIn.prefsManager, standIn.prefs), Schedulers.io(), AndroidSchedulers.mainThread()
        )
        vm.refreshTeam()
        settle { vm.viewStateValue.teamStatus == MyTeamViewStatus.DEFAULT && !vm.viewStateValue.hasLoadingResource }
        val before = currentRequests.size
        // five seconds after the last emission a forced reload asks for the current match again
        settle { currentRequests.size > before }
    }
}
