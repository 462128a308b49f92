package com.belralin.icutils.utils

/**
 * Wraps empty values to avoid passing nullable variables around in places like RxStreams that do
 * not accept nulls
 */
class Optional<T>(val value: T?) {
    companion object {
        /**
         * empty() and absent() are identical; both wrap null.
         */
        fun <T> empty() = Optional<T>(null)
        fun <T> absent() = Optional<T>(null)
    }
}
