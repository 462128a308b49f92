/*
 * Builds NewsViewModel on the real EditorialRepository and checks that a page request for an
 * unknown basket ends in a GenericError event. The computation scheduler is swapped for a
 * TestScheduler while the class is built, so work scheduled there only runs when clock advances.
 * tearDown resets the Rx plugins so later tests get the default schedulers.
 */
package com.welravel.fbscore.features.news

import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.EditorialRepository
import com.welravel.fbscore.data.utils.EditorialAuthInterceptor
import com.welravel.fbscore.utils.Navigator
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The News tab's jobs through its view models, with the real repositories against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {
    /**
     * As the first field, this installs the handler before the repository and view model are
     * created or subscribe.
     */
    private val clock = TestScheduler().also { t -> RxJavaPlugins.setComputationSchedulerHandler { t } }
    private val standIn = StandIn()
    private val editorial = EditorialRepository(
        standIn.service(standIn.client(EditorialAuthInterceptor(standIn.remoteConfig))), com.google.gson.Gson()
    )
    private val now = Schedulers.trampoline()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        standIn.close()
    }

    @Test
    fun failedPageRaisesErrorEvent() {
        val vm = NewsViewModel(editorial, standIn.remoteConfig, Navigator, now, now)
        vm.loadNews(1, "no-such-basket").subscribe(NewsViewModelObserver(vm, 2))
        // One virtual second lets the computation-scheduled part of the failed load run.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(NewsViewModel.NewsErrorEvent.GenericError, vm.events.value!!.content)
    }
}
