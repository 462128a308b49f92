/*
 * Holds data with its load status and any error, built through the loading, success and error
 * factories, where only error sets a throwable.
 */
package com.welravel.fbscore.domain.utils

/**
 * A generic class that holds a value with its loading status.
 */
data class Resource<T>(val status: ResourceStatus, val data: T?, val error: Throwable?) {

    companion object {

        fun <T> loading(data: T?): Resource<T> {
            return Resource(ResourceStatus.LOADING, data, null)
        }

        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        /**
         * Data may travel with the error, for example cached values kept when a refresh fails.
         */
        fun <T> error(data: T?, error: Throwable): Resource<T> {
            return Resource(ResourceStatus.ERROR, data, error)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this===other)return true
        if (other !is Resource<*>) return false

        if (status != other.status) return false
        // Uses ==, so payloads are compared by their own equals.
        if (data != other.data) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // data and error may be null; Kotlin's Any?.hashCode gives 0 for null.
        result = 31 * result + data.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "Resource(status=$status, data=$data, error=$error)"
    }
}
