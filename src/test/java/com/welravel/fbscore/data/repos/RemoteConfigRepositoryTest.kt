/*
 * Exercises the RemoteConfigRepository that StandIn wires, in four cases. A first fetch stores the
 * config in Room. A read while the last sync is recent is served from the cache. A forced refresh
 * fails but keeps the cached data. The suspend getter returns the credentials. A last test covers
 * the 30-minute NetworkRateLimiter over the same prefs.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.utils.NetworkRateLimiter
import com.welravel.fbscore.domain.utils.ResourceStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {
    private val standIn = StandIn()
    private val repo = standIn.remoteConfig

    @After
    fun tearDown() = standIn.close()

    private fun statuses(force: Boolean) = repo.getRemoteConfig(force).toList().blockingGet()

    @Test
    fun fetchesStoresAndServesFromTheCache() {
        val first = statuses(false)
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.SUCCESS), first.map { it.status })
        assertNotNull(first.last().data!!.credentials)
        // The fetched config holds 3 competitions, and Room now holds them too.
        assertEquals(3, standIn.db.remoteConfigDao().getRemoteConfig().blockingGet().competitions!!.size)

        // stored and inside the 30 minutes: served from Room without the network
        standIn.prefsManager.lastSyncTime = System.currentTimeMillis()
        // With the server stopped, any network attempt fails, so a SUCCESS below can only come
        // from Room.
        standIn.server.stop()
        val cached = statuses(false)
        assertEquals(ResourceStatus.SUCCESS, cached.last().status)
        assertEquals(3, cached.last().data!!.competitions!!.size)
        // Credentials are not read back from the cache.
        assertNull(cached.last().data!!.credentials)

        // a forced refresh goes to the network even so; its failure keeps the cached config
        val forced = statuses(true)
        // The forced fetch ends in ERROR, yet its data still carries the 3 cached competitions.
        assertEquals(ResourceStatus.ERROR, forced.last().status)
        assertEquals(3, forced.last().data!!.competitions!!.size)
    }

    @Test
    fun suspendGetterFetchesCredentials() = runBlocking {
        assertEquals("Basic c3R1YjpzdHVi", repo.getRemoteConfig().credentials!!.condatis!!.authHeader)
    }

    @Test
    fun rateLimiterAllowsOneRequestPer30Minutes() {
        val limiter = NetworkRateLimiter(standIn.prefsManager)
        assertTrue(limiter.allowRequest())
        // The first allowed call records the sync time, so an immediate second call is refused.
        assertFalse(limiter.allowRequest())
        // 31 minutes back is past the 30-minute window, so a request is allowed again.
        standIn.prefsManager.lastSyncTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31)
        assertTrue(limiter.allowRequest())
    }
}
