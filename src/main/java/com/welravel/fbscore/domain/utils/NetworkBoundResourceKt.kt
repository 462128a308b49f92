@file:JvmName("NetworkBoundResourceKt")

package com.welravel.fbscore.domain.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Creates a Flow that can load resources from database and network
 *
 * @param loadFromDb         function to load from DB
 * @param fetch              Function to fetch result from a remote endpoint
 * @param saveCallResult     function to save result data to database
 * @param shouldFetch        function to check, from the DB result, whether the data should be fetched
 * @param dispatcher         coroutine context for resource fetching
 */
suspend fun <T : Any> networkBoundResource(
    loadFromDb: suspend () -> T?,
    fetch: suspend () -> T,
    saveCallResult: suspend (T) -> Unit,
    shouldFetch: (T?) -> Boolean,
    dispatcher: CoroutineContext
) = coroutineScope {
    return@coroutineScope withContext(dispatcher) {
        flow<Resource<T>> {
            emit(Resource.loading(null))
            // A database failure is captured here, not thrown; if fetching goes ahead, that
            // failure is dropped.
            val resultFromDb = runCatching {
                loadFromDb()
            }

            val dbResponse = resultFromDb.getOrNull()

            // A false result ends the flow with the database value and fetch is never called.
            // Without a value it ends as ERROR.
            if (!shouldFetch(dbResponse)) {
                if (dbResponse != null) emit(Resource.success(dbResponse))
                else emit(Resource.error(dbResponse, resultFromDb.exceptionOrNull() ?: IllegalStateException()))
                return@flow
            }

            // Cached data is re-emitted as LOADING so it can be shown while the fetch runs.
            if (dbResponse != null) emit(Resource.loading(dbResponse))
            val resultFromApi = runCatching {
                fetch()
            }

            if (resultFromApi.isFailure) {
                // The error keeps dbResponse so cached data survives a failed fetch.
                emit(Resource.error(dbResponse, resultFromApi.exceptionOrNull() ?: IllegalStateException()))
                return@flow
            }

            val apiResponse = resultFromApi.getOrNull()

            if (apiResponse != null) {
                // The result is saved before SUCCESS is emitted.
                saveCallResult(apiResponse)
            }
            return@flow emit(Resource.success(apiResponse))
        }.flowOn(dispatcher)
    }
}
