package com.welravel.fbscore.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Logs uncaught exceptions of the coroutines whose context includes this handler.
 */
val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.e(throwable)
}
