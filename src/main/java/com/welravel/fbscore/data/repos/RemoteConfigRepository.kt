package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.RemoteConfigService
import com.welravel.fbscore.data.local.RemoteConfigDao
import com.welravel.fbscore.data.mappers.RemoteConfigDbMapper
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.RateLimiter
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.networkBoundResource
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/**
 * Remote config from the config service, cached in Room. A fetch happens when forced, when nothing
 * is stored, or when the rate limiter allows one; otherwise the stored config is served.
 */
class RemoteConfigRepository @JvmOverloads constructor(
    val rateLimiter: RateLimiter,
    private val remoteConfigService: RemoteConfigService,
    private val remoteConfigDao: RemoteConfigDao,
    private val apiKey: String = "",
    private val dispatcher: CoroutineContext = Dispatchers.IO
) : RemoteConfigDataSource {

    private val dbMapper = RemoteConfigDbMapper()

    override suspend fun remoteConfigFlow(forceRefresh: Boolean): Flow<Resource<RemoteConfig>> =
        networkBoundResource<RemoteConfig>(
            loadFromDb = { remoteConfigDao.getRemoteConfig().blockingGet() },
            fetch = { remoteConfigService.getRemoteConfig(apiKey) },
            saveCallResult = { remoteConfigDao.insert(dbMapper.map(it)) },
            // The rate limiter is asked only when neither a forced fetch nor an empty cache decides.
            shouldFetch = { config -> forceRefresh || config == null || rateLimiter.allowRequest() },
            dispatcher = dispatcher
        )

    /**
     * Emits LOADING (with the stored config once read), then SUCCESS or ERROR, then completes.
     * The subscribing thread runs the lookup.
     */
    override fun getRemoteConfig(force: Boolean): Observable<Resource<RemoteConfig>> =
        Observable.create { emitter ->
            runBlocking {
                remoteConfigFlow(force).collect { emitter.onNext(it) }
            }
            emitter.onComplete()
        }

    /**
     * A fetched config (it carries the credentials a stored one lacks); the stored one when the
     * fetch fails; the error when there is neither.
     */
    override suspend fun getRemoteConfig(): RemoteConfig {
        val result = remoteConfigFlow(true).first { it.status != ResourceStatus.LOADING }
        return result.data ?: throw (result.error ?: IllegalStateException())
    }
}
