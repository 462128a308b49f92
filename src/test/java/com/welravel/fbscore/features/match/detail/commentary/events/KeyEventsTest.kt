/*
 * Builds MatchCommentaryKeyEventsViewModel on the StandIn service with trampoline schedulers, so
 * each step runs on the calling thread. It then feeds the view model one match by hand.
 * KeyEventsMatchLoader fetches the match as a poll tick would. Two KeyEventsHandler instances,
 * built with 4 and 1, are then applied in turn, the first one's result passed to the second. After
 * that the view state must hold one row per event.
 */
package com.welravel.fbscore.features.match.detail.commentary.events

import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.mappers.KeyEventsItemMapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Key events: a poll tick loads the match and MatchCommentaryKeyEventsViewModel shows one row per event. */
@RunWith(RobolectricTestRunner::class)
class KeyEventsTest {
    private val standIn = StandIn()
    private val viewModel = MatchCommentaryKeyEventsViewModel(
        MatchesRepository(standIn.service(standIn.client(OptaAuthInterceptor(standIn.remoteConfig)))),
        Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), KeyEventsItemMapper)

    @After
    fun tearDown() = standIn.close()

    @Test
    fun keyEventsAreShown() {
        // blockingLast waits for the stream to complete and keeps only its final Resource, so any
        // earlier emission is skipped.
        val loaded = (KeyEventsMatchLoader(viewModel, 2001001L).invoke(0L) as Observable<Resource<Match>>).blockingLast()
        KeyEventsHandler(viewModel, 1).invoke(KeyEventsHandler(viewModel, 4).invoke(loaded))

        val resource = viewModel.viewState.value!!.resource
        assertEquals(ResourceStatus.SUCCESS, resource.status)
        // The row count must equal the loaded match's event count, so an event dropped or
        // duplicated by the mapping fails the test.
        assertEquals(loaded.data!!.events!!.size, resource.data!!.size)
    }
}
