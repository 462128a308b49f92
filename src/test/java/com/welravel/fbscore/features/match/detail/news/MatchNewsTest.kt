/*
 * Drives MatchNewsViewModel with collaborators built on StandIn: its editorial source, and an
 * ArticleMediator with the auth from SignIn, prefs and Gson. Coroutines run on the IO and Main
 * dispatchers, and Rx work on trampoline and the Android main scheduler, so results reach the main
 * looper. waitFor idles that looper and polls until a value arrives. One test loads a single
 * article. The other hands the view model three articles and checks the order and filtering of the
 * listing.
 */
package com.welravel.fbscore.features.match.detail.news

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.google.gson.Gson
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.common.mediators.ArticleMediator
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.utils.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The match News tab through MatchNewsViewModel against the API stand-in: one article, a listing. */
@RunWith(RobolectricTestRunner::class)
class MatchNewsTest {
    private val standIn = StandIn()
    /**
     * Work sent to Main runs only when the main looper is idled, which waitFor does on every try.
     */
    private val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.IO, Dispatchers.IO)
    private val editorial = standIn.editorial
    private val mediator = ArticleMediator(
        editorial, standIn.remoteConfig, standIn.prefsManager,
        SignIn(standIn, "match-news-test", dispatchers).auth,
        OldPrefsHelper(standIn.prefsManager, standIn.prefs), Gson(), dispatchers
    )
    private val vm = MatchNewsViewModel(editorial, mediator, standIn.prefsManager, Navigator, Gson(), dispatchers,
        Schedulers.trampoline(), AndroidSchedulers.mainThread())

    @After
    fun tearDown() = standIn.close()

    /**
     * Makes up to 400 tries. Each try idles the main looper, returns the first non-null value from
     * get, and otherwise sleeps 25 ms so IO threads can finish. That allows about 10 seconds of
     * sleeping before the wait fails.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(25) }
        throw AssertionError("nothing arrived")
    }

    @Test
    fun oneArticleIsShown() {
        vm.loadArticle(13000003)
        // takeIf turns any state whose article is not yet SUCCESS into null, so waitFor keeps
        // trying.
        val state = waitFor { vm.currentViewState().takeIf { it.article?.status == ResourceStatus.SUCCESS } }
        assertEquals(true, state.hasArticle)
        assertNotNull(state.article!!.data!!.articleHtml)
    }

    @Test
    fun listingPutsTheReportFirstAndDropsThePreview() {
        // The three articles are fetched first and passed in the order news, preview, report.
        val (news, preview, report) = listOf(13000002L, 13000007L, 13000003L).map { editorial.getArticle(it).blockingLast().data!! }
        vm.loadMatchListing(listOf(news, preview, report), null)
        val listing = waitFor { vm.currentViewState().matchListing }
        // The report 13000003 must move ahead of the news article 13000002, and the preview
        // 13000007 must be absent.
        assertEquals(listOf(13000003L, 13000002L), listing.map { it.articleId })
    }
}
