/*
 * Runs each repository against StandIn's in-process server and checks the data it maps. Every
 * service is built on a client that pairs an app auth interceptor with a recording interceptor, so
 * the tests can also check the headers sent. The remote config that those auth interceptors read
 * is fetched through StandIn's own plain client, so it never lands in the record.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.utils.EditorialAuthInterceptor
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.domain.entities.PlayerPosition
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One test per data job, through the repositories against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataJobsTest {
    private val standIn = StandIn()
    private val sent = mutableListOf<okhttp3.Request>()
    /**
     * Added after the auth interceptor in each client, so it sees each request after that
     * interceptor has set its headers.
     */
    private val record = okhttp3.Interceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }
    private val opta = standIn.client(OptaAuthInterceptor(standIn.remoteConfig), record)
    private val editorial = EditorialRepository(
        standIn.service(standIn.client(EditorialAuthInterceptor(standIn.remoteConfig), record)), com.google.gson.Gson()
    )

    @After
    fun tearDown() = standIn.close()

    /** LOADING first, then one SUCCESS; returns its data. */
    private fun <T> Observable<Resource<T>>.success(): T {
        // toList blocks until the Observable completes, so each repository stream must finish for
        // this to return.
        val all = toList().blockingGet()
        assertEquals(ResourceStatus.LOADING, all.first().status)
        // When the last emission is not SUCCESS, the failure message shows its error.
        assertEquals(all.last().error?.toString(), ResourceStatus.SUCCESS, all.last().status)
        return all.last().data!!
    }

    @Test
    fun matches() {
        val repo = MatchesRepository(standIn.service(opta))
        val match = repo.getMatch(2001001).success()
        assertEquals("2001001", match.id)
        assertEquals(PlayerPosition.GOALKEEPER, match.homeTeam.players!!.first().position)
        // Looking the match up by its Sky id 9100001 must return the feed match 2001001.
        assertEquals(2001001L, repo.getMatchBySkyId(9100001).success().feedMatchId)
        // Filters by status "result", team 101 and competition 8. The next assertion checks that
        // every returned match meets all three.
        val results = repo.getMatches(listOf("result"), listOf("101"), listOf("8"), true, null, null).success()
        assertTrue(results.isNotEmpty())
        assertTrue(results.all { it.status == MatchStatus.RESULT && it.competitionId == 8 && "101" in listOf(it.homeTeam.id, it.awayTeam.id) })
        val current = repo.getCurrentMatch("101").success()
        assertTrue("101" in listOf(current.homeTeam.id, current.awayTeam.id))
        // the Opta credentials of the remote config go with every request
        assertTrue(sent.all { it.header("X-API-KEY") == "stub-api-key" && it.header("X-REALM") == "stub-realm" })
    }

    @Test
    fun commentaryFormAndTables() {
        assertTrue(CommentaryRepository(standIn.service(opta)).getCommentary(2001011).success().commentaryEntries!!.isNotEmpty())
        val form = FormRepository(standIn.service(opta)).getForm(listOf("101", "102")).success()
        assertEquals(setOf("101", "102"), form.keys)
        assertTrue(form.getValue("101").all { it.homeTeam?.id == "101" || it.awayTeam?.id == "101" })
        assertTrue(TablesRepository(standIn.service(opta)).getTables(8, null).success().groups.isNotEmpty())
    }

    @Test
    fun teams() {
        val repo = TeamsRepository(standIn.service(opta))
        assertEquals("101", repo.getTeam("101").success().id)
        // Teams come back in the order their ids were asked for, not sorted.
        assertEquals(listOf("102", "101"), repo.getTeamsById(listOf("102", "101")).success().map { it.id })
        // no favourite or followed teams: no teams, not an error
        assertEquals(emptyList<Any>(), repo.getTeamsById(emptyList()).success())
        // Competition 2 must hold teams 101 and 102 and leave out 106.
        val inCompetition = repo.getTeams(listOf(2), null, null).success().map { it.id }
        assertTrue(inCompetition.containsAll(listOf("101", "102")))
        assertTrue("106" !in inCompetition)
    }

    @Test
    fun editorial() {
        val news = editorial.getNews(1, 5, "news-football").success()
        assertEquals(5, news.size)
        assertEquals(news.first().id, editorial.getArticle(news.first().id).success().id)
        assertEquals(listOf(13000003L), editorial.getMatchNews(9100001).success().map { it.id })
        assertEquals(listOf(13100001L), editorial.getMatchVideos(9100001).success().map { it.id })
        assertTrue(editorial.getBasketVideos(1, "video-football").success().isNotEmpty())
        // getVideo is read with blockingGet, so it yields a single value rather than a Resource
        // stream.
        assertEquals("brightcove-sport-gb", editorial.getVideo("6300000101").blockingGet().originator?.handle)
        // Only editorial requests were sent in this test, so each must carry this Authorization
        // value and the GB territory header.
        assertTrue(sent.all { it.header("Authorization") == "Basic c3R1YjpzdHVi" && it.header("X-SkyGDP-Territory") == "GB" })
    }
}
