/*
 * Decides per error whether to retry: parse, timeout and unknown-host errors fail at once, other
 * IOExceptions retry after a growing delay, and all other errors fail.
 */
package com.belralin.icutils.utils

import com.fasterxml.jackson.core.JsonParseException
import io.reactivex.Flowable
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

object RxUtil {
    private const val MAX_RETRY_TIME = 5000
    private const val RETRY_TIME_INTERVAL = 500
    private const val MAX_RETRIES = 3

    fun handleRetryOrThrow(error: Throwable, retryCount: Int): Flowable<*> {
        // JsonParseException, SocketTimeoutException and UnknownHostException all extend
        // IOException, so they must be matched before the IOException branch.
        return when (error) {
            is JsonParseException -> Flowable.error<Any>(error)
            is SocketTimeoutException -> Flowable.error<Any>(error)
            is UnknownHostException -> Flowable.error<Any>(error)
            is IOException -> {
                // retryCount 0, 1 and 2 give delays of 1000, 1500 and 2500 ms; at 3 the error is
                // passed on.
                if (retryCount == MAX_RETRIES) {
                    return Flowable.error<Any>(error)
                }
                // Exponential backoff: interval plus interval * 2^retryCount
                val retryDelay =
                    (RETRY_TIME_INTERVAL + RETRY_TIME_INTERVAL * Math.pow(
                        2.0,
                        retryCount.toDouble()
                    )).toLong()

                if (retryDelay >= MAX_RETRY_TIME) {
                    Flowable.error(error)
                } else {
                    Flowable.timer(
                        retryDelay,
                        TimeUnit.MILLISECONDS
                    )
                }
            }
            else -> return Flowable.error<Any>(error)
        }
    }
}
