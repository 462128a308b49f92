/*
 * Loads match 2001011's commentary through FullCommentaryLoader on trampoline schedulers, then
 * passes it through the same steps by hand. The entries are taken out of the CommentaryData,
 * mapped by FullCommentaryMappingCallable and written to the view state by ViewStateUpdater. The
 * test then requires a successful state with a non-empty list.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.CommentaryRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.entities.CommentaryEntry
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Full commentary: one poll tick loads the match's commentary into MatchFullCommentaryViewModel's state. */
@RunWith(RobolectricTestRunner::class)
class FullCommentaryTest {
    private val standIn = StandIn()
    private val viewModel = MatchFullCommentaryViewModel(
        CommentaryRepository(standIn.service(standIn.client(OptaAuthInterceptor(standIn.remoteConfig)))),
        Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline())

    @After
    fun tearDown() = standIn.close()

    @Test
    fun commentaryIsShown() {
        val loaded = (FullCommentaryLoader(viewModel, 2001011L).invoke(0L) as Observable<Resource<CommentaryData>>).blockingLast()
        // Status and error are copied over, and only the entries are kept, because the mapping
        // callable takes a Resource of entries rather than the whole CommentaryData. Missing data
        // gives null entries.
        val entries = Resource(loaded.status, loaded.data?.commentaryEntries, loaded.error)
        // The cast gives the callable's result the type that ViewStateUpdater accepts.
        ViewStateUpdater(viewModel).invoke(FullCommentaryMappingCallable(entries).call() as Resource<List<CommentaryEntry>>)

        val resource = viewModel.viewState.value!!.resource
        assertEquals(ResourceStatus.SUCCESS, resource.status)
        assertTrue((resource.data as List<*>).isNotEmpty())
    }
}
