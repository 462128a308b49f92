/*
 * Maps a present value; a null value or null result gives empty.
 */
@file:JvmName("OptionalKt")

package com.belralin.icutils.utils

inline fun <T, R> Optional<T>.map(mapper: (T) -> R): Optional<R> = Optional(value?.let(mapper))
