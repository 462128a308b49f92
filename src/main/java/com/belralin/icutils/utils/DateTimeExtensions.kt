package com.belralin.icutils.utils

import java.time.LocalDateTime

/** Receiver forms of the date helpers in DateTimeUtils. */
fun String.formatDateString(pattern: String): String = formatDateString(this, pattern)

fun LocalDateTime.formatDateTime(pattern: String): String = formatDateTime(this, pattern)

fun String.parseLocalDateTime(): LocalDateTime = parseLocalDateTime(this)
