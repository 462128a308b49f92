package com.belralin.icutils.utils

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Polling flow that emits Unit in intervals of 30 seconds.
 */
fun pollingFlow(polling: () -> Boolean = { true }): Flow<Unit> =
    flow {
        // The first value comes only after a 30 second wait, not at collection time.
        delay(TimeUnit.SECONDS.toMillis(30))
        // polling is checked before every emission. Once it returns false the flow completes, so
        // with the default it runs until the collector cancels.
        while (polling()) {
            emit(Unit)
            delay(TimeUnit.SECONDS.toMillis(30))
        }
    }
