/*
 * Retry handler that sends each error with the current count to RxUtil.handleRetryOrThrow, raising
 * the count by one per error.
 */
package com.belralin.icutils.utils

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class RetryWithDelay : Function<Flowable<out Throwable>, Publisher<*>> {
    var retryCount = 0
        private set

    @Throws(Exception::class)
    override fun apply(flowable: Flowable<out Throwable>): Publisher<*> {
        return flowable.flatMap(Function { error ->
            RxUtil.handleRetryOrThrow(
                error,
                retryCount++
            )
        })
    }

    companion object
}
