/*
 * Shared coroutine exception handler that logs throwables through Timber, plus display-name
 * helpers that return "Unknown" for null receivers or blank names.
 */
package com.welravel.fbscore.utils

import com.welravel.fbscore.domain.entities.BookingDetailsManager
import com.welravel.fbscore.domain.entities.Player
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.e(throwable)
}

fun BookingDetailsManager?.getManagerDisplayName(): String {
    return this?.let {
        "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim().takeIf { name -> name.isNotEmpty() }
    } ?: "Unknown"
}

/**
 * A non-null known name is used even when it is empty, so "" gives "Unknown" rather than the first
 * and last name.
 */
fun Player?.getPlayerDisplayName(): String {
    return this?.let {
        (it.known ?: "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim()).takeIf { name -> name.isNotEmpty() }
    } ?: "Unknown"
}
