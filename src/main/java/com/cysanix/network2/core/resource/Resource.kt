/*
 * Pairs an optional value with a load status; the factories set that status and leave error null
 * for success and loading.
 */
package com.cysanix.network2.core.resource

import com.cysanix.network2.core.resource.ResourceStatus.ERROR
import com.cysanix.network2.core.resource.ResourceStatus.LOADING
import com.cysanix.network2.core.resource.ResourceStatus.SUCCESS

data class Resource<T>(
    val status: ResourceStatus,
    val data: T?,
    val error: Throwable?
) {

    companion object {
        fun <T> success(data: T?): Resource<T> =
            Resource(SUCCESS, data, null)

        fun <T> loading(data: T?): Resource<T> =
            Resource(LOADING, data, null)

        /**
         * Only this factory takes a Throwable, and data may still travel with it.
         */
        fun <T> error(data: T?, error: Throwable): Resource<T> =
            Resource(ERROR, data, error)

    }
}
